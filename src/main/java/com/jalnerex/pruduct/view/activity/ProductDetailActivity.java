/*
 * Shows one product's detail page. It reads navigation parameters, requests the detail from the
 * view model and observes about twenty LiveData streams, each routed to a handler in this class.
 * When the detail arrives, `showProductDetails` stores it in `mDetailPojo` and picks one of three
 * bottom bars: zero-buy, seckill or normal. Most click and stream handlers then read
 * `mDetailPojo`. The collection and praise views exist in both the normal and the seckill bar, and
 * each update targets whichever bar is visible. `isOpenTaoBao` is set before leaving for the trade
 * page and consumed once in `onResume`, and every analytics event goes through `GIOUtil`.
 */
package com.jalnerex.pruduct.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.DateFormatUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.common.views.FreeChargeDialog;
import com.jalnerex.common.views.HasFreeChargeDialog;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.ProductDetailViewManager;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.HistoryPriceDialogData;
import com.jalnerex.pruduct.data.pojo.PraiseLikePojo;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.databinding.ProductActivityDetailBinding;
import com.jalnerex.pruduct.view.IProductDetailView;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.jalnerex.pruduct.views.GiveLikePopupWindow;
import com.jalnerex.pruduct.views.HistoryPriceDialog;
import com.jalnerex.pruduct.views.PrivateCustomDialog;
import com.jalnerex.pruduct.views.SeckillDialog;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends SwipeBackStatusActivity<ProductDetailViewModel> implements IProductDetailView {

    private ProductActivityDetailBinding mBinding;
    private ProductDetailViewManager mViewManager;
    private FreeChargeDialog mInviteCodeDialog;
    private HasFreeChargeDialog mHasFreeChargeDialog = null;

    /**
     * Holds -1 when the `key_product_id` navigation parameter is absent. The product is requested
     * with this id and later reloads and praise calls reuse it.
     */
    private int productId;
    private String sessionId;
    private String is_custom;
    private String keyWord;
    private String keyWordId;
    /**
     * Compared with "31" to choose the zero-buy path. An empty value makes `buyTimeBuyNormal` open
     * the plain link instead of the tracked trade page.
     */
    private String adzoneIden;
    private String fromPageName;
    private String mEntrance; //入口
    private String mRecommendLayoutType; //推荐商品布局类型
    private String mSuperCategory;//商品大类
    private String mSeckillType;
    private String mDianZanType;

    /**
     * Set just before navigating away, and cleared and acted on the next time `onResume` runs.
     */
    private boolean isOpenTaoBao;
    private String mUserType;

    /**
     * Stays null until the first `showProductDetails`; the click and tracking handlers below read
     * it without reloading.
     */
    private ProductDetailPojo mDetailPojo;
    /**
     * Starts empty, so `trackEventCoupon` does nothing until `trackEventGoodClick` replaces this
     * with the map from the buried-point pojo. `handleSeckill` adds a Seckill_Coupon_Type entry to
     * that map.
     */
    private Map<String, String> mClickParams = new HashMap<>();

    /**
     * Names ending in 1 belong to the normal bar (`includeBottom`) and names ending in 2 to the
     * seckill bar (`includeBottomSeckill`).
     */
    private TextView tv_buy, tv_time, tvShowPraise1, tvShowPraise2, tvCollection1, tvCollection2;
    private GiveLikePopupWindow mGiveLikePopupWindow;
    private PraiseLikePojo mPraiseLikePojo;
    /**
     * The praise type last picked in the popup. `getEventKey` compares it with 1 to choose between
     * praise and devalue events.
     */
    private int mPraiseType;
    /**
     * Reminder state last received; 1 shows the cancel-reminder text. It is sent back by
     * `handleSeckill` when the reminder is toggled.
     */
    private int secKillRemind;

    @Override
    public void initViews() {
        mBinding = (ProductActivityDetailBinding) DataBindingUtil.setContentView(mActivity, R.layout.product_activity_detail);
        if (null != mBinding && null != mBinding.svStatusView) {
            setStatusView(mBinding.svStatusView);
        }
        // `tv_buy` and `tv_time` are looked up once here and are later filled by
        // `setUpBottomViews`.
        tv_buy = mBinding.includeBottom.findViewById(R.id.tv_buy);
        tv_time = mBinding.includeBottom.findViewById(R.id.tv_time);

        // Both bars reuse the ids `tvShowPraise` and `tv_collection`, so each view is found inside
        // its own include rather than on the activity.
        tvShowPraise1 = mBinding.includeBottom.findViewById(R.id.tvShowPraise);
        tvShowPraise2 = mBinding.includeBottomSeckill.findViewById(R.id.tvShowPraise);

        tvCollection1 = mBinding.includeBottom.findViewById(R.id.tv_collection);
        tvCollection2 = mBinding.includeBottomSeckill.findViewById(R.id.tv_collection);

        // All six views share this listener; the handler in `onClick(int)` tells them apart only
        // by id, so the two praise or collection views act the same.
        tv_buy.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tvShowPraise1.setOnClickListener(this);
        tvShowPraise2.setOnClickListener(this);
        tvCollection1.setOnClickListener(this);
        tvCollection2.setOnClickListener(this);
    }

    @Override
    protected boolean beforeInit() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        return false;
    }

    @Override
    protected void initViewModel() {
        // Starts the login watch whose stream is observed below by `loginSuccess`.
        mViewModel.startListenLoginState();
        // Every parameter falls back to an empty string when missing, which later checks such as
        // `TextUtils.isEmpty(adzoneIden)` rely on.
        mRecommendLayoutType = CCUtil.getNavigateParam(mActivity, "key_recommend_layout_type", "");
        is_custom = CCUtil.getNavigateParam(mActivity, "key_is_custom", "");
        mSuperCategory = CCUtil.getNavigateParam(mActivity, "key_super_category", "");
        mSeckillType = CCUtil.getNavigateParam(mActivity, "key_seckill_type", "");
        mUserType = CCUtil.getNavigateParam(mActivity, "key_user_type", "");

        productId = CCUtil.getNavigateParam(mActivity, "key_product_id", -1);
        sessionId = CCUtil.getNavigateParam(mActivity, "ket_session_id", "");
        keyWord = CCUtil.getNavigateParam(mActivity, "key_word", "");
        keyWordId = CCUtil.getNavigateParam(mActivity, "key_word_id", "");
        fromPageName = CCUtil.getNavigateParam(mActivity, "key_page_name", "");
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        mEntrance = CCUtil.getNavigateParam(mActivity, "key_entrance", "");
        showContent(true);
        // Each observer is tied to `mActivity`'s lifecycle and forwards one view-model stream to a
        // handler in this class.
        mViewModel.getProductDetailLiveData().observe(mActivity, this::showProductDetails);
        mViewModel.getCollectionStatusLiveData().observe(mActivity, collectionStatus -> setUpCollection(collectionStatus));
        mViewModel.getSeckillRemindCode().observe(mActivity, integer -> setUpSeckillRemind(integer));
        mViewModel.getSeckillProductCountMsg().observe(mActivity, integer -> toBuySeckillProduct(integer));
        mViewModel.getSeckillResultLiveData().observe(mActivity, success -> showSeckillResult(success));
        mViewModel.getProductImgsLiveData().observe(mActivity, list -> showProductImgs(list));
        mViewModel.getHistoryPriceLivedata().observe(mActivity, historyPriceDialogData -> showHistoryPriceWindows(historyPriceDialogData));
        mViewModel.getBuriedPointLiveData().observe(mActivity, pojo -> setBuriedPoint(pojo));
        mViewModel.getBuriedPraiseLiveData().observe(mActivity, pojo -> gioLikeOrNotPraise(pojo));
        mViewModel.getPraiseLikeLiveData().observe(mActivity, pojo -> setBottomPraise(pojo));
        mViewModel.getSeckillErrorMsg().observe(mActivity, integer -> toBuySeckillError(integer));
        mViewModel.getOpportunityLiveData().observe(mActivity, pojo -> showOpportunityDialog(pojo));
        mViewModel.getExpendOpportunityLiveData().observe(mActivity, pojo -> navigateToAliTradePage(pojo));
        mViewModel.getShareInfoLiveData().observe(mActivity, pojo -> showShareDialog(pojo));
        mViewModel.getSuccessBuyLiveData().observe(mActivity, pojo -> showFreeChargeDialog(pojo));
        mViewModel.getLoginLiveData().observe(mActivity, success -> loginSuccess(success));
        mViewModel.getGoodShelvesLiveData().observe(mActivity, pojo -> setGoodShelvesSuccess(pojo));
        mViewModel.getGoodUnShelvesLiveData().observe(mActivity, pojo -> setGoodUnShelvesSuccess(pojo));
        // The first detail request. Retry and the shelve and unshelve handlers repeat it with the
        // same four arguments to reload the page.
        mViewModel.getProductDetail(productId, sessionId, adzoneIden, is_custom);
        Logger.e(TAG + "运营位==>>" + adzoneIden + ",入口=" + mEntrance + ",mSuperCategory=" + mSuperCategory);
    }

    /**
     * After unshelving, this only reloads the detail so the seckill bar shows the new custom
     * state; the pojo is not read.
     */
    private void setGoodUnShelvesSuccess(GoodShelvesPojo pojo) {
        mViewModel.getProductDetail(productId, sessionId, adzoneIden, is_custom);
    }

    /**
     * Reloads the detail, then opens `PrivateCustomDialog` with the record id and type 1 on
     * success or 2 on failure.
     */
    private void setGoodShelvesSuccess(GoodShelvesPojo pojo) {
        mViewModel.getProductDetail(productId, sessionId, adzoneIden, is_custom);
        int type = pojo.isSuccess() ? 1 : 2;
        new PrivateCustomDialog(mActivity, mViewModel, pojo.getRecord_id(), type).show();
    }

    /**
     * Each emission of the login stream re-requests praise state for this product with type 0; the
     * success flag is not read.
     */
    private void loginSuccess(Boolean success) {
        mViewModel.changePraiseStatus(productId, 0, adzoneIden);
    }

    /**
     * Returns unless `UIUtils.isAvailable` accepts both the item images and the QR images. The
     * detail's jurl is copied in, and one dialog is built lazily and reused.
     */
    private void showFreeChargeDialog(OpportunityPojo pojo) {
        if (pojo == null || !UIUtils.isAvailable(pojo.getItems_images(), pojo.getQr_images())) {
            return;
        }
        pojo.setJurl(mDetailPojo.getJurl());
        if (null == mInviteCodeDialog) {
            mInviteCodeDialog = new FreeChargeDialog(mActivity);
        }
        mInviteCodeDialog.setData(pojo);
        mInviteCodeDialog.show();
    }

    /**
     * Builds the share content only from the opportunity's share title, content and url.
     */
    private void showShareDialog(OpportunityPojo pojo) {
        SharePojo sharePojo = new SharePojo().getNewUserSharePoji(pojo.getShare_title(), pojo.getShare_content(), pojo.getShare_url());
        CommonRouter.navigateToSharePage(mActivity, sharePojo);
    }

    /**
     * Sets the flag first so `onResume` can track the return and, for zone "31", ask for the order
     * modal.
     */
    private void navigateToAliTradePage(OpportunityPojo pojo) {
        isOpenTaoBao = true;
        CommonRouter.navigateToAliTradePage(mActivity, pojo.getUrl(), adzoneIden, false);
    }

    /**
     * A qualifications value of 2 opens the confirm dialog; every other value opens `record_url`
     * in the common web view.
     */
    private void showOpportunityDialog(OpportunityPojo pojo) {
        if (pojo.getQualifications() == 2) {
            hasOpportunityDialog(pojo);
        } else {
            CommonRouter.navigateToCommonWebView(mActivity, pojo.getRecord_url(), true, true);
        }
    }

    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getProductDetail(productId, sessionId, adzoneIden, is_custom);
        mBinding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStatusViewChange(int newStatus, int preStatus) {
    }

    /**
     * Stamps zone, position 4, user type, title and num_iid onto the pojo, so `mDetailPojo` must
     * already be loaded. The dialog and its listener are made on first use only; later calls just
     * swap the data.
     */
    private void hasOpportunityDialog(OpportunityPojo pojo) {
        if (pojo == null) {
            return;
        }
        pojo.setZone(adzoneIden).setPosition(4).setUserType(mUserType);
        pojo.setItemTitle(mDetailPojo.getTitle()).setNumIid(mDetailPojo.getNum_iid());
        if (mHasFreeChargeDialog == null) {
            mHasFreeChargeDialog = new HasFreeChargeDialog(mActivity, pojo);
            mHasFreeChargeDialog.setOnClickListener(new HasFreeChargeDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    // The right button asks to spend an opportunity with "2". The expend stream is
                    // observed by `navigateToAliTradePage`.
                    mViewModel.getExpendOpportunity(SystemUtil.ID(), String.valueOf(productId), "2");
                }

                @Override
                public void onLeftClick() {
                }
            });
        }
        mHasFreeChargeDialog.setData(pojo);
        mHasFreeChargeDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before tracking, so one trip away yields exactly one return event;
        // only zone "31" then asks for the order modal.
        if (isOpenTaoBao) {
            isOpenTaoBao = false;
            GIOUtil.trackNomalEvent("Android_Taobao_Back");
            if (adzoneIden.equalsIgnoreCase("31")) {
                mViewModel.getOrderModal();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "详情页=mStartTime=" + mStartTime);
        // Page time is reported only once a detail has loaded, using `mStartTime` and the current
        // category and keyword.
        if (mDetailPojo != null)
            GIOUtil.trackEventPageTime("详情页", mStartTime, adzoneIden, mDetailPojo.getId(), mDetailPojo.getNum_iid(), mSuperCategory, keyWord);
    }

    @Override
    public void onClick(int id) {
        if (R.id.tvToService == id) {
            goArtificialService();
        } else if (R.id.tv_buy == id || R.id.tv_time == id || R.id.llZeroBuy == id) {
            trackEventCoupon();
            gioEventBottomCoupon();
            if (adzoneIden.equalsIgnoreCase("31")) {
                mViewModel.checkHasOpportunityZeroBuy(String.valueOf(productId));
            } else {
                buyTimeBuyNormal();
            }
        } else if (id == R.id.tv_collection) {
            // Sends the whole detail pojo, whose `is_favor` `setUpCollection` keeps current.
            mViewModel.changeCollectionStatus(mDetailPojo);
        } else if (id == R.id.tvShowPraise) {
            showPraisePopupWindow();
        } else if (id == R.id.tvSeckillBuy) {
            handleSeckill();
        }
    }

    /**
     * `goods_type` selects the action. Types 1, 3 and 4 buy after an auth and count check, and 2
     * toggles the reminder. Types 5 and 6 shelve by product id when `custom_type` is 1 and
     * otherwise unshelve by `custom_id`; any other type does nothing.
     */
    private void handleSeckill() {
        ProductDetailPojo.FlashDataBean flash_data = mDetailPojo.getFlash_data();
        if (flash_data == null) {
            return;
        }
        if (flash_data.getGoods_type() == 1 || flash_data.getGoods_type() == 3 || flash_data.getGoods_type() == 4) {
            mClickParams.put("Seckill_Coupon_Type", "领券");
            checkSeckill();
            trackEventCoupon();
            gioEventBottomCoupon();
        } else if (flash_data.getGoods_type() == 2) {
            mClickParams.put("Seckill_Coupon_Type", "秒杀提醒");
            // The second put replaces the first label, so with the reminder on (1) the tracked
            // label is the cancel one.
            if (secKillRemind == 1)
                mClickParams.put("Seckill_Coupon_Type", "取消提醒");
            trackEventCoupon();
            mViewModel.changeSeckillRemind(secKillRemind, mDetailPojo.getNum_iid(), mDetailPojo.getFlash_data().getSessions_id());
        } else if (flash_data.getGoods_type() == 5 || flash_data.getGoods_type() == 6) {
            if (flash_data.getCustom_type() == 1) {
                mViewModel.getGoodShelves(String.valueOf(productId));
            } else {
                int customId = mDetailPojo.getFlash_data().getCustom_id();
                mViewModel.getGoodUnShelves(String.valueOf(customId));
            }
        }
    }

    private void goArtificialService() {
        // Without a loaded detail this falls back to the feedback page; with one, the product's
        // id, title, intro, picture, jurl and coupon price go to customer service.
        if (null == mDetailPojo) {
            CommonRouter.navigateToFeedback(mActivity);
        } else {
            CommonRouter.navigateToCustomerServiceWithProduct(mActivity, "", "商品详情", mDetailPojo.getId(),
                    mDetailPojo.getTitle(), mDetailPojo.getIntro(), mDetailPojo.getPic_url(), mDetailPojo.getJurl(), mDetailPojo.getCoupon_price());
        }
    }


    private void buyTimeBuyNormal() {
        if (null != mDetailPojo) {
            isOpenTaoBao = true;
            // A presale item always uses zone "39", whatever `adzoneIden` is, but only on the
            // tracked branch below.
            String adzoneString = 1 == mDetailPojo.getIs_presale() ? "39" : adzoneIden;

            // An empty zone skips the tracked navigation and opens the plain url, with no keyword
            // statistics.
            if ("".equals(adzoneIden)) {
                CommonRouter.navigateToAliTradePage(mActivity, mDetailPojo.getTwo2oneUrl_app(), true);
            } else {
                String itemId = mDetailPojo.getId();
                // The id must be numeric for `parseInt`; an empty id is replaced by "0" so the
                // last argument becomes 0.
                if (TextUtils.isEmpty(itemId)) {
                    itemId = "0";
                }
                CommonRouter.navigateToAliTradePageWithChange(mActivity, mDetailPojo.getNum_iid(),
                        mDetailPojo.getActivityId(), adzoneString, true, keyWordId, mDetailPojo.getId(), mDetailPojo.getNum_iid(),
                        mDetailPojo.getTitle(), mDetailPojo.getCoupon_price(), false, Integer.parseInt(itemId));
                // Keyword statistics with action "3" are posted only when both the keyword and its
                // id are available.
                if (UIUtils.isAvailable(keyWord, keyWordId)) {
                    mViewModel.postKeyWordStatistics(keyWord, keyWordId, "3", mDetailPojo.getId(), mDetailPojo.getNum_iid());
                }
            }
        }
    }

    private void showPraisePopupWindow() {
        // Unauthorised users are sent to the auth page instead. A popup that is already showing is
        // left alone.
        if (mViewModel.isAuth()) {
            if (null != mGiveLikePopupWindow && mGiveLikePopupWindow.isShowing()) {
                return;
            }
            if (null == mGiveLikePopupWindow) {
                mGiveLikePopupWindow = new GiveLikePopupWindow(mActivity);
                // The chosen type is stored before the request so that `getEventKey` can later
                // tell a praise from a devalue.
                mGiveLikePopupWindow.setOnClickListener(type -> {
                    mPraiseType = type;
                    mViewModel.changePraiseStatus(productId, type, adzoneIden);
                });
            }
            // Fresh data is set on every show, because `mPraiseLikePojo` changes with each praise
            // result.
            mGiveLikePopupWindow.setData(mPraiseLikePojo);
            mGiveLikePopupWindow.showAsUp(mBinding.bottomShadow);
        } else {
            CommonRouter.navigateToAuth(mActivity);
        }
    }

    /**
     * GIO　用户底部买券点击
     */
    private void gioEventBottomCoupon() {
        // `mDianZanType` stays null until `setBuriedPoint` has run, so an early click sends a null
        // value for that key.
        Map<String, String> map = new HashMap<>();
        map.put("Dianzan_Good", mDianZanType);
        map.put("Android_Particular_CouponType", adzoneIden);
        GIOUtil.trackEventWithKVs("Android_Particular_BottomCoupon", map);
    }

    private void trackEventCoupon() {
        // Skips tracking until buried-point data has filled the params, and skips it whenever the
        // zone is empty.
        if (null == mClickParams || mClickParams.size() == 0 || TextUtils.isEmpty(adzoneIden))
            return;
        GIOUtil.trackEventWithKVs("Particular_Coupon_Click", mClickParams);
    }

    public void checkSeckill() {
        // Needs auth; the count check uses the item's num_iid, and `toBuySeckillProduct` handles
        // the count stream.
        if (mViewModel.isAuth()) {
            mViewModel.checkSeckillProductCount((mDetailPojo.getNum_iid()));
        } else {
            CommonRouter.navigateToAuth(mActivity);
        }
    }

    public void shareFriend() {
        // The share is recorded and tracked before the share page opens, and all three steps need
        // a loaded detail.
        mViewModel.postRecordShare(mDetailPojo.getNum_iid());
        shareTrackEvent();
        SharePojo sharePojo = getSharePojo();
        CommonRouter.navigateToSharePage(mActivity, sharePojo);
    }

    private SharePojo getSharePojo() {
        SharePojo sharePojo = new SharePojo();
        // Zone "31" shares a gift, with custom type "2" and the item id, and fires zero-buy event
        // 7. Other zones share title, coupon, prices, jurl and picture.
        if (adzoneIden.equals("31")) {
            sharePojo.setCustomType("2").setGift_id(mDetailPojo.getId());
            GIOUtil.zeroBuyTrackEvent(7, UIUtils.getString(R.string.common_click), "");
        } else {
            sharePojo = new SharePojo().getProductSharePojo(mDetailPojo.getTitle(), mDetailPojo.getQuan(), mDetailPojo.getCoupon_price(),
                    mDetailPojo.getJurl(), mDetailPojo.getPic_url());
        }
        return sharePojo;
    }

    private void shareTrackEvent() {
        // Only zone "31" is tracked, and only when the app config with its S_id has loaded.
        if (adzoneIden.equals("31")) {
            AppConfigPojo appConfig = AppConfigUtil.getConfig();
            if (appConfig == null) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("SID", String.valueOf(appConfig.getS_id()));
            map.put("channel", UIUtils.getString(R.string.common_channel));
            GIOUtil.trackEventWithKVs("PurchaseforFree_DetailsPage_Share", map);
        }
    }

    @Override
    public void showProductDetails(ProductDetailPojo pojo) {
        mDetailPojo = pojo;
        // The zone is stamped on the pojo so the view manager and later calls see the zone of this
        // entry.
        mDetailPojo.setZone(adzoneIden);
        mBinding.tvToService.setOnClickListener(this);
        mBinding.loadingView.setVisibility(View.GONE);

        ProductDetailPojo.FlashDataBean flashData = mDetailPojo.getFlash_data();
        // A seckill position without flash data is demoted to normal, so the seckill bar never
        // renders without its data. For example, position 2 with null flash data gets the normal
        // bar.
        if (null == flashData && mDetailPojo.getItems_position() == 2) {
            mDetailPojo.setItems_position(1);
        }
        // Position 3 gets the zero-buy bar and 2 the seckill bar; 1 and any unknown value get the
        // normal bar.
        if (mDetailPojo.getItems_position() == 3) {//零元购
            setZeroBuyViews(mDetailPojo);
        } else if (mDetailPojo.getItems_position() == 2) {//秒杀
            setUpSeckillBottomViews(flashData);
        } else if (mDetailPojo.getItems_position() == 1) {//普通、预售
            setUpBottomViews(mDetailPojo);
        } else {
            setUpBottomViews(mDetailPojo);
        }
        // Must follow the bar selection, since `setUpCollection` and `setBottomPraise` choose
        // their target view by whether `includeBottom` is visible.
        setUpCollection(mDetailPojo.getIs_favor());
        // A new view manager is built on every load, including reloads after shelving, and it
        // drives images and seckill checks.
        mViewManager = new ProductDetailViewManager(mActivity, this, mBinding.rlContent, mDetailPojo, adzoneIden, mViewModel);
        mViewModel.getProductImages(String.valueOf(productId));
        // Type 0 here, while `setBottomPraise` requests type 1 after a praise change.
        mViewModel.getBuriedPointInfo(mDetailPojo.getId(), adzoneIden, 0);
        trackEvent(1 == mDetailPojo.getIs_presale(), mDetailPojo.getFlash_data() != null);
        mPraiseLikePojo = getPraiseLikePojo(pojo);
        setBottomPraise(mPraiseLikePojo);
    }

    /**
     * Copies only the four praise fields into a new pojo, which becomes the popup's data and the
     * bottom praise state.
     */
    private PraiseLikePojo getPraiseLikePojo(ProductDetailPojo pojo) {
        PraiseLikePojo pojo1 = new PraiseLikePojo();
        pojo1.setIs_awesome(pojo.getIs_awesome());
        pojo1.setAwesome_num(pojo.getAwesome_num());
        pojo1.setDislike_num(pojo.getDislike_num());
        pojo1.setPraise_rate(pojo.getAwesome_praise_rate());
        return pojo1;
    }

    private void setZeroBuyViews(ProductDetailPojo pojo) {
        // The bar is shown even when its texts cannot be filled; labels are set only when both the
        // end time and the price are present.
        mBinding.includeBottomZero.setVisibility(View.VISIBLE);
        if (null != pojo && !TextUtils.isEmpty(pojo.getCoupon_end_time()) && !TextUtils.isEmpty(pojo.getPrice())) {
            TextView tvZeroTime = mBinding.includeBottomZero.findViewById(R.id.tvZeroTime);
            TextView tvTicketMoney = mBinding.includeBottomZero.findViewById(R.id.tvTicketMoney);
            TextView tvDisCount = mBinding.includeBottomZero.findViewById(R.id.tvDisCount);
            LinearLayout llZeroBuy = mBinding.includeBottomZero.findViewById(R.id.llZeroBuy);
            // The zero-buy layout reuses the buy path in `onClick`.
            llZeroBuy.setOnClickListener(this);
            // The end time is in seconds and is scaled to milliseconds, so "1000" becomes 1000000
            // ms before formatting.
            String yearMonthDay1 = DateFormatUtil.getYearMonthDay1(Long.parseLong(pojo.getCoupon_end_time()) * 1000L);
            tvZeroTime.setText(String.format(UIUtils.getString(R.string.product_detail_end_time), yearMonthDay1));
            // `setFlags` replaces every paint flag, so anti-aliasing is set again together with
            // the strike-through.
            tvDisCount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvDisCount.setText(String.format(UIUtils.getString(R.string.product_detail_discount), pojo.getPrice()));
            // The discount and ticket texts are both built from the price.
            tvTicketMoney.setText(String.format(UIUtils.getString(R.string.product_detail_ticket_money), pojo.getPrice()));
        }
    }

    private void trackEvent(boolean presale, boolean isSeckill) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Presale wins over seckill, so a presale flash item is tracked as a presale page.
        if (presale) {
            map.put("ParticularType", "预售详情页");
        } else if (isSeckill) {
            map.put("ParticularType", "秒杀详情页");
        } else {
            map.put("ParticularType", "普通详情页");
        }
        // `LinkedHashMap` keeps the page type before the source name when the pairs are passed to
        // `GIOUtil`.
        map.put("ParticularSouceName", fromPageName);
        GIOUtil.trackPageEventWithKVs(mActivity, map);
    }

    private void setUpSeckillBottomViews(ProductDetailPojo.FlashDataBean flashData) {
        // The bar becomes visible first; without a session the button keeps its layout defaults
        // and gets no listener.
        mBinding.includeBottomSeckill.setVisibility(View.VISIBLE);
        if (null == flashData || null == flashData.getSession_info()) {
            return;
        }
        TextView tvSeckillBuy = mBinding.includeBottomSeckill.findViewById(R.id.tvSeckillBuy);
        tvSeckillBuy.setOnClickListener(this);

        // These types show the buy label as selected. Type 2 takes its state from push, and types
        // 5 and 6 show shelve (selected) when `custom_type` is 1, otherwise cancel.
        if (flashData.getGoods_type() == 1 || flashData.getGoods_type() == 3 || flashData.getGoods_type() == 4) {
            tvSeckillBuy.setText("秒杀抢购");
            tvSeckillBuy.setSelected(true);
        } else if (flashData.getGoods_type() == 2) {
            setUpSeckillRemind(flashData.getPush());
        } else if (flashData.getGoods_type() == 5 || flashData.getGoods_type() == 6) {
            tvSeckillBuy.setSelected(flashData.getCustom_type() == 1);
            tvSeckillBuy.setText(flashData.getCustom_type() == 1 ? "定制上架" : "取消定制");
        }
    }


    private void setUpBottomViews(ProductDetailPojo pojo) {
        if (null == pojo) {
            return;
        }
        mBinding.includeBottom.setVisibility(View.VISIBLE);
        // End time is in seconds, as in `setZeroBuyViews`.
        if (UIUtils.isAvailable(pojo.getCoupon_end_time())) {
            String yearMonthDay1 = DateFormatUtil.getYearMonthDay1(Long.parseLong(pojo.getCoupon_end_time()) * 1000L);
            tv_time.setText(StrFormatUtil.getFormat(R.string.product_end_time, yearMonthDay1));
        }
        // A presale item selects both views, and the coupon text below is then skipped.
        boolean isPreSale = 1 == pojo.getIs_presale() ? true : false;
        tv_buy.setSelected(isPreSale);
        tv_time.setSelected(isPreSale);
        // The coupon amount must parse as a number. For example, quan "5" shows `tv_time` and puts
        // 5 into the buy label, while "0" leaves both unchanged.
        if (!isPreSale && UIUtils.isAvailable(pojo.getQuan()) && Double.parseDouble(pojo.getQuan()) > 0) {
            tv_time.setVisibility(View.VISIBLE);
            tv_buy.setText(StrFormatUtil.getFormat(R.string.product_securities_money, pojo.getQuan()));
        }
    }

    private void setUpCollection(int collectStatus) {
        // The normal bar's view is used only when that bar is visible; the zero-buy and seckill
        // layouts both write to the seckill bar's view.
        if (mBinding.includeBottom.getVisibility() == View.VISIBLE) {
            setCollectText(collectStatus, tvCollection1);
        } else {
            setCollectText(collectStatus, tvCollection2);
        }
        // Stores the status so the pojo passed to `changeCollectionStatus` carries the latest
        // value.
        mDetailPojo.setIs_favor(collectStatus);
    }

    public void setCollectText(int collectStatus, TextView tvCollection) {
        int strId = R.string.product_bottom_un_collection;
        int color = UIUtils.getColor(R.color.common_light_grey);
        int drawableId = R.mipmap.common_icon_collection_un_check;
        // Only 1 gets the collected text, colour and icon; every other value shows the
        // un-collected state.
        if (1 == collectStatus) {
            strId = R.string.product_bottom_collection;
            color = UIUtils.getColor(R.color.common_color_main_ff5b0f);
            drawableId = R.mipmap.common_icon_collection_checked;
        }
        tvCollection.setText(strId);
        tvCollection.setTextColor(color);
        UIUtils.setTextViewDrawable(tvCollection, drawableId, 1);
    }

    /**
     * 点赞数据埋点
     *
     * @param pojo
     */
    private void gioLikeOrNotPraise(BuriedPointPojo pojo) {
        // Overwrites the category used by `onPause`'s page-time event.
        mSuperCategory = pojo.getFirst_classification();
        Map<String, String> map = new HashMap<>();
        map.put("channel", "安卓");
        map.put("item_id", mDetailPojo.getId());
        map.put("num_iid", mDetailPojo.getNum_iid());
        map.put("item_short_title", mDetailPojo.getTitle());
        map.put("item_update_time", pojo.getItem_update_time());
        GIOUtil.trackEventWithKVs(getEventKey(), map);
    }

    private String getEventKey() {
        // For example, `mPraiseType` 1 with `is_awesome` 1 gives Item_Praise_Click and with 0
        // gives Item_Praise_Cancel. Any other type with `is_awesome` 2 gives Item_Devalue_Click
        // and otherwise Item_Devalue_Cancel. It reads the state `setBottomPraise` stored last.
        return mPraiseType == 1 ? (mPraiseLikePojo.getIs_awesome() == 1 ? "Item_Praise_Click" : "Item_Praise_Cancel")
                : (mPraiseLikePojo.getIs_awesome() == 2 ? "Item_Devalue_Click" : "Item_Devalue_Cancel");
    }

    private void setBottomPraise(PraiseLikePojo pojo) {
        mPraiseLikePojo = pojo;
        // Only `is_awesome` 1 shows the clicked icon.
        int drawableId = pojo.getIs_awesome() == 1 ? R.mipmap.product_like_click : R.mipmap.product_like;
        // The rate string is shown only when its number is above 0; otherwise a fixed label is
        // shown instead.
        String praise_rate = UIUtils.getNumBerFormString(pojo.getPraise_rate()) > 0 ? pojo.getPraise_rate() : "点赞";
        if (mBinding.includeBottom.getVisibility() == View.VISIBLE) {
            tvShowPraise1.setText(praise_rate);
            UIUtils.setTextViewDrawable(tvShowPraise1, drawableId, 1);
        } else {
            tvShowPraise2.setText(praise_rate);
            UIUtils.setTextViewDrawable(tvShowPraise2, drawableId, 1);
        }
        // A nonzero type requests type-1 buried-point data, the stream `gioLikeOrNotPraise`
        // observes.
        if (pojo.getType() != 0) {
            mViewModel.getBuriedPointInfo(String.valueOf(productId), adzoneIden, 1);
        }
    }

    /**
     * 埋点
     *
     * @param pojo
     */
    private void setBuriedPoint(BuriedPointPojo pojo) {
        mSuperCategory = pojo.getFirst_classification();
        // These two fields are taken before the try, so they update even if filling the pojo
        // fails.
        mDianZanType = pojo.getDianzan_Good();
        try {
            pojo.setAdzone_id(adzoneIden);
            pojo.setSearch_Keyword(keyWord);
            pojo.setItem_id(mDetailPojo.getId());
            pojo.setNum_iid(mDetailPojo.getNum_iid());
            pojo.setItem_short_title(mDetailPojo.getTitle());
            pojo.setChannel(GIOUtil.getChannelName(AppUtil.getApp()));
            pojo.setCoupon_price(mDetailPojo.getCoupon_price());
            pojo.setSpecial_id(GIOUtil.getGIOId());
            pojo.setPrice(mDetailPojo.getPrice());
            pojo.setCoupon_time(mDetailPojo.getCoupon_end_time());
            pojo.setCommand_word(SPCacheHelper.getString("key_command_word"));
            pojo.setSpecialSale_Show(mEntrance);
            pojo.setIs_local("本地");
            // This second `setChannel` overwrites the channel name set above, so the fixed value
            // is what gets sent.
            pojo.setChannel("安卓");
            pojo.setUser_type(this.mUserType);
            pojo.setUser_id(UserUtil.getUserId());
            pojo.setSeckill_Type(mSeckillType); //秒杀类型
            pojo.setPromotion_Channel_11(GIOUtil.getChannelName(AppUtil.getApp())); //推广渠道
            pojo.setRecommend_Layout_Type(mRecommendLayoutType);
            pojo.setRecommend_Click_Type(mDetailPojo.getIs_video() == 1 ? "视频" : "图片");
            // The seckill price and time are filled only for flash items, and the time only when a
            // start time is present.
            if (null != mDetailPojo && mDetailPojo.getFlash_data() != null) {//秒杀价
                pojo.setItem_seckill_price(mDetailPojo.getFlash_data().getFlash_sale_price());
            }
            if (null != mDetailPojo && mDetailPojo.getFlash_data() != null && mDetailPojo.getFlash_data().getSession_info() != null) {
                String startTime = mDetailPojo.getFlash_data().getSession_info().getStart_time();
                if (!TextUtils.isEmpty(startTime)) {
                    String seckillTime = DateFormatUtil.getYearMonthDayHourMinutesFormat(startTime);
                    pojo.setSeckill_time(seckillTime);
                    Logger.e(TAG + "setBuriedPoint" + "=seckillTime=>>" + seckillTime);
                }
            }
            trackEventGoodClick(pojo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackEventGoodClick(BuriedPointPojo pojo) {
        // Replaces the shared click params, which `trackEventCoupon` and `handleSeckill` reuse,
        // even if tracking is skipped below.
        mClickParams = pojo.getMapParams();
        Logger.t("trackEventGoodClick==adzone_id==>>>").e(mClickParams.get("adzone_id"));
        if (null == mClickParams || mClickParams.size() == 0 || TextUtils.isEmpty(adzoneIden))
            return;
        GIOUtil.trackEventWithKVs("Enter_Item_click", mClickParams);
    }

    private void showProductImgs(List<ProductDetailPojo.DescSizeBean> data) {
        // Relies on the view manager built in `showProductDetails`.
        mViewManager.showProductImgs(data);
    }

    private void showHistoryPriceWindows(HistoryPriceDialogData data) {
        new HistoryPriceDialog(mActivity, data).show();
    }

    private void showSeckillResult(Boolean isSeckill) {
        // Dialog mode 2 is shown on success and mode 3 otherwise.
        if (isSeckill) {
            new SeckillDialog(ProductDetailActivity.this, 2, mDetailPojo).show();
        } else {
            new SeckillDialog(ProductDetailActivity.this, 3, mDetailPojo).show();
        }
    }

    private void toBuySeckillProduct(Integer code) {
        Logger.e("toBuySeckillProduct==秒杀返回code==>>" + code);
        // The flag is set for every code, even when only a dialog opens, so the next `onResume`
        // tracks a return.
        isOpenTaoBao = true;
        // Code 1 and any unlisted code open the trade page with zone "34". Codes 2, 3 and 0 open
        // `SeckillDialog` in modes 1, 5 and 0.
        if (1 == code) {
            CommonRouter.navigateToAliTradePageWithChange(mActivity, mDetailPojo.getNum_iid(),
                    mDetailPojo.getActivityId(), "34", true, mDetailPojo.getId());
        } else if (2 == code) {
            new SeckillDialog(ProductDetailActivity.this, 1, mDetailPojo).show();
        } else if (3 == code) {
            new SeckillDialog(ProductDetailActivity.this, 5, mDetailPojo).show();
        } else if (code == 0) {
            new SeckillDialog(ProductDetailActivity.this, 0, mDetailPojo).show();
        } else {
            CommonRouter.navigateToAliTradePageWithChange(mActivity, mDetailPojo.getNum_iid(),
                    mDetailPojo.getActivityId(), "34", true, mDetailPojo.getId());
        }
        // Runs after every code, whichever branch was taken.
        showSeckillCheck();
    }

    private void toBuySeckillError(Integer errorCode) {
        // Error 1 routes to the app's auth page and 4 to the page from `navigateToAliAuthPage`; 2
        // and any other code do nothing.
        if (1 == errorCode) {
            CommonRouter.navigateToAuth(mActivity);
        } else if (4 == errorCode) {
            CommonRouter.navigateToAliAuthPage(mActivity).subscribe();
        } else if (2 == errorCode) {
        }
    }

    public void showSeckillCheck() {
        mViewManager.showSeckillCheck();
    }

    private void setUpSeckillRemind(Integer push) {
        // Stored so the next toggle in `handleSeckill` sends the current state.
        secKillRemind = push;
        TextView tvSeckillBuy = mBinding.includeBottomSeckill.findViewById(R.id.tvSeckillBuy);
        tvSeckillBuy.setText(1 == secKillRemind ? R.string.product_cancel_remind : R.string.product_bottom_remind_buy_new);
        // With the reminder set (1) the button is unselected and shows the cancel text; any other
        // value is selected and shows the remind text.
        tvSeckillBuy.setSelected(1 != secKillRemind);
    }

}
