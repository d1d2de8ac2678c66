/*
 * Binds product rows of a rank list: image, title, intro, price, popularity and an optional coupon
 * label, with a medal image on the first three rows. Tapping a row opens the product detail screen
 * for the row's numeric id and passes the verification code given at construction.
 */
package com.jalnerex.rank.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.rank.R;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RankListItemAdapter extends BaseQuickAdapter<RankProductPojo, BaseViewHolder> {

    /**
     * Verification code handed to the detail screen. When it is empty, clicks send "6" instead.
     */
    private String adzoneIden;

    public RankListItemAdapter(List<RankProductPojo> data, String verificationCode) {
        super(R.layout.rank_item_product_list, data);
        adzoneIden = verificationCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankProductPojo item) {
        helper.setVisible(R.id.iv_holder, false);
        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        GlideHelper.load(mContext, item.getPic_url(), ivPic, R.mipmap.common_product_pic_placeholder_square);

        // The rank is the item's index in the data list, found by indexOf, so the badge follows
        // list order. Equal items would all get the first match's index, and each bind scans the
        // list.
        setUpRankTag(helper, getData().indexOf(item));

        helper.setText(R.id.tv_title, item.getTitle());

        helper.setText(R.id.tv_introduce, item.getIntro());

        helper.setText(R.id.tv_money, item.getCoupon_price());

        String hits = "人气" + item.getHits();
        helper.setText(R.id.tv_hits, hits);

        String couponMoney = item.getCouponMoney();
        // An empty coupon amount hides the label. Otherwise the label shows the amount followed by
        // 元券.
        if(StringUtil.isEmpty(couponMoney)){
            helper.setVisible(R.id.tv_quan, false);
        }else{
            String quanStr = couponMoney + "元券";
            helper.setText(R.id.tv_quan, quanStr);
            helper.setVisible(R.id.tv_quan, true);

        }

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Taps that Utils.isFastClick reports as too quick are dropped, so a quick double tap
            // does not navigate twice.
            if(Utils.isFastClick()){
                return;
            }
            // A non-numeric or null id makes parseInt throw. The catch swallows the exception, so
            // such a tap does nothing.
            try{
                int productId = Integer.parseInt(item.getId());
                String verification = TextUtils.isEmpty(adzoneIden) ? "6" : adzoneIden;
                CommonRouter.navigateToProductDetail(mContext, productId, verification);
            }catch (Exception e){
            }
        });
    }

    /**
     * Indexes 0, 1 and 2 show the first, second and third place images. Any other index hides the
     * badge, which also clears it on recycled rows.
     */
    private void setUpRankTag(BaseViewHolder helper, int index){
        switch (index){
            case 0:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources()
                        .getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_frist));
                break;
            case 1:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources()
                        .getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_second));
                break;
            case 2:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources()
                        .getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_thrid));
                break;
            default:
                helper.setVisible(R.id.iv_rank, false);
        }
    }
}
