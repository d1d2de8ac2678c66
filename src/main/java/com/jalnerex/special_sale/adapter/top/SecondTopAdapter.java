/*
 * Binds the block that shows two coupon groups side by side, pre199 and pre399. Each bind takes
 * the first product of each group, if there is one, for that half's image. It also sets both
 * groups' titles and small titles. Each half is hooked to open the coupon details action with its
 * group's title and the code "199" or "399". Both groups must be non-null when bound, since their
 * titles are read without a check.
 */
package com.jalnerex.special_sale.adapter.top;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SecondTopAdapter extends BaseDelegateAdapter {

    private SpecialSaleCatePojo.PreferentialBean.PreBean pre199;
    private SpecialSaleCatePojo.PreferentialBean.PreBean pre399;
    /**
     * bean1 and bean2 keep the first product of each group between binds. They are only ever
     * overwritten with a list item, so once set they stay set.
     */
    private SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean bean1;
    private SpecialSaleCatePojo.PreferentialBean.PreBean.ListBean bean2;

    public SecondTopAdapter(BaseActivity baseActivity, LayoutHelper layoutHelper, int spanSize, SpecialSaleCatePojo.PreferentialBean.PreBean pre199, SpecialSaleCatePojo.PreferentialBean.PreBean pre399) {
        super(baseActivity, layoutHelper, R.layout.tm_item_second_top, 1, spanSize);
        this.pre199 = pre199;
        this.pre399 = pre399;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only a non-null, non-empty list yields a first item; otherwise bean1 keeps what it held,
        // which starts as null.
        if (pre199 != null && pre199.getList() != null && pre199.getList().size() > 0) {
            bean1 = pre199.getList().get(0);
        }
        if (pre399 != null && pre399.getList() != null && pre399.getList().size() > 0) {
            bean2 = pre399.getList().get(0);
        }
        // Titles and small titles are set whether or not the group has products.
        holder.setText(R.id.tvTitle1, pre199.getTitle());
        holder.setText(R.id.tvTitle2, pre399.getTitle());
        holder.setText(R.id.tvDesc1, pre199.getSmall_title());
        holder.setText(R.id.tvDesc2, pre399.getSmall_title());

        ImageView imageView1 = holder.getView(R.id.imageView1);
        ImageView imageView2 = holder.getView(R.id.imageView2);

        // An image is loaded only when the first product exists and has a non-empty pic_url;
        // otherwise imageView1 is left as it was.
        if (bean1 != null && !TextUtils.isEmpty(bean1.getPic_url())) {
            // Here 4 is passed as is, with no dp conversion, and the corner type is left to the
            // two-argument constructor.
            GlideHelper.load(mContext, bean1.getPic_url(), imageView1, R.mipmap.common_product_pic_placeholder_square, new RoundedCornersTransformation(4, 0));
        }
        if (bean2 != null && !TextUtils.isEmpty(bean2.getPic_url())) {
            GlideHelper.load(mContext, bean2.getPic_url(), imageView2, R.mipmap.common_product_pic_placeholder_square, new RoundedCornersTransformation(4, 0));
        }
        // 跳转券详情
        holder.itemView.findViewById(R.id.cl_pre199).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Returns without navigating when Utils.isFastClick() returns true.
            if (Utils.isFastClick()) return;
            // Same action for both halves; this one sends pre199's title and the code "199".
            CCHelper.create(CC.obtainBuilder(CCR.SpecialSaleComponent.NAME)
                    .setActionName("action_star_coupon_details_activity")
                    .addParam("key_get_coupon_page_title", pre199.getTitle())
                    .addParam("key_get_coupons", "199")
            ).subscribe();
        });
        // 跳转券详情
        holder.itemView.findViewById(R.id.cl_pre399).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (Utils.isFastClick()) return;
            // Mirror of the pre199 handler, sending pre399's title and "399".
            CCHelper.create(CC.obtainBuilder(CCR.SpecialSaleComponent.NAME)
                    .setActionName("action_star_coupon_details_activity")
                    .addParam("key_get_coupon_page_title", pre399.getTitle())
                    .addParam("key_get_coupons", "399")
            ).subscribe();
        });
    }
}
