/*
 * Shows a product-and-coupon popup built from a NewPasswordPojo and sends the user either to a
 * search list or, after an Alibaba authorization check, to a trade page. setData records the
 * window type and item info, then binds and fills the views, so it must run before the dialog is
 * used. mTaoKouType and mClickType are shared with the tracking method, and the buy and other
 * buttons overwrite mClickType with their own label before a click is reported. Every event is
 * sent through GIOUtil as a key-value map.
 */
package com.jalnerex.common.views;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FindNewPasswordDialog extends BaseDialog {
    /**
     * Popup type label sent with every tracking event; it starts from a string resource and is
     * refilled from that resource if it becomes empty.
     */
    private String mTaoKouType = UIUtils.getString(R.string.common_clip_board_coupon);
    /**
     * Label of the clicked action for click events; onClick replaces it with the pressed button's
     * text.
     */
    private String mClickType = UIUtils.getString(R.string.common_look_preferential);
    private int windowType;
    /**
     * Ad zone passed to the search-list and trade-page navigations and put into ticketTrackEvent's
     * map.
     */
    private String zone = "68";

    private AppCompatButton btnOther, btnBuy;
    private ImageView ivClose, imageViewGoods;
    private TextView tvGoodsName, tvCoupon, tvPrice, tvBuyPersonCount, tvShopName, tvTicket;
    /**
     * Item shown by the dialog; only setData assigns it, and initData and the click handlers read
     * it.
     */
    private NewPasswordPojo.ItemInfoBean mItemInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.common_find_new_password;
    }

    public FindNewPasswordDialog(BaseActivity activity) {
        super(activity);
    }

    /**
     * When resultBean or its item info is null, mItemInfo keeps whatever value it already had, and
     * the views are still bound and filled.
     */
    public void setData(NewPasswordPojo resultBean) {
        if (resultBean != null) {
            windowType = resultBean.getWindow_type();
            if (resultBean.getItem_info() != null) {
                mItemInfo = resultBean.getItem_info();
            }
        }
        // Views are looked up here rather than in the constructor, so they are bound on each
        // setData call, and initData relies on them being found first.
        initView();
        initData();
    }

    private void initView() {
        ivClose = findViewById(R.id.ivClose);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        btnOther = findViewById(R.id.btnOther);
        btnBuy = findViewById(R.id.btnBuy);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        imageViewGoods = findViewById(R.id.imageViewGoods);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        tvCoupon = findViewById(R.id.tvCoupon);
        tvPrice = findViewById(R.id.tvPrice);
        tvBuyPersonCount = findViewById(R.id.tvBuyPersonCount);
        tvShopName = findViewById(R.id.tvShopName);
        tvTicket = findViewById(R.id.tvTicket);
        //监听事件
        ivClose.setOnClickListener(this);
        btnOther.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
    }

    /**
     * Each field is set only when its value passes UIUtils.isAvailable, so a missing value leaves
     * the layout's default text. For example, a volume of "120" becomes "120人购买", and a coupon
     * condition X becomes "券  X" with two spaces.
     */
    private void initData() {
        if (UIUtils.isAvailable(mItemInfo.getImage_url())) {
            GlideHelper.load(mContext, mItemInfo.getImage_url(), imageViewGoods);
        }
        if (UIUtils.isAvailable(mItemInfo.getItem_title())) {
            tvGoodsName.setText(mItemInfo.getItem_title());
        }
        if (UIUtils.isAvailable(mItemInfo.getCoupon_condition())) {
            tvCoupon.setText("券  " + mItemInfo.getCoupon_condition());
        }
        if (UIUtils.isAvailable(mItemInfo.getCoupon_price())) {
            tvPrice.setText(mItemInfo.getCoupon_price());
        }
        if (UIUtils.isAvailable(mItemInfo.getVolume())) {
            tvBuyPersonCount.setText(mItemInfo.getVolume() + "人购买");
        }
        if (UIUtils.isAvailable(mItemInfo.getShop_title())) {
            tvShopName.setText(mItemInfo.getShop_title());
        }
        if (UIUtils.isAvailable(mItemInfo.getCoupon_amount())) {
            tvTicket.setText(mItemInfo.getCoupon_amount());
        }
        // Filling the dialog is reported as the popup appearing, because isClickType is false
        // here.
        gioTrackEvent(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The "other" button dismisses first and then opens the search list with the item title
        // and tkl id. The close icon only dismisses.
        if (v.getId() == R.id.btnOther) {
            dismiss();
            // mClickType is set before gioTrackEvent so that the click event carries this button's
            // label.
            mClickType = btnOther.getText().toString();
            gioTrackEvent(true);
            CommonRouter.navigateToSearchList(mContext, mItemInfo.getItem_title(), mItemInfo.getTkl_id(), "1", zone);
        } else if (v.getId() == R.id.btnBuy) {
            mClickType = btnBuy.getText().toString();
            // Dismissal and click tracking are left to navigateToAliTradePageWithChange, so for
            // the buy button they happen only after authorization is confirmed.
            checkAliAuth();
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * Asks the AlibcComponent, through a CC action, whether the user is authorized. The result is
     * observed on the main thread because the success path dismisses the dialog and starts
     * navigation. key_is_auth defaults to false, so a result without that item leads to the
     * authorization page.
     */
    private void checkAliAuth() {
        CCHelper.create(CC.obtainBuilder(CCR.AlibcComponent.NAME)
                .setActionName("action_star_alitrade_is_auth")
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult result) {
                        if (result.getDataItem("key_is_auth", false)) {
                            navigateToAliTradePageWithChange();
                        } else {
                            navigateToAliAuthPage();
                        }
                    }
                });
    }

    /**
     * Opens the authorization page. Only a successful result continues to the trade page.
     */
    public void navigateToAliAuthPage() {
        CommonRouter.navigateToAliAuthPage(mContext)
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        navigateToAliTradePageWithChange();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Dismisses the dialog and reports the click before navigating. A usable coupon URL opens the
     * trade page directly; otherwise the trade page is opened by the item's num_iid.
     */
    public void navigateToAliTradePageWithChange() {
        dismiss();
        gioTrackEvent(true);
        if (UIUtils.isAvailable(mItemInfo.getCoupon_url())) {
            CommonRouter.navigateToAliTradePage(mContext, mItemInfo.getCoupon_url(), zone, false);
        } else {
            CommonRouter.navigateToAliTradePageWithChange(mContext, mItemInfo.getNum_iid(), "", zone, true, 0);
        }
    }

    /**
     * Builds one map with zone, item id, title and coupon price, and sends the same map under two
     * event names.
     */
    private void ticketTrackEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("adzone_id", zone);
        map.put("num_iid", mItemInfo.getNum_iid());
        map.put("item_title", mItemInfo.getItem_title());
        map.put("coupon_price", mItemInfo.getCoupon_price());
        GIOUtil.trackEventWithKVs("Enter_Item_click", map);
        GIOUtil.trackEventWithKVs("Particular_Coupon_Click", map);
    }

    /*---------------------------------------------GIO埋点------------------------------------------------*/
    /**
     * GIO埋点
     *
     * @param isClickType true:上报点击事件 false:上报弹窗出现事件
     */
    private void gioTrackEvent(boolean isClickType) {
        Map<String, String> map = new HashMap<>();
        // An empty popup type is refilled from the clipboard coupon string. An empty click type is
        // refilled from common_look_other_preferential, which is a different resource from the
        // common_look_preferential that mClickType starts with.
        if (TextUtils.isEmpty(mTaoKouType)) {
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_coupon);
        }
        if (TextUtils.isEmpty(mClickType)) {
            mClickType = UIUtils.getString(R.string.common_look_other_preferential);
        }
        // Click events send both the popup type and the click label under Taokouling keys.
        // Appearance events send only the type, under Taokouling_Type.
        if (isClickType) {
            map.put("Popup_Type_Taokouling", mTaoKouType);
            map.put("Taokouling_Click_Type", mClickType);
            GIOUtil.trackEventWithKVs("Taokouling_Click", map);
        } else {
            map.put("Taokouling_Type", mTaoKouType);
            GIOUtil.trackEventWithKVs("Taokouling_Appear", map);
        }
    }

    /*---------------------------------------------GIO埋点 end--------------------------------------------*/

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // A tap outside the dialog does not close it.
        return false;
    }
}
