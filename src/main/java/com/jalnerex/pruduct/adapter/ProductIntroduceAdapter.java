/*
 * Binds the product-introduction block of the detail page from one ProductDetailPojo: the title
 * label, the share button, the history-price entry, and either the presale layout or the normal
 * layout. For flash-sale items the normal layout also fills the coupon line and the check panel.
 * The first call to showSeckillCheck sets starChecked and rebinds to reveal that panel. Later
 * calls, or taps on the panel, run starTimmer: a countdown started with 20 that disables the
 * controls and, on completion, asks the view model for the check result. The view fields are
 * captured on every bind and read by the timer, and the activity's ON_DESTROY disposes any
 * countdown still running.
 */
package com.jalnerex.pruduct.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 产品详情商品介绍
 */
public class ProductIntroduceAdapter extends BaseDelegateAdapter implements LifecycleObserver {
    private ProductDetailPojo detailPojo;
    private String adzoneIden;
    private boolean isSeckill;
    /**
     * Stays false until showSeckillCheck is first called. Once true, every later bind of a
     * flash-sale item shows ll_seckill_checked with its timer-starting click listener.
     */
    private boolean starChecked = false;
    /**
     * These four views are reassigned on each bind, so the timer callbacks always write to the
     * views from the most recent bind.
     */
    private View il_seckill;
    private View ll_seckill_checked;
    private TextView tv_check_seckill;
    private TextView tv_check_time;
    /**
     * Non-null only while a countdown runs. starTimmer returns early while it is set, so at most
     * one countdown runs at a time. onComplete and onDestory clear it.
     */
    private Disposable disposable;
    private ProductDetailViewModel viewModel;

    public ProductIntroduceAdapter(BaseActivity context,
                                   LayoutHelper layoutHelper,
                                   int marginTop,
                                   int marginBottom,
                                   ProductDetailPojo detailPojo,
                                   String adzoneIden,
                                   boolean isSeckill, ProductDetailViewModel viewModel) {
        super(context,
                layoutHelper,
                R.layout.product_detail_item_product_introduce,
                marginTop,
                marginBottom);
        this.detailPojo = detailPojo;
        this.adzoneIden = adzoneIden;
        this.isSeckill = isSeckill;
        this.viewModel = viewModel;
        // Registering with the activity's lifecycle is what makes onDestory run on ON_DESTROY.
        mContext.getLifecycle().addObserver(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView iv_label = holder.itemView.findViewById(R.id.iv_label);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tvShare = holder.itemView.findViewById(R.id.tvShare);
        View ll_history_price = holder.itemView.findViewById(R.id.ll_history_price);

        il_seckill = holder.itemView.findViewById(R.id.il_seckill);
        ll_seckill_checked = il_seckill.findViewById(R.id.ll_seckill_checked);
        tv_check_seckill = il_seckill.findViewById(R.id.tv_check_seckill);
        tv_check_time = il_seckill.findViewById(R.id.tv_check_time);

        /**
         * 普通商品和秒杀统一使用这个布局
         * 如果当前是秒杀view,则会显示分享按钮, goods_type 为 4 时除外
         */
        boolean isShowShare = isSeckill;
        // Share is shown for flash-sale views unless goods_type is 4. For example, isSeckill true
        // with flash_data null gives VISIBLE, and isSeckill true with goods_type 4 gives GONE.
        ProductDetailPojo.FlashDataBean flash_data = detailPojo.getFlash_data();
        if (flash_data != null && flash_data.getGoods_type() == 4) {
            isShowShare = false;
        }
        int shareVisibility = isShowShare ? View.VISIBLE : View.GONE;
        tvShare.setVisibility(shareVisibility);
        VdsAgent.onSetViewVisibility(tvShare, shareVisibility);

        if (StringUtil.isEmpty(detailPojo.getHistoryLabel())) {
            ll_history_price.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_history_price, View.GONE);
        } else {
            ll_history_price.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_history_price, View.VISIBLE);
            // The tap only asks the view model for this product id's price history; the result is
            // handled outside this adapter.
            ll_history_price.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                viewModel.getHistoryPriceData(detailPojo.getId());
            });
        }
        // Presale items prefer the label from presale_info and fall back to the plain label when
        // presale_info is null.
        if (1 == detailPojo.getIs_presale()) {
            LabelUtil.setUpLabel(iv_label, tv_title, detailPojo.getPresale_info() != null ? detailPojo.getPresale_info().getLabel() : detailPojo.getLabel(), detailPojo.getTitle());
            showPreSaleProduct(holder);
        } else {
            LabelUtil.setUpLabel(iv_label, tv_title, detailPojo.getLabel(), detailPojo.getTitle());
            showNomalProduct(holder);
        }

        // The cast requires the adapter to be hosted by ProductDetailActivity; any other host
        // throws ClassCastException on tap.
        tvShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ((ProductDetailActivity) mContext).shareFriend();
        });
    }

    /**
     * 预售商品布局样式
     */
    private void showPreSaleProduct(BaseViewHolder holder) {
        View cl_nomal = holder.itemView.findViewById(R.id.cl_nomal);
        cl_nomal.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(cl_nomal, View.GONE);
        View cl_presale = holder.itemView.findViewById(R.id.cl_presale);
        cl_presale.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(cl_presale, View.VISIBLE);

        TextView tv_presale_desc = holder.itemView.findViewById(R.id.tv_presale_desc);
        TextView tv_presale_intro = holder.itemView.findViewById(R.id.tv_presale_intro);

        ProductDetailPojo.PresaleInfoBean presale_info = detailPojo.getPresale_info();
        // The description is set only when it is non-empty. Otherwise the text already in the view
        // is left as it is.
        if (presale_info != null &&
                !StringUtil.isEmpty(presale_info.getDesc())) {
            tv_presale_desc.setText(presale_info.getDesc());
        }
        if (StringUtil.isEmpty(detailPojo.getIntro())) {
            tv_presale_intro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_presale_intro, View.GONE);
        } else {
            tv_presale_intro.setText(detailPojo.getIntro());
            tv_presale_intro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_presale_intro, View.VISIBLE);
        }

    }

    /**
     * Normal (non-presale) layout: hides the presale block, shows the intro, and for flash-sale
     * items also shows the coupon area and the check panel.
     */
    private void showNomalProduct(BaseViewHolder holder) {
        View cl_nomal = holder.itemView.findViewById(R.id.cl_nomal);
        cl_nomal.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(cl_nomal, View.VISIBLE);
        View cl_presale = holder.itemView.findViewById(R.id.cl_presale);
        cl_presale.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(cl_presale, View.GONE);


        TextView tv_introduce = holder.itemView.findViewById(R.id.tv_introduce);
        ConstraintLayout cl_coupons = holder.itemView.findViewById(R.id.cl_coupons);
        TextView tv_coupons_money = holder.itemView.findViewById(R.id.tv_coupons_money);
        TextView tv_coupons_count = holder.itemView.findViewById(R.id.tv_coupons_count);
        TextView tvSeckillStatus = holder.itemView.findViewById(R.id.tvSeckillStatus);
        TextView tv_coupons_count_0 = holder.itemView.findViewById(R.id.tv_coupons_count);

        if (StringUtil.isEmpty(detailPojo.getIntro())) {
            tv_introduce.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_introduce, View.GONE);
        } else {
            tv_introduce.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_introduce, View.VISIBLE);
            // The intro is inserted into a resource template chosen by isSeckill, and the result
            // is parsed as HTML. The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only
            // from API 24 (N), so older devices use the one-argument form.
            String introStr = String.format(UIUtils.getString(isSeckill ? R.string.product_detail_seckill_introduce : R.string.product_detail_introduce), detailPojo.getIntro());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_introduce.setText(Html.fromHtml(introStr, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tv_introduce.setText(Html.fromHtml(introStr));
            }
        }

        if (isSeckill) {

            ProductDetailPojo.FlashDataBean flash_data = detailPojo.getFlash_data();
            if (flash_data != null) {
                tv_coupons_count.setText("仅限" + flash_data.getCount() + "件");

                //默认设置为不返现的模式
                String couponMoney = "领" + detailPojo.getCouponMoney() + "元券 现在下单无返现";

                // The coupon line starts in the no-cashback form. For goods_type other than 5 and
                // 6 with a non-empty withdraw price, it switches to the cashback form. For
                // example, coupon money 10, withdraw "3" and type 1 give "领10元券 下单返3元".
                if (flash_data.getGoods_type() != 5 && flash_data.getGoods_type() != 6) {
                    if (!TextUtils.isEmpty(flash_data.getWithdraw_price())) {
                        couponMoney = "领" + detailPojo.getCouponMoney() + "元券 下单返" + flash_data.getWithdraw_price() + "元";
                    }
                }
                tv_coupons_money.setText(couponMoney);
                // Types 2 and 3 show "not started", 4 hides both the status and the count, 5 shows
                // "sold out" and 6 shows "not listed". Any other type leaves tvSeckillStatus
                // unchanged.
                if (flash_data.getGoods_type() == 2 || flash_data.getGoods_type() == 3) {
                    tvSeckillStatus.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSeckillStatus, View.VISIBLE);
                    tvSeckillStatus.setText("秒杀还未开始");
                } else if (flash_data.getGoods_type() == 4) {
                    tvSeckillStatus.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvSeckillStatus, View.GONE);
                    tv_coupons_count_0.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_coupons_count_0, View.GONE);
                } else if (flash_data.getGoods_type() == 5) {
                    //抢光
                    tvSeckillStatus.setText("商品已经抢光");
                    tvSeckillStatus.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSeckillStatus, View.VISIBLE);
                } else if (flash_data.getGoods_type() == 6) {
                    //未上架
                    tvSeckillStatus.setText("秒杀还未上架");
                    tvSeckillStatus.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSeckillStatus, View.VISIBLE);
                }
            }

            // Tapping the coupon area asks the host activity to check the flash sale and records
            // an event tagged with adzoneIden.
            cl_coupons.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                ((ProductDetailActivity) mContext).checkSeckill();
                GIOUtil.trackEventWithKV("Android_Particular_MidCoupon",
                        "Android_Particular_CouponType",
                        adzoneIden);
            });
            il_seckill.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(il_seckill, View.VISIBLE);
            cl_coupons.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cl_coupons, View.VISIBLE);
            // The panel appears only after showSeckillCheck has set starChecked. While starChecked
            // is false, this code does not change the panel's visibility.
            if (starChecked) {
                ll_seckill_checked.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_seckill_checked, View.VISIBLE);
                ll_seckill_checked.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    starTimmer();
                });
            }
        } else {
            // Non-flash-sale items hide only the coupon area; il_seckill's visibility is not
            // touched on this path.
            cl_coupons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cl_coupons, View.GONE);
        }
    }

    /**
     * The controls are disabled and recoloured before the running-countdown check, so a call made
     * while a countdown is running still restyles them. The null checks cover calls made before
     * any bind has set the fields.
     */
    private void starTimmer() {
        if (tv_check_time != null) tv_check_time.setEnabled(false);
        if (ll_seckill_checked != null) ll_seckill_checked.setEnabled(false);
        if (tv_check_seckill != null)
            tv_check_seckill.setTextColor(Color.parseColor("#333333"));
        if (disposable != null) return;
        int time = 20;
        // Each value emitted by the countdown is shown with an "s" suffix in tv_check_time.
        RxUtils.countdown(time).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the subscription here is what makes both the early-return guard and the
                // disposal in onDestory work.
                disposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                tv_check_time.setText(integer + "s");
                tv_check_time.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_check_time, View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Clearing the field lets a later starTimmer call start a new countdown. The final
                // request needs flash_data, so it is only sent when flash_data is present.
                disposable.dispose();
                // After the countdown the controls are re-enabled and tv_check_time shows the
                // claim text.
                disposable = null;
                ll_seckill_checked.setEnabled(true);
                tv_check_time.setText("立即领取");
                tv_check_time.setEnabled(true);
                tv_check_seckill.setTextColor(Color.parseColor("#999999"));
                if (detailPojo.getFlash_data() != null) {
                    viewModel.checkSeckillResult(detailPojo.getNum_iid(), detailPojo.getFlash_data().getSessions_id());
                }
            }
        });
    }

    /**
     * Runs on the activity's ON_DESTROY and stops a pending countdown so it no longer updates
     * views or calls the view model afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The first call only flips starChecked and rebinds, which shows the panel without starting
     * the timer. Every later call starts the countdown, or only restyles the controls if one is
     * already running.
     */
    public void showSeckillCheck() {
        if (!starChecked) {
            starChecked = true;
            notifyDataSetChanged();
        } else {
            starTimmer();
        }

    }
}
