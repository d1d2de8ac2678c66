/*
 * Binds the ranking module card: the first three entries of the module's list fill a left picture,
 * a flipping set of center pictures and a right picture, each with its name. Every tap goes
 * through navigateToSecondRankPage, which sends one analytics event carrying a position label from
 * mList and then opens the ranking page with the tapped entry's id. The center flipper is rebuilt
 * on each bind by addFlipperItem, which adds one view per image URL and starts or stops the
 * flipping.
 */
package com.jalnerex.recommend.adapter.index;

import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 次日榜单
 *
 */

public class SecondRankListAdapter extends BaseDelegateAdapter {
    private HomePojo.ModuleBean moduleBean;
    /**
     * Position labels by index: entry 0 is sent for a tap on the card outside the three pictures,
     * entries 1 to 3 for the left, center and right pictures.
     */
    private List<String> mList = Arrays.asList("位置4 (查看更多)", "位置1", "位置2", "位置3");

    public SecondRankListAdapter(BaseActivity mContext, LayoutHelper layoutHelper, int layoutCount, HomePojo.ModuleBean moduleBean) {
        super(mContext, layoutHelper, R.layout.recommend_item_second_rank_list, 1, layoutCount);
        this.moduleBean = moduleBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int comType = moduleBean.getCom_type();
        if (1 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        } else if (2 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        } else if (3 == comType) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }

        // The module list must hold at least three entries; with fewer, get throws
        // IndexOutOfBoundsException before anything is bound.
        HomePojo.ModuleBean.ListBean leftBean = moduleBean.getList().get(0);
        HomePojo.ModuleBean.ListBean centerBean = moduleBean.getList().get(1);
        HomePojo.ModuleBean.ListBean rightBean = moduleBean.getList().get(2);

        ImageView ivLeft = holder.itemView.findViewById(R.id.iv_pic_item_left);
        ViewFlipper vfCenter = holder.itemView.findViewById(R.id.vf_pic_item_center);
        ImageView ivRight = holder.itemView.findViewById(R.id.iv_pic_item_right);

        List<String> leftLeft = leftBean.getImg();
        // Only the first URL of each side entry is shown; with a null or empty list no load is
        // started for that side.
        if (leftLeft != null && !leftLeft.isEmpty()) {
            GlideHelper.load(mContext, leftLeft.get(0),
                    ivLeft,
                    R.mipmap.common_product_pic_placeholder_square,
                    new RoundedCornersTransformation(SizeUtil.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP));
        }

        List<String> rightLeft = rightBean.getImg();
        if (rightLeft != null && !rightLeft.isEmpty()) {
            GlideHelper.load(mContext, rightLeft.get(0),
                    ivRight,
                    R.mipmap.common_product_pic_placeholder_square,
                    new RoundedCornersTransformation(SizeUtil.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP));
        }
        holder.setText(R.id.tv_title_item_left, leftBean.getName());
        holder.setText(R.id.tv_title_item_center, centerBean.getName());
        holder.setText(R.id.tv_title_item_right, rightBean.getName());
        addFlipperItem(vfCenter, centerBean);

        // The pictures carry their own listeners, so taps on them are handled below and only taps
        // elsewhere on the card reach this one, which passes an empty id.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            navigateToSecondRankPage(mList.get(0), "");
        });
        ivLeft.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            navigateToSecondRankPage(mList.get(1), leftBean.getId());
        });
        vfCenter.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            navigateToSecondRankPage(mList.get(2), centerBean.getId());
        });
        ivRight.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            navigateToSecondRankPage(mList.get(3), rightBean.getId());
        });
    }

    /**
     * A tap that Utils.isFastClick() flags is dropped before tracking, so it sends neither the
     * event nor the navigation. The id goes to the router as given, an empty string for the
     * whole-card tap.
     */
    public void navigateToSecondRankPage(String clickType, String id) {
        if (Utils.isFastClick()) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("Android_Home_Rank_Click_Type", clickType);
        GIOUtil.trackEventWithKVs("Android_Home_Rank_Click", params);
        CommonRouter.navigateToSecondRankPage(mContext, id, "6");
    }

    /**
     * Runs on each bind of the card, so the in and out animations are assigned again every time
     * before the child views are rebuilt.
     */
    private void addFlipperItem(ViewFlipper vfCenter, HomePojo.ModuleBean.ListBean listBean) {
        vfCenter.setInAnimation(mContext, R.anim.recommend_anmi_second_rank_in);
        vfCenter.setOutAnimation(mContext, R.anim.recommend_anmi_second_rank_out);
        List<String> imgList = listBean.getImg();

        // With no pictures the flipper is cleared and stops flipping, so nothing from an earlier
        // bind stays on show.
        if (imgList != null && !imgList.isEmpty()) {
            // drop the pictures of an earlier bind so they don't pile up
            vfCenter.removeAllViews();
            // One ImageView per URL, in list order, so the flipper cycles through them in that
            // order; the placeholder comes from the common module's resources.
            for (String res : imgList) {
                ImageView iv = new ImageView(mContext);
                GlideHelper.load(mContext, res, iv,
                        com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square,
                        new RoundedCornersTransformation(SizeUtil.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP));
                vfCenter.addView(iv);
            }
            vfCenter.startFlipping();
        } else {
            vfCenter.stopFlipping();
            vfCenter.removeAllViews();
        }
    }
}
