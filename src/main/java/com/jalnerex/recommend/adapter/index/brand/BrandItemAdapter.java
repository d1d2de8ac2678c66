/*
 * Binds each brand of a list into a grid cell: a background picked from four by position, a logo
 * loaded through Glide, and the name and tag text. A click records an analytics event and then
 * routes to that brand's page. The click handler reads the holder's position when tapped, so the
 * event reports where the item sits at that moment.
 */
package com.jalnerex.recommend.adapter.index.brand;

import android.view.View;
import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrandItemAdapter extends BaseQuickAdapter<HomePojo.ModuleBean.BrandListBean, BaseViewHolder> {

    public BrandItemAdapter(List<HomePojo.ModuleBean.BrandListBean> list) {
        super(R.layout.recommend_item_brand_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePojo.ModuleBean.BrandListBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.iv_pic);
        View vBg = helper.itemView.findViewById(R.id.v_bg);
        // Backgrounds cycle every four cells: position 5 gives 5 % 4 = 1 and the second image. A
        // holder with no adapter position (-1) yields -1, falls to default and keeps its old
        // background.
        int position = helper.getAdapterPosition() % 4;
        switch (position) {
            case 0:
                vBg.setBackgroundResource(R.mipmap.recommend_bg_brand_1);
                break;
            case 1:
                vBg.setBackgroundResource(R.mipmap.recommend_bg_brand_2);
                break;
            case 2:
                vBg.setBackgroundResource(R.mipmap.recommend_bg_brand_3);
                break;
            case 3:
                vBg.setBackgroundResource(R.mipmap.recommend_bg_brand_4);
                break;
            default:
                break;
        }
        // Corners are rounded by 4dp, and the white shape shows until the image arrives.
        GlideHelper.load(mContext, item.getBrand_img(), imageView, com.jalnerex.common.R.drawable.base_shape_placeholder_white, new RoundedCornersTransformation(SizeUtil.dp2px(4f), 0));
        helper.setText(R.id.tv_brand_name, item.getBrand_name());
        helper.setText(R.id.tv_brand_intro, item.getBrand_tag());
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            trackEvent(item.getBrand_name(), helper.getAdapterPosition());
            CommonRouter.navigateToBrand(mContext, item.getBrand_id(), "37");
        });
    }

    /**
     * GIO-点击品牌
     *
     * @param brandName
     */
    private void trackEvent(String brandName, int position) {
        // LinkedHashMap keeps the name key before the position key in the event. The position is
        // the zero-based adapter position appended to a fixed label, so the third brand sends the
        // label followed by 2.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Android_Home_Brand_Name", brandName);
        map.put("Android_Home_Brand_Position", "位置" + position);
        GIOUtil.trackEventWithKVs("Android_Home_Brand_Click", map);
    }

}
