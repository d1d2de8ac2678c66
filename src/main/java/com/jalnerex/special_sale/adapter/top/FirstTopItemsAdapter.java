/*
 * Binds one product cell of the horizontal row inside FirstTopAdapter. convert loads the rounded
 * product image, sets the label and title, fills three price texts and shows the look-more panel
 * only on the last cell. Clicks on rlLookMore and rl_content are registered as child clicks, so
 * they reach whatever OnItemChildClickListener the owner sets. FirstTopAdapter uses that listener
 * for rlLookMore.
 */
package com.jalnerex.special_sale.adapter.top;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.util.FormatUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FirstTopItemsAdapter extends BaseQuickAdapter<SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean, BaseViewHolder> {

    /**
     * sourceType is accepted but not stored, so both constructors bind the same layout and data
     * list.
     */
    public FirstTopItemsAdapter(List<SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean> data, String sourceType) {
        super(R.layout.tm_item_first_top_item, data);
    }

    public FirstTopItemsAdapter(List<SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean> data) {
        super(R.layout.tm_item_first_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean item) {


        ImageView ivItemPic = helper.itemView.findViewById(R.id.iv_pic);
        ImageView ivLabel = helper.itemView.findViewById(R.id.ivLabel);

        ConstraintLayout rlLookMore = helper.getView(R.id.rlLookMore);


        // Loads pic_url into iv_pic with the square placeholder. All corners are rounded by 4 dp,
        // converted to pixels through SizeUtil.dp2px.
        GlideHelper.load(mContext, item.getPic_url(), ivItemPic, R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));

        //顶部标签文字（字数较长显示...） 和对应的 标签图片
        LabelUtil.setUpLabelNew(ivLabel, helper.getView(R.id.tvTitle), item.getLable_type(), item.getTitle());

        // 价格处理
        helper.setText(R.id.tvLeftPrice, FormatUtil.formatPrice(item.getPrice()));
        // tvLeftPrice and tvRightPrice both show price, and tvMiddlePrice shows coupon_price, each
        // formatted by FormatUtil.formatPrice.
        helper.setText(R.id.tvMiddlePrice, FormatUtil.formatPrice(item.getCoupon_price()));
        helper.setText(R.id.tvRightPrice, FormatUtil.formatPrice(item.getPrice()));

        // 仅最后一项显示"查看更多"
        int visible = getData().size() - 1 == helper.getAdapterPosition() ? View.VISIBLE : View.GONE;
        // Example: with 5 items only adapter position 4 gets VISIBLE and the rest get GONE.
        // Setting GONE explicitly also resets a recycled cell that used to be last.
        rlLookMore.setVisibility(visible);
        // Passes the view and the same visibility value to VdsAgent after the view itself is
        // changed.
        VdsAgent.onSetViewVisibility((View) rlLookMore, visible);

        // BaseQuickAdapter delivers clicks on these ids, with the cell position, to the adapter's
        // OnItemChildClickListener. The registration is repeated on every convert call.
        helper.addOnClickListener(R.id.rlLookMore, R.id.rl_content);
    }
}
