/*
 * Shows a dialog that cannot be cancelled by tapping outside, describing one item from a
 * NewPasswordPojo, and sends button taps on to search, authorization or trade pages. The
 * constructor binds views in initView and then fills them in initData; setData runs the fill again
 * for a new pojo on the same dialog. initData picks the visible views, texts, background, label
 * (mTaoKouType) and zone from the window type, and the click handlers reuse that label and zone.
 * Clicks record the tapped button's text in mClickType, and gioTrackEvent reports both values. The
 * buy path first asks the AlibcComponent whether authorization exists and shows the auth page when
 * it does not; only then does it open the trade page.
 */
package com.jalnerex.common.views;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ClipDefaultDialog extends BaseDialog{

    /**
     * Replaced only when a pojo carries item info, so a later setData without item info keeps the
     * previous item. initData and the click handlers read it without a null check, so the
     * constructor's pojo must include item info.
     */
    private NewPasswordPojo.ItemInfoBean mItemInfo;

    /**
     * Label reported with every event. Each initData branch overwrites it, so the initializer only
     * matters if the dialog is tracked before initData runs.
     */
    private String mTaoKouType = UIUtils.getString(R.string.common_clip_board_title);
    /**
     * Text of the last tapped button. Only click events include it; it keeps the look_preferential
     * default until a button is tapped.
     */
    private String mClickType = UIUtils.getString(R.string.common_look_preferential);

    /**
     * Values 1 to 4 each select their own layout branch in initData. Any other value, including 0
     * when the constructor's pojo is null, takes the final else branch.
     */
    private int windowType;
    private ImageView imageViewBg;
    private ImageView ivClose;
    private AppCompatButton btnLook;
    private AppCompatButton btnOther;
    private AppCompatButton btnBuy;
    private ImageView imageViewGoods;
    private TextView tvGoodsName;
    private TextView tvCoupon;
    private TextView tvPrice;
    private TextView tvBuyPersonCount;
    private TextView tvShopName;
    private LinearLayout llOther;
    private LinearLayout llPrice;
    /**
     * Passed to every navigation call. initData always assigns it for the current window type, so
     * the initializer is replaced before any click can read it.
     */
    private String zone = "68";


    /**
     * initView must run before initData, because initData writes into the views that initView
     * binds.
     */
    public ClipDefaultDialog(BaseActivity context, NewPasswordPojo pojo) {
        super(context);
        if (pojo != null) {
            windowType = pojo.getWindow_type();
            if(pojo.getItem_info() != null){
                mItemInfo = pojo.getItem_info();
            }
        }
        initView();
        initData();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Taps outside do not dismiss the dialog; ivClose and the navigating buttons call dismiss
        // explicitly.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_dialog_clipboard_default_msg;
    }

    /**
     * Reuses the views already bound by the constructor. Each call also logs another appear event
     * through initData.
     */
    public void setData(NewPasswordPojo pojo) {
        if (pojo != null) {
            windowType = pojo.getWindow_type();
            if(pojo.getItem_info() != null){
                mItemInfo = pojo.getItem_info();
            }
        }
        initData();
    }

    /**
     * Each text is written only when UIUtils.isAvailable accepts the value, so an unavailable
     * field keeps whatever the view showed before, such as text from an earlier setData. The
     * visibility reset and per-type branches then run on every call, whatever the data.
     */
    private void initData() {
        if(UIUtils.isAvailable(mItemInfo.getImage_url())){
            GlideHelper.load(mContext, mItemInfo.getImage_url(), imageViewGoods);
        }
        if(UIUtils.isAvailable(mItemInfo.getItem_title())){
            tvGoodsName.setText(mItemInfo.getItem_title());
        }
        if(UIUtils.isAvailable(mItemInfo.getCoupon_condition())){
            tvCoupon.setText(mItemInfo.getCoupon_condition());
        }
        if(UIUtils.isAvailable(mItemInfo.getOriginal_price())){
            tvPrice.setText(mItemInfo.getOriginal_price());
        }
        if(UIUtils.isAvailable(mItemInfo.getVolume())){
            // A volume of "120" displays as "120人购买".
            tvBuyPersonCount.setText(mItemInfo.getVolume() + "人购买");
        }
        if(UIUtils.isAvailable(mItemInfo.getShop_title())){
            tvShopName.setText(mItemInfo.getShop_title());
        }

        //先隐藏所有view,根据windowType显示
        imageViewGoods.setVisibility(View.GONE);
        tvGoodsName.setVisibility(View.GONE);
        // Each setVisibility here is paired with a VdsAgent.onSetViewVisibility call with the same
        // value; keep that pairing when adding views.
        VdsAgent.onSetViewVisibility(tvGoodsName, View.GONE);
        tvCoupon.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvCoupon, View.GONE);
        llPrice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llPrice, View.GONE);
        tvShopName.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvShopName, View.GONE);
        llOther.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llOther, View.GONE);
        btnLook.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btnLook, View.GONE);
        // Button texts are reset on each call because branches 3 and 4 relabel buttons, and a
        // rerun through setData with another type would otherwise keep those labels.
        btnLook.setText(R.string.common_look_preferential);
        btnOther.setText(R.string.common_clip_board_search_coupon);
        btnBuy.setText(R.string.common_clip_board_buy);


        // Type 1 shows only the name and the look button, with no image or price.
        if(windowType == 1){

            btnLook.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnLook, View.VISIBLE);
            tvGoodsName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGoodsName, View.VISIBLE);

            imageViewBg.setBackgroundResource(R.mipmap.main_guess_you_find);
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_title);
            zone = "69";

        }else if(windowType == 2){

            // Type 2 shows the full card with coupon, price, shop and the llOther row; btnLook
            // stays hidden.
            imageViewGoods.setVisibility(View.VISIBLE);
            tvGoodsName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGoodsName, View.VISIBLE);
            tvCoupon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCoupon, View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llPrice, View.VISIBLE);
            tvShopName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvShopName, View.VISIBLE);
            llOther.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOther, View.VISIBLE);
            imageViewBg.setBackgroundResource(R.mipmap.common_you_find);
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_coupon);
            zone = "68";

        }else if(windowType == 3){

            // Type 3 matches type 2 without coupon and shop, and swaps in the search and no-coupon
            // buy texts on btnOther and btnBuy.
            imageViewGoods.setVisibility(View.VISIBLE);
            tvGoodsName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGoodsName, View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llPrice, View.VISIBLE);
            llOther.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOther, View.VISIBLE);
            btnOther.setText(R.string.common_clip_board_to_search);
            btnBuy.setText(R.string.common_clip_board_to_buy_no_coupon);
            imageViewBg.setBackgroundResource(R.mipmap.main_no_coupons);
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_no_coupon);
            zone = "71";

        }else if(windowType == 4){

            // Type 4 shows image, name, price and the look button relabelled as a recommendation.
            imageViewGoods.setVisibility(View.VISIBLE);
            tvGoodsName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGoodsName, View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llPrice, View.VISIBLE);
            btnLook.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnLook, View.VISIBLE);
            btnLook.setText(UIUtils.getString(R.string.common_look_recommend));
            imageViewBg.setBackgroundResource(R.mipmap.main_goods_shelves);
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_no_goods);
            zone = "70";

        }else{

            // Any other type uses type 4's views but keeps the look_preferential label; it shares
            // type 3's background, label and zone.
            imageViewGoods.setVisibility(View.VISIBLE);
            tvGoodsName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGoodsName, View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llPrice, View.VISIBLE);
            btnLook.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnLook, View.VISIBLE);
            imageViewBg.setBackgroundResource(R.mipmap.main_no_coupons);
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_no_coupon);
            zone = "71";

        }

        // Logged after the branch has run, so the appear event carries this type's label.
        gioTrackEvent(false);
    }

    /**
     * Registers the dialog itself as the click listener for the close button and the three action
     * buttons; onClick then dispatches on the view id.
     */
    private void initView(){
        ivClose = findViewById(R.id.ivClose);
        btnLook = findViewById(R.id.btnLook);
        btnOther = findViewById(R.id.btnOther);
        btnBuy = findViewById(R.id.btnBuy);
        imageViewGoods = findViewById(R.id.imageViewGoods);

        tvGoodsName = findViewById(R.id.tvGoodsName);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        tvPrice = findViewById(R.id.tvPrice);
        tvBuyPersonCount = findViewById(R.id.tvBuyPersonCount);
        llPrice = findViewById(R.id.llPrice);
        tvShopName = findViewById(R.id.tvShopName);

        llOther = findViewById(R.id.llOther);
        imageViewBg = findViewById(R.id.imageViewBg);
        imageViewGoods = findViewById(R.id.imageViewGoods);
        tvGoodsName = findViewById(R.id.tvGoodsName);
        tvCoupon = findViewById(R.id.tvCoupon);
        this.ivClose.setOnClickListener(this);
        this.btnLook.setOnClickListener(this);
        this.btnOther.setOnClickListener(this);
        this.btnBuy.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // VdsAgent and the BaseDialog handler see every click before the id dispatch below.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.btnLook) {//搜索相似商品
            dismiss();
            // mClickType is set before gioTrackEvent, so the event reports the button's current
            // text. For window type 4, for example, that is the recommend label.
            mClickType = btnLook.getText().toString();
            gioTrackEvent(true);

            // The search uses the item title with an empty tkl id and mode "2". btnOther below
            // passes the real tkl id with mode "1".
            CommonRouter.navigateToSearchList(
                    mContext,
                    mItemInfo.getItem_title(),
                    "",
                    "2",
                    zone
            );

        } else if (v.getId() == R.id.btnOther) {//搜券
            dismiss();
            mClickType = btnOther.getText().toString();
            gioTrackEvent(true);

            CommonRouter.navigateToSearchList(
                    mContext,
                    mItemInfo.getItem_title(),
                    mItemInfo.getTkl_id(),
                    "1",
                    zone
            );

        } else if (v.getId() == R.id.btnBuy) {//购买
            // The dialog is not dismissed here. navigateToAliTradePageWithChange dismisses it
            // after the auth check, so it stays open if the auth page reports an error.
            mClickType = btnBuy.getText().toString();
            checkAliAuth();
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * The result is observed on the main thread because both outcomes dismiss the dialog and start
     * navigation. A result without key_is_auth defaults to false, which leads to the auth page.
     */
    private void checkAliAuth() {
        CCHelper.create(
                CC.obtainBuilder(CCR.AlibcComponent.NAME)
                        .setActionName("action_star_alitrade_is_auth"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult result) {
                        Boolean isAuth = (Boolean) result.getDataItem("key_is_auth", false);

                        if (isAuth) {
                            navigateToAliTradePageWithChange();
                        } else {
                            navigateToAliAuthPage();
                        }
                    }
                });
    }

    /**
     * A successful auth result continues straight to the trade page. onError is empty, so a
     * failure leaves the dialog showing.
     */
    public void navigateToAliAuthPage() {
        CommonRouter.navigateToAliAuthPage(mContext)
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CCResult result) {
                        navigateToAliTradePageWithChange();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Dismisses the dialog and logs the click with the buy text stored in mClickType. It opens the
     * coupon URL when one is available; otherwise it opens the trade page by num_iid with an empty
     * second argument, true and 0.
     */
    public void navigateToAliTradePageWithChange() {
        dismiss();

        gioTrackEvent(true);

        if(UIUtils.isAvailable(mItemInfo.getCoupon_url())){
            CommonRouter.navigateToAliTradePage(
                    mContext,
                    mItemInfo.getCoupon_url(),
                    zone,
                    false);
        }else{
            CommonRouter.navigateToAliTradePageWithChange(
                    mContext,
                    mItemInfo.getNum_iid(),
                    "",
                    zone,
                    true,
                    0);
        }
    }

    /**
     * Empty labels fall back to the default strings before use. A click event sends both the popup
     * type and the click type under Taokouling_Click; an appear event sends only the type, under a
     * different key, as Taokouling_Appear.
     */
    private void gioTrackEvent(boolean isClick){
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(mTaoKouType)) {
            mTaoKouType = UIUtils.getString(R.string.common_clip_board_title);
        }
        if (TextUtils.isEmpty(mClickType)) {
            mClickType = UIUtils.getString(R.string.common_look_preferential);
        }
        if(isClick){
            map.put("Popup_Type_Taokouling", mTaoKouType);
            map.put("Taokouling_Click_Type", mClickType);
            GIOUtil.trackEventWithKVs("Taokouling_Click", map);
        }else{
            map.put("Taokouling_Type", mTaoKouType);
            GIOUtil.trackEventWithKVs("Taokouling_Appear", map);
        }
    }

}
