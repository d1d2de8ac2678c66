/*
 * Backs a product detail screen. It requests product details, flash-sale (seckill) stock, results,
 * reminders and banners, favourite and praise toggles, price history, opportunity pop-ups,
 * shelving actions and two paged lists, then posts each result to its own MutableLiveData, which
 * views observe through read-only getters. Requests go either through the ProductRepository that
 * initReposutory injects, or through named component actions. initData chooses whether refreshData
 * and loadMoreData page through seckill search results for a keyword or through exclusive custom
 * items, both using the base class's pageNo. Login state arrives through refreshLoginUser, which
 * sets isAuth.
 */
package com.jalnerex.pruduct.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SeckillResultPojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.pruduct.ProductComponent;
import com.jalnerex.pruduct.data.ProductRepository;
import com.jalnerex.pruduct.data.pojo.ExclusiveCustomPojo;
import com.jalnerex.pruduct.data.pojo.ExclusiveItemListPojo;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.HistoryPriceDialogData;
import com.jalnerex.pruduct.data.pojo.PraiseLikePojo;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.data.pojo.SeckillBannerPojo;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchMsgPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchPojo;
import com.jalnerex.pruduct.inject.ProductInjectComponent;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each request method follows one pattern: it calls the repository or a component action, passes
 * the Single through subscribeTransform, and in the observer posts the outcome to a dedicated
 * field. Because postValue is used, a result may arrive on any thread and LiveData delivers it on
 * the main thread; two quick posts to the same field can reach observers as only the latest one.
 */
public class ProductDetailViewModel extends ReFreshLoadViewModel {

    /**
     * Set by initReposutory through the product component's injector. Every request method below
     * dereferences it, so injection has to happen before the first request.
     */
    @Inject
    ProductRepository mRepository;

    /**
     * Receives whatever detail response arrives, with no null check, so observers must handle a
     * null body.
     */
    private MutableLiveData<ProductDetailPojo> productDetailLivedata = new MutableLiveData<>();
    /**
     * Carries the favourite flag that results from a toggle: 0 after removing, 1 after adding, as
     * worked out in changeCollectionStatus.
     */
    private MutableLiveData<Integer> collectionStatusLivedata = new MutableLiveData<>();
    private MutableLiveData<Integer> seckillRemindCode = new MutableLiveData<>();//提醒设置code
    private MutableLiveData<Integer> seckillProductCountMsg = new MutableLiveData<>();//秒杀库存是否足code
    private MutableLiveData<Integer> seckillErrorMsg = new MutableLiveData<>();//秒杀信息错误code
    private MutableLiveData<Boolean> seckillResultLivedata = new MutableLiveData<>();//是否抢到秒杀商品
    /**
     * Posted only with a non-empty list, so a null or empty result leaves the previous images in
     * place.
     */
    private MutableLiveData<List<ProductDetailPojo.DescSizeBean>> productImgsLivedata = new MutableLiveData<>();
    private MutableLiveData<HistoryPriceDialogData> historyPriceLivedata = new MutableLiveData<>();
    /**
     * buriedPointLiveData and praiseLiveData take the same response type; getBuriedPointInfo picks
     * between them by its type argument.
     */
    private MutableLiveData<BuriedPointPojo> buriedPointLiveData = new MutableLiveData<>();
    private MutableLiveData<PraiseLikePojo> praiseLikeLiveData = new MutableLiveData<>();
    private MutableLiveData<BuriedPointPojo> praiseLiveData = new MutableLiveData<>();
    private MutableLiveData<OpportunityPojo> opportunityLiveData = new MutableLiveData<>();//零撮合机会model
    private MutableLiveData<OpportunityPojo> expendOpportunityLiveData = new MutableLiveData<>();//额外机会
    private MutableLiveData<OpportunityPojo> shareInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<OpportunityPojo> successBuyLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, by refreshLoginUser.
     */
    private MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();//用于通知刷新页面
    private MutableLiveData<SeckillIndexPojo> seckillLiveData = new MutableLiveData<>();
    private MutableLiveData<GoodShelvesPojo> goodShelvesLiveData = new MutableLiveData<>();//商品上架
    private MutableLiveData<List<SeckillBannerPojo>> seckillBannerLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> privateCustomLiveData = new MutableLiveData<>();//个性定制提醒
    private MutableLiveData<ExclusiveCustomPojo> moreExclusiveLiveData = new MutableLiveData<>();//加载更多专属定制
    private MutableLiveData<ExclusiveCustomPojo> newExclusiveLiveData = new MutableLiveData<>();//刷新专属定制
    private MutableLiveData<List<ExclusiveItemListPojo>> moreExclusiveLiveData1 = new MutableLiveData<>();
    private MutableLiveData<List<ExclusiveItemListPojo>> newExclusiveLiveData1 = new MutableLiveData<>();
    private MutableLiveData<GoodShelvesPojo> goodUnShelvesLiveData = new MutableLiveData<>();//商品下架
    /**
     * Each seckill search page is posted twice: to this pair through the base class's postNewData
     * or postMoreData, and to the *1 pair as the raw list. The public seckill search getters
     * expose only the *1 pair.
     */
    private MutableLiveData<List<SeckillSearchPojo>> moreSeckillSearchLiveData = new MutableLiveData<>();//加载更多秒杀搜索
    private MutableLiveData<List<SeckillSearchPojo>> newSeckillSearchLiveData = new MutableLiveData<>();//刷新秒杀搜索
    private MutableLiveData<SeckillSearchMsgPojo.MsgPojo> msgPojoLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SeckillSearchPojo>> moreSeckillSearchLiveData1 = new MutableLiveData<>();
    private MutableLiveData<List<SeckillSearchPojo>> newSeckillSearchLiveData1 = new MutableLiveData<>();

    /**
     * True exactly when the last refreshLoginUser call received a non-null user; false until then.
     */
    private boolean isAuth;//是否登录授权
    /**
     * isSeckill and keyword are stored by initData and decide which paged endpoint refreshData and
     * loadMoreData call. At their defaults (false, null) the exclusive custom list is loaded.
     */
    private boolean isSeckill;
    private String keyword;

    /**
     * Requests the current pageNo for the list initData selected and posts the result to the new*
     * fields; loadMoreData posts to the matching more* fields instead.
     */
    @Override
    protected void refreshData(boolean isShowLoading) {
        if (isSeckill) {
            //刷新秒杀搜索
            mRepository.getSeckillSearch(keyword, String.valueOf(pageNo))
                    .compose(subscribeTransform(isShowLoading))
                    .compose(refreshLoadHelper())
                    .subscribe(new DataSingleObserver<SeckillSearchMsgPojo>() {
                        @Override
                        protected void parseData(SeckillSearchMsgPojo data) {
                            // A null response posts nothing, so observers keep the previous page
                            // and message.
                            if (data != null) {
                                postNewData(newSeckillSearchLiveData, data.getData());
                                newSeckillSearchLiveData1.postValue(data.getData());
                                // Refresh and load-more both post the message part to this one
                                // field.
                                msgPojoLiveData.postValue(data.getMsg());
                            }
                        }
                    });
        } else {
            //刷新专属定制信息
            mRepository.getExclusiveCustom(String.valueOf(pageNo))
                    .compose(subscribeTransform(isShowLoading))
                    .compose(refreshLoadHelper())
                    .subscribe(new DataSingleObserver<ExclusiveCustomPojo>() {
                        @Override
                        protected void parseData(ExclusiveCustomPojo data) {
                            if (data != null) {
                                // The item list and the whole response are posted separately, so
                                // observers of newExclusiveLiveData still get the full response,
                                // list included.
                                postNewData(newExclusiveLiveData1, data.getItem_list());
                                newExclusiveLiveData.postValue(data);
                            }
                        }
                    });
        }
    }

    /**
     * Uses the same endpoints and the same pageNo as refreshData and differs only in posting to
     * the more* fields. Which page comes back therefore depends on how the base class has advanced
     * pageNo before this call.
     */
    @Override
    public void loadMoreData(boolean isShowLoading) {
        if (isSeckill) {
            //加载更多秒杀搜索
            mRepository.getSeckillSearch(keyword, String.valueOf(pageNo))
                    .compose(subscribeTransform(isShowLoading))
                    .compose(refreshLoadHelper())
                    .subscribe(new DataSingleObserver<SeckillSearchMsgPojo>() {
                        @Override
                        protected void parseData(SeckillSearchMsgPojo data) {
                            if (data != null) {
                                postMoreData(moreSeckillSearchLiveData, data.getData());
                                moreSeckillSearchLiveData1.postValue(data.getData());
                                msgPojoLiveData.postValue(data.getMsg());
                            }
                        }
                    });
        } else {
            //加载更多专属定制信息
            mRepository.getExclusiveCustom(String.valueOf(pageNo))
                    .compose(subscribeTransform(isShowLoading))
                    .compose(refreshLoadHelper())
                    .subscribe(new DataSingleObserver<ExclusiveCustomPojo>() {
                        @Override
                        protected void parseData(ExclusiveCustomPojo data) {
                            if (data != null) {
                                postMoreData(moreExclusiveLiveData1, data.getItem_list());
                                moreExclusiveLiveData.postValue(data);
                            }
                        }
                    });
        }
    }

    /**
     * Only stores the mode and the keyword and starts no request. It must run before the first
     * refreshData or loadMoreData for seckill search to be used; a later change takes effect on
     * the next refresh or load.
     */
    public void initData(boolean isSeckill, String keyword) {
        this.isSeckill = isSeckill;
        this.keyword = keyword;
    }

    /**
     * Looks up the component registered under the product component's name and casts it to
     * ProductComponent, then lets its injector fill mRepository. A null injector skips injection
     * and leaves mRepository null.
     */
    @Override
    protected void initReposutory() {
        ProductInjectComponent injectComponent = ((ProductComponent) ComponentManagerUtil.getComponentByName(CCR.ProductComponent.NAME)).getComponent();
        if (null != injectComponent) injectComponent.inject(this);
    }

    //获取商品详情
    public void getProductDetail(int mode, String uniqueKey, String isCoupon, String isReal) {
        // All four arguments go to the repository unchanged, with a loading indicator requested
        // (true).
        mRepository.getProductDetails(mode, uniqueKey, isCoupon, isReal)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<ProductDetailPojo>() {
                    @Override
                    protected void parseData(ProductDetailPojo data) {
                        productDetailLivedata.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.t("getProductDetail").d("onError");
                        e.printStackTrace();
                        // super.onError runs after the logging, so the base observer's own error
                        // handling still takes place.
                        super.onError(e);
                    }
                });
    }

    //添加或取消提醒
    public void changeSeckillRemind(int remindCode, String activityId, String specialId) {
        // remindCode 1 means a reminder is already set, so it is removed; any other value, for
        // example 0, adds one. The server's integer result is posted to seckillRemindCode as is.
        Single<Integer> observable = remindCode == 1 ? mRepository.removeSeckillNotice(activityId, specialId) : mRepository.addSeckillNotice(activityId, specialId);
        observable.compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<Integer>() {
                    @Override
                    protected void parseData(Integer code) {
                        seckillRemindCode.postValue(code);
                    }
                });
    }

    /**
     * 商品收藏
     *
     * @param mDetailPojo 商品数据
     */
    public void changeCollectionStatus(ProductDetailPojo mDetailPojo) {
        // A null product returns at once and posts nothing.
        if (mDetailPojo == null) return;
        // The toggle goes through the collection component's action with key_need_login set, not
        // through the repository. This observer therefore adds its own disposable to
        // mCompositeDisposable in onSubscribe.
        CCHelper.create(CC.obtainBuilder(CCR.CollectionComponent.NAME)
                .setActionName("action_change_coloection_status")
                .addParam("key_numm_id", mDetailPojo.getNum_iid())
                .addParam("key_need_login", true))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        // The new state comes from is_favor as read when the call succeeds: 1
                        // toasts and posts 0, 0 toasts and posts 1, and any other value posts
                        // nothing. Nothing here writes is_favor back into mDetailPojo, so a second
                        // toggle reads whatever value the caller has left there.
                        if (1 == mDetailPojo.getIs_favor()) {//已收藏
                            showToast("取消收藏");
                            collectionStatusLivedata.postValue(0);
                        } else if (mDetailPojo.getIs_favor() == 0) {
                            showToast("已收藏");
                            collectionStatusLivedata.postValue(1);
                        }
                    }

                    // Failures are only logged. No status or toast is posted, so observers keep
                    // the old favourite state.
                    @Override
                    public void onError(Throwable e) {
                        Logger.t("ProductDetailViewModel").d("onError");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取是否需要弹窗等数据
     *
     * @param id
     * @param type
     * @param isReal
     */
    public void changePraiseStatus(int id, int type, String isReal) {
        // When the server's msg is non-empty it is shown as a toast before the response is posted.
        mRepository.changePraiseStatus(id, type, isReal)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<PraiseLikePojo>() {
                    @Override
                    protected void parseData(PraiseLikePojo data) {
                        if (!TextUtils.isEmpty(data.getMsg()))
                            showToast(data.getMsg());
                        // Stamps the requested type onto the response, so the posted object
                        // carries the type this request was made with.
                        data.setType(type);
                        praiseLikeLiveData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    //秒杀库存是否足
    public void checkSeckillProductCount(String productId) {
        // Requests no loading indicator (false), unlike most calls here.
        mRepository.checkSeckillProductCount(productId)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<SeckillResultPojo>() {
                    @Override
                    protected void parseData(SeckillResultPojo data) {
                        // A success posts the response code here. An intercepted error posts to
                        // seckillErrorMsg instead, so the two fields split the outcomes.
                        seckillProductCountMsg.postValue(data.getCode());
                    }

                    @Override
                    protected boolean onInterceptParseError(int errorCode, String errorMsg, String data) {
                        // The error text is parsed as JSON into SeckillResultPojo, and its code,
                        // not errorCode, is what gets posted. This handler returns true in every
                        // case.
                        SeckillResultPojo seckillResultPojo = new Gson().fromJson(errorMsg, SeckillResultPojo.class);
                        seckillErrorMsg.postValue(seckillResultPojo.getCode());
                        return true;
                    }
                });
    }

    //检查零撮合机会
    public void checkHasOpportunityZeroBuy(String productId) {
        // Posts the opportunity response unchanged, with no null check.
        mRepository.getOpportunity(productId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<OpportunityPojo>() {
                    @Override
                    protected void parseData(OpportunityPojo data) {
                        opportunityLiveData.postValue(data);
                    }
                });
    }

    //查询撮合成功弹窗信息
    public void getOrderModal() {
        // Takes no product argument and requests no loading indicator; the response goes to
        // successBuyLiveData.
        mRepository.getOrderModal()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<OpportunityPojo>() {
                    @Override
                    protected void parseData(OpportunityPojo data) {
                        successBuyLiveData.postValue(data);
                    }
                });
    }

    //额外机会弹窗
    public void getExpendOpportunity(String productId, String isCoupon, String isReal) {
        // Posts the extra-opportunity response to its own field, kept apart from
        // checkHasOpportunityZeroBuy's result.
        mRepository.getExpendOpportunity(productId, isCoupon, isReal)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<OpportunityPojo>() {
                    @Override
                    protected void parseData(OpportunityPojo data) {
                        expendOpportunityLiveData.postValue(data);
                    }
                });
    }

    //检查秒杀是否成功
    public void checkSeckillResult(String activityId, String specialId) {
        // Posts the server's Boolean as is.
        mRepository.checkSeckillResult(activityId, specialId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean isSeckillResult) {
                        seckillResultLivedata.postValue(isSeckillResult);
                    }
                });
    }

    /**
     * 商品图片
     */
    public void getProductImages(String pictUrl) {
        // Requests no loading indicator.
        mRepository.getProductImages(pictUrl)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<List<ProductDetailPojo.DescSizeBean>>() {
                    @Override
                    protected void parseData(List<ProductDetailPojo.DescSizeBean> data) {
                        if (null != data && !data.isEmpty()) productImgsLivedata.postValue(data);
                    }
                });
    }

    //历史价格
    public void getHistoryPriceData(String itemId) {
        mRepository.getHistroyPrice(itemId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<HistoryPriceDialogData>() {
                    @Override
                    protected void parseData(HistoryPriceDialogData data) {
                        // A null body counts as no history: a toast is shown and
                        // historyPriceLivedata keeps its previous value.
                        if (null == data) showToast("此商品没有近期价格数据！");
                        else historyPriceLivedata.postValue(data);
                    }
                });
    }

    /**
     * The getters from here on return the private MutableLiveData fields typed as LiveData, so
     * through this type callers can observe but not post.
     */
    public LiveData<Integer> getSeckillProductCountMsg() {
        return seckillProductCountMsg;
    }

    public LiveData<Boolean> getSeckillResultLiveData() {
        return seckillResultLivedata;
    }

    public LiveData<List<ProductDetailPojo.DescSizeBean>> getProductImgsLiveData() {
        return productImgsLivedata;
    }

    public LiveData<HistoryPriceDialogData> getHistoryPriceLivedata() {
        return historyPriceLivedata;
    }

    public LiveData<ProductDetailPojo> getProductDetailLiveData() {
        return productDetailLivedata;
    }

    public LiveData<PraiseLikePojo> getPraiseLikeLiveData() {
        return praiseLikeLiveData;
    }

    public LiveData<BuriedPointPojo> getBuriedPointLiveData() {
        return buriedPointLiveData;
    }

    public LiveData<BuriedPointPojo> getBuriedPraiseLiveData() {
        return praiseLiveData;
    }

    public LiveData<Integer> getCollectionStatusLiveData() {
        return collectionStatusLivedata;
    }

    public LiveData<Integer> getSeckillRemindCode() {
        return seckillRemindCode;
    }

    public LiveData<Integer> getSeckillErrorMsg() {
        return seckillErrorMsg;
    }

    public LiveData<OpportunityPojo> getOpportunityLiveData() {
        return opportunityLiveData;
    }

    public LiveData<OpportunityPojo> getExpendOpportunityLiveData() {
        return expendOpportunityLiveData;
    }

    public LiveData<OpportunityPojo> getShareInfoLiveData() {
        return shareInfoLiveData;
    }

    public LiveData<OpportunityPojo> getSuccessBuyLiveData() {
        return successBuyLiveData;
    }

    public LiveData<Boolean> getLoginLiveData() {
        return loginLiveData;
    }

    public boolean isAuth() {
        return isAuth;
    }

    @Override
    public boolean isRefreshLoginUserRunOnMainThread() {
        return true;
    }

    @Override
    public void refreshLoginUser(UserInfoPojo userInfoPojo) {
        // A null user clears isAuth but posts nothing. Only a non-null user posts true, so
        // loginLiveData signals sign-in and never sign-out.
        isAuth = userInfoPojo != null;
        if (isAuth) {
            loginLiveData.postValue(true);
        }
    }


    /**
     * 关键字统计接口
     *
     * @param keyword
     * @param adzone_id
     * @param act
     * @param item_id
     * @param item_iid
     */
    public void postKeyWordStatistics(String keyword, String adzone_id, String act, String item_id, String item_iid) {
        // Logs every argument at error level, then sends the search component's record action,
        // with adzone_id under key_word_id and item_iid under key_numiid_id. subscribe() with no
        // callbacks ignores the result.
        Logger.e("recordSearchKeyWord=keyword1=" + keyword + ",keyword_id=" + adzone_id + ",act=" + act + ",item_id=" + item_id + ",item_iid=" + item_iid);
        CCHelper.create(CC.obtainBuilder(CCR.SearchComponent.NAME)
                .setActionName("action_record_search_key_word")
                .addParam("key_word", keyword)
                .addParam("key_word_id", adzone_id)
                .addParam("key_act", act)
                .addParam("key_product_id", item_id)
                .addParam("key_numiid_id", item_iid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    //替换数据
    public void getBuriedPointInfo(String item_id, String item_iid, int type) {
        // With type 1 a non-null response goes to praiseLiveData; with any other type, for example
        // 0, it goes to buriedPointLiveData. A null response is dropped.
        mRepository.getBuriedPointInfo(item_id, item_iid)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<BuriedPointPojo>() {
                    @Override
                    protected void parseData(BuriedPointPojo data) {
                        if (null != data) {
                            if (1 == type) //点赞数据
                                praiseLiveData.postValue(data);
                            else //埋点数据
                                buriedPointLiveData.postValue(data);
                        }
                    }
                });
    }

    public LiveData<SeckillIndexPojo> getSeckillLiveData() {
        return seckillLiveData;
    }


    /**
     * is_today and page are passed through unchanged, independent of pageNo, and a null response
     * is dropped.
     */
    public void getSeckillData(int is_today, int page) {
        mRepository.getSeckillData(is_today, page)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SeckillIndexPojo>() {
                    @Override
                    protected void parseData(SeckillIndexPojo data) {
                        if (null != data)
                            seckillLiveData.postValue(data);
                    }
                });
    }

    /**
     * Posts the list as received, null or empty included, unlike getProductImages.
     */
    public void getSeckillBanner() {
        mRepository.getSeckillBanner()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<SeckillBannerPojo>>() {
                    @Override
                    protected void parseData(List<SeckillBannerPojo> data) {
                        seckillBannerLiveData.postValue(data);
                    }
                });
    }


    /**
     * Both outcomes reach goodShelvesLiveData: a parsed response marked success true, or, on an
     * intercepted error, a new empty GoodShelvesPojo marked success false. Observers therefore
     * read the success flag to tell the two apart. The interceptor returns false after posting.
     */
    public void getGoodShelves(String itemId) {
        mRepository.getGoodShelves(itemId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GoodShelvesPojo>() {
                    @Override
                    protected void parseData(GoodShelvesPojo data) {
                        data.setSuccess(true);
                        goodShelvesLiveData.postValue(data);
                    }

                    @Override
                    protected boolean onInterceptParseError(int errorCode, String errorMsg, String data) {
                        GoodShelvesPojo goodShelvesPojo = new GoodShelvesPojo();
                        goodShelvesPojo.setSuccess(false);
                        goodShelvesLiveData.postValue(goodShelvesPojo);
                        return false;
                    }
                });
    }

    /**
     * Only a parsed response is posted here, marked success true. No error interceptor is
     * registered, so a failure posts nothing to goodUnShelvesLiveData.
     */
    public void getGoodUnShelves(String itemId) {
        mRepository.getGoodUnShelves(itemId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GoodShelvesPojo>() {
                    @Override
                    protected void parseData(GoodShelvesPojo data) {
                        data.setSuccess(true);
                        goodUnShelvesLiveData.postValue(data);
                    }
                });
    }

    public LiveData<GoodShelvesPojo> getGoodShelvesLiveData() {
        return goodShelvesLiveData;
    }

    public LiveData<List<SeckillBannerPojo>> getSeckillBannerLiveData() {
        return seckillBannerLiveData;
    }


    //获取是否个性定制提醒
    public void getPrivateCustomRemind(String itemId, String itemIid) {
        // Any successful parse posts true, whatever the string holds; an intercepted parse error
        // posts false, and the handler returns false.
        mRepository.getPrivateCustomRemind(itemId, itemIid)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        privateCustomLiveData.postValue(true);
                    }

                    @Override
                    protected boolean onInterceptParseError(int errorCode, String errorMsg, String data) {
                        privateCustomLiveData.postValue(false);
                        return false;
                    }
                });
    }

    public LiveData<Boolean> getPrivateCustomLiveData() {
        return privateCustomLiveData;
    }

    public LiveData<ExclusiveCustomPojo> getNewExclusiveLiveData() {
        return newExclusiveLiveData;
    }

    public LiveData<ExclusiveCustomPojo> getMoreExclusiveLiveData() {
        return moreExclusiveLiveData;
    }


    public LiveData<SeckillSearchMsgPojo.MsgPojo> getMsgLiveData() {
        return msgPojoLiveData;
    }


    public LiveData<GoodShelvesPojo> getGoodUnShelvesLiveData() {
        return goodUnShelvesLiveData;
    }

    /**
     * Exposes the *1 field, which holds the raw page list, not the field passed to postMoreData.
     */
    public LiveData<List<SeckillSearchPojo>> getMoreSeckillSearchLiveData() {
        return moreSeckillSearchLiveData1;
    }

    /**
     * Exposes the *1 field, which holds the raw page list, not the field passed to postNewData.
     */
    public LiveData<List<SeckillSearchPojo>> getNewSeckillSearchLiveData() {
        return newSeckillSearchLiveData1;
    }

    /**
     * A null or empty productId posts nothing. Otherwise the product component's record-share
     * action is sent and its result is ignored.
     */
    public void postRecordShare(String productId){
        if (TextUtils.isEmpty(productId)) return;
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                .setActionName("action_record_share")
                .addParam("key_product_id",productId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

}
