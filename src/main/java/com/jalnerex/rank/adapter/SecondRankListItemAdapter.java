/*
 * Binds product rows of the newer rank list, which adds a coupon tag with its background and an
 * optional comment line with the commenter's circular avatar. Rows with a product id open the
 * product detail screen with the ad zone. Rows without an id log an event and open the trade page
 * by num_iid. The first three rows by list index carry medal images, and addData refreshes every
 * row so those badges stay right after appending.
 */
package com.jalnerex.rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.rank.R;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Collection;
import java.util.List;

/**
 * 新排行版，有红包券，里面包含留言
 */
public class SecondRankListItemAdapter extends BaseQuickAdapter<RankProductPojo, BaseViewHolder> {

    private BaseActivity mActivity;

    /**
     * Ad zone passed to the detail screen. On first bind, convert replaces an empty value with
     * "6", and that value stays on the field for all later rows.
     */
    private String adZone;

    public SecondRankListItemAdapter(BaseActivity activity, List<RankProductPojo> data, String adZone) {
        super(R.layout.rank_item_product_second_rank_list, data);
        this.adZone = adZone;
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankProductPojo item) {
        helper.setVisible(R.id.iv_holder, false);

        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        GlideHelper.load(mContext, item.getPic_url(), ivPic, com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square);

        // The rank is the item's index in the whole data list, found by indexOf, so equal items
        // share the first match's index.
        setUpRankTag(helper, getData().indexOf(item));

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_price, item.getCoupon_price());

        String hits = "人气" + item.getHits();
        helper.setText(R.id.tv_hits, hits);

        String couponMoney = item.getCouponMoney();
        // An empty coupon amount hides the tag and its background view together. Otherwise both
        // are shown, with the amount followed by 元券.
        if(StringUtil.isEmpty(couponMoney)){
            helper.setVisible(R.id.tv_tag_coupon, false);
            helper.setVisible(R.id.v_bg_coupons, false);
        }else{
            String quanStr = couponMoney + "元券";
            helper.setText(R.id.tv_tag_coupon, quanStr);
            helper.setVisible(R.id.tv_tag_coupon, true);
            helper.setVisible(R.id.v_bg_coupons, true);
        }

        //头像
        ImageView avatar = helper.itemView.findViewById(R.id.iv_avatar);
        //留言标签
        TextView tvLeaveMessageTag = helper.itemView.findViewById(R.id.tv_feedback);
        //留言内容
        if(item.getComment_data() == null) {
            // Without comment data the avatar and the feedback text are hidden. VdsAgent is told
            // of the feedback view's visibility change.
            avatar.setVisibility(View.GONE);
            tvLeaveMessageTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tvLeaveMessageTag, View.GONE);
        }else {
            // Loads the commenter's head picture cropped to a circle and falls back to the default
            // avatar on error.
            GlideApp.with(mContext)
                    .load(item.getComment_data().getHeadPicUrl())
                    .error(R.mipmap.common_avatar_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatar);
            tvLeaveMessageTag.setText(item.getComment_data().getFeedback());
            avatar.setVisibility(View.VISIBLE);
            tvLeaveMessageTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvLeaveMessageTag, View.VISIBLE);
        }



        String productId = item.getId();
        // This runs at bind time, before the listeners are created, so the detail click always
        // sees a non-empty zone.
        if (TextUtils.isEmpty(adZone)) {
            adZone = "6";
        }
        // An empty product id means the row is reached through its num_iid, so the click goes to
        // the trade page instead of the detail screen.
        if (StringUtil.isEmpty(productId)) {
            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) {
                    return;
                }
                GIOUtil.trackEventOtherCoupon(item.getNum_iid(),"55", item.getTitle());
                // This branch passes "6" directly rather than adZone.
                CommonRouter.navigateToAliTradePageWithChange(mActivity, item.getNum_iid(), "", "6", true, 0);
            });
        } else {

            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) {
                    return;
                }
                try {
                    // A non-numeric id makes parseInt throw. The catch swallows the exception, so
                    // such a tap does nothing.
                    int productIdInt = Integer.parseInt(productId);
                    CommonRouter.navigateToProductDetail(mContext, productIdInt, "", "排行榜", adZone);
                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Indexes 0 to 2 get the first, second and third place images. Other indexes hide the badge,
     * which clears it on recycled rows.
     */
    private void setUpRankTag(BaseViewHolder helper, int index){
        switch (index){
            case 0:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(R.mipmap.rank_second_list_first));
                break;
            case 1:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(R.mipmap.rank_second_list_second));
                break;
            case 2:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(R.mipmap.rank_second_list_thrid));
                break;
            default:
                helper.setVisible(R.id.iv_rank, false);
        }
    }

    @Override
    public void addData(Collection<? extends RankProductPojo> newData) {
        // Appends straight to mData and refreshes all rows, so rows already shown are rebound and
        // their rank badges are recomputed.
        mData.addAll(newData);
        notifyDataSetChanged();
    }
}
