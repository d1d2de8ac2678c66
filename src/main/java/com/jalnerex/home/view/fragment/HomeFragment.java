/*
 * Hosts the home screen: a tabbed ViewPager whose pages come from the HomePojo that HomeViewModel
 * publishes, plus a header whose theme follows the first page's banner. Each new HomePojo is
 * parsed module by module in initModules, which fills the search flipper, picks the rotating
 * floating image and stores data for the popup chain. Popups run in order through dismiss
 * listeners: guide check, new-user alert, index alert, then checkZeroDialog; the check-new-user
 * LiveData drives showNewUserGiftBag, which may show the zero dialog and the clipboard password
 * check. Dwell time runs from mStartTime and mRecommendStartTime and is reported on pause or when
 * the fragment stops being visible.
 */
package com.jalnerex.home.view.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.core.status.StatusFragment;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.interfaces.IMainView;
import com.jalnerex.common.interfaces.IScrollPosition;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.IndexZeroDialog;
import com.jalnerex.common.views.SignInDialog;
import com.jalnerex.home.R;
import com.jalnerex.home.adapter.HomeFragmentStatePagerItemAdapter;
import com.jalnerex.home.databinding.HomeFragmentHomeBinding;
import com.jalnerex.home.view.IViewFlipper;
import com.jalnerex.home.viewmodel.HomeViewModel;
import com.jalnerex.home.views.IndexNewUserDialog;
import com.jalnerex.home.views.NavigationPopupWindow;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 首页父类，向子页面传递初始需要的数据
 */
public class HomeFragment extends StatusFragment<HomeViewModel> implements IScrollView, IHomeView {

    /**
     * Created in createView and read by almost every method, so all of them assume createView has
     * already run.
     */
    private HomeFragmentHomeBinding mBinding;
    /**
     * 已显示viewFlipper的position
     */
    private int mFlipperDisplayedPosition;
    /**
     * Stays null until the first HomePojo arrives; initHomePage uses that null to choose between
     * building the pager and updating it, and scrollToTop and scrollPosition return early on it.
     */
    private HomeFragmentStatePagerItemAdapter adapter;
    /**
     * Last accepted page data; initHomePage drops a new value equal to it, so identical emissions
     * rebuild nothing.
     */
    private HomePojo mHomePojo;
    /**
     * Built lazily by showWindow from the dh list of mHomePojo at the first open, then reused.
     */
    private NavigationPopupWindow navigationPopupWindow;
    /**
     * Set by setNewPassword, whose view is appended as the last flipper child; retPlayViewFlipper
     * removes that child and clears this field, and the search click falls back to it when the
     * displayed index lies beyond the search list.
     */
    private HomePojo.ModuleBean.SearchListBean mPassBean;//透传的内容
    /**
     * 初始顶部背景色
     */
    private boolean isWhiteTitleBar = true;
    /**
     * 是否显示悬浮图
     */
    private boolean isShowFix = true;
    /**
     * Last app_fixed_img module with a non-empty navigation_list; it is kept when later data lacks
     * that module, and initFixView relies on the list being non-empty because it reads index 0.
     */
    private HomePojo.ModuleBean mFixModule;
    /**
     * 滚动位置
     */
    private int currentFixPosition;
    /**
     * Rebuilt by initFixView whenever two or more floating items exist; hideFixPopup cancels it.
     */
    private AnimationSet mAnimationSet;
    /**
     * Trimmed text of the last selected tab other than the first; page 0 leaves it unchanged, and
     * it is null until such a tab is chosen.
     */
    private String mTabTitle;
    /**
     * Maps module name to an image URL already preloaded, so handleIndexAlert preloads each URL
     * only once per fragment instance.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * tab页面停留时间
     */
    private long mStartTime, mRecommendStartTime;
    /**
     * True while dwell time is being counted; trackEventPageTime clears it so onPause does not
     * report the same span twice.
     */
    private boolean isVisibleToUser;
    /**
     * Subscription of the 4-second floating-image timer, kept so initModules and hideFixPopup can
     * stop it before another starts.
     */
    private Disposable fixViewDisposable;
    /**
     * One-shot guard: checkNewPassword asks the activity at most once per fragment instance.
     */
    private boolean isClipBoardShowed;
    /**
     * Drives the llSelect toggle between showNavigation and hideNavigation.
     */
    private boolean isNavigationShowed;
    /**
     * 是否检测新手礼包
     */
    private boolean isCheckNewUserGiftBag = true;

    /**
     * Reused across data updates through setData rather than recreated.
     */
    private IndexNewUserDialog mIndexDialog;
    private HomePojo.ModuleBean mIndexModuleBean;
    private IndexNewUserDialog mNewUserDialog;
    /**
     * Filled from the user_new_alert module, with its img_type forced to 3 before it reaches
     * IndexNewUserDialog.
     */
    private HomePojo.ModuleBean mNewUserModuleBean;
    /**
     * Created only while null, so at most one zero dialog is built in the fragment's lifetime.
     */
    private IndexZeroDialog mIndexZeroDialog;
    /**
     * 首页是否显示banner背景
     */
    private boolean isShowBannerBg;

    /**
     * Stores tabId under key_params_create_fragment in the arguments; nothing in this class reads
     * it back.
     */
    public static HomeFragment getInstance(int tabId) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_params_create_fragment", tabId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_home, container, false);
        ScreenUtil.fitNotchScreen(mActivity,mBinding.vlSearchView);
        //此页面状态栏和头部合二为一
        StatusBarUtil.setStatusBarDarkTheme(mActivity, isWhiteTitleBar);
        return mBinding.getRoot();
    }

    @Override
    protected void initViewModel() {

        // Observers are registered before the first request so the initial result reaches
        // initHomePage, the guide check and the new-user check, all bound to this fragment's
        // lifecycle.
        mViewModel.getmHomePojo().observe(this, this::initHomePage);

        mViewModel.getShowGuideLiveData().observe(this, this::showGuideDialog);

        mViewModel.getCheckNewUserLiveData().observe(this, this::showNewUserGiftBag);

        // The first request passes false; initHomePage issues a second request with true once the
        // pager exists, and the retry button also uses true.
        mViewModel.getHomeData(false);
    }

    /**
     * With null, a zero dialog cached as JSON under key_index_zero_dialog is restored and offered,
     * and the floating image is hidden; when that cache is empty nothing further runs, so no
     * clipboard check happens on that path. With a module, the clipboard check runs and ivFix1
     * shows its image, opening link_url in the web view on tap.
     */
    private void showNewUserGiftBag(HomePojo.ModuleBean moduleBean) {
        if(moduleBean == null) {
            Logger.e("initFixView==ivFix2=");
            String zeroDialogContent = SPCacheHelper.getString("key_index_zero_dialog");
            if(!TextUtils.isEmpty(zeroDialogContent)) {
                showIndexZeroDialog(GsonConverter.getGson().fromJson(zeroDialogContent,HomePojo.ModuleBean.class));
            }
            mBinding.ivFix1.setVisibility(View.GONE);
        } else {
            Logger.e("initFixView==ivFix3=");
            checkNewPassword();
            mBinding.ivFix1.setVisibility(View.VISIBLE);
            GlideApp.with(mActivity).load(moduleBean.getImg_url()).into(mBinding.ivFix1);
            mBinding.ivFix1.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                CommonRouter.navigateToCommonWebView(mActivity, moduleBean.getLink_url(), false, true);
            });
        }
    }

    /**
     * Shows the zero dialog only within a day of its startShowTime. Example: shown 10 hours ago
     * gives 36,000,000 ms, under 86,400,000, so the dialog is built; at 30 hours the else branch
     * clears state through setSmallZeroDialog(null). An existing mIndexZeroDialog makes the
     * in-window branch do nothing.
     */
    private void showIndexZeroDialog(HomePojo.ModuleBean moduleBean) {
        mBinding.llZero.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.llZero, View.GONE);
        long current = System.currentTimeMillis();
        if(moduleBean != null) {
            // 24L * 60L * 60L * 1000L is one day, 86,400,000 ms; the long literals keep the
            // comparison in long arithmetic with the subtraction.
            if((current - moduleBean.getStartShowTime()) < 24L * 60L * 60L * 1000L) {
                if(mIndexZeroDialog == null) {
                    mIndexZeroDialog = new IndexZeroDialog(mActivity,moduleBean);
                    // Dismissing the large dialog continues the chain: clipboard check first, then
                    // the small corner version of the same module.
                    mIndexZeroDialog.setOnDismissListener(dialogInterface -> {
                        checkNewPassword();
                        setSmallZeroDialog(moduleBean);
                    });
                    if(!mIndexZeroDialog.isShowing()) {
                        mIndexZeroDialog.show();
                    }
                }
            } else {
                checkNewPassword();
                setSmallZeroDialog(null);
            }
        } else {
            checkNewPassword();
            setSmallZeroDialog(null);
        }
    }

    /**
     * The 24-hour rule is checked again because this can run well after showIndexZeroDialog.
     * Expired or null clears the cached JSON so showNewUserGiftBag will not restore it, and if the
     * small view is on screen it fades out and the floating image returns.
     */
    private void setSmallZeroDialog(HomePojo.ModuleBean moduleBean) {
        long current = System.currentTimeMillis();
        if(moduleBean == null || (current - moduleBean.getStartShowTime()) >= 24L * 60L * 60L * 1000L) {
            SPCacheHelper.put("key_index_zero_dialog","");
            if(mBinding.llZero.getVisibility() == View.VISIBLE) {
                initFixView(mFixModule);
                mBinding.ivZeroClose.setVisibility(View.GONE);
                AnimUtil.startViewAlphaAnim(mBinding.llZero,false);
            }
            return;
        }
        // Within the window, a module without dialog_image shows nothing and leaves the floating
        // image alone.
        if(moduleBean == null || TextUtils.isEmpty(moduleBean.getDialog_image())) {
            return;
        }
        // The small zero view takes the floating image's place, so the image and its rotation
        // timer are stopped first.
        hideFixPopup();
        mBinding.ivZeroClose.setVisibility(View.VISIBLE);
        AnimUtil.startViewAlphaAnim(mBinding.llZero,true);
        GlideApp.with(mActivity).load(moduleBean.getDialog_image()).into(mBinding.gifZero);
        // Closing by hand also clears the cache, so the small view does not come back on the next
        // null check.
        mBinding.ivZeroClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SPCacheHelper.put("key_index_zero_dialog","");
            AnimUtil.startViewAlphaAnim(mBinding.llZero,false);
            initFixView(mFixModule);
        });
        mBinding.gifZero.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // link_url is a code here, not an address: "1" to "5" each pick one route below and
            // any other value does nothing. For "4", parseInt("4") - 1 gives home tab index 3.
            if(moduleBean.getLink_url().equals("1")) {
                trackEventWithKVs("特卖首页");
                CommonRouter.navigateToSpecialSale(mActivity, "34");
            } else if(moduleBean.getLink_url().equals("2")) {
                trackEventWithKVs("上新首页");
                CommonRouter.navigateNewUpper(mActivity,"34");
            } else if(moduleBean.getLink_url().equals("3")) {
                trackEventWithKVs("品牌首页");
                CommonRouter.navigateToBrand(mActivity,"34");
            } else if(moduleBean.getLink_url().equals("4")) {
                trackEventWithKVs("任务首页");
                CommonRouter.navigateToHomePageTab(mActivity,Integer.parseInt(moduleBean.getLink_url())-1);
            } else if(moduleBean.getLink_url().equals("5")) {
                trackEventWithKVs("秒杀首页");
                CommonRouter.navigateToSeckill(mActivity, 0, 0, "34");
            }
        });
    }

    /**
     * Stops the floating image fully: hides it, cancels the running animation set and ends the
     * timer; nulling fixViewDisposable marks that no timer is active.
     */
    private void hideFixPopup() {
        mBinding.ivFix1.setVisibility(View.GONE);
        if(mAnimationSet != null) {
            mAnimationSet.cancel();
        }
        if(fixViewDisposable != null) {
            mCompositeDisposable.remove(fixViewDisposable);
            fixViewDisposable.dispose();
            fixViewDisposable = null;
        }
    }

    /**
     * Same event name and key as trackEvent, but the value is a page label for the zero view's
     * targets instead of a link.
     */
    private void trackEventWithKVs(String url) {
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("Android_Home_SuspendPic_Url", url);
        GIOUtil.trackEventWithKVs("Android_Home_SuspendPic_Click", eventMap);
    }

    /**
     * When the activity shows the guide, the popup chain is left to a later showNewUserDialog
     * call; otherwise it starts now.
     */
    private void showGuideDialog(boolean showGuide) {
        // 新人引导结束后再显示新人弹框
        if (showGuide && mActivity instanceof IMainView) {
            ((IMainView) mActivity).showGuideView();
            return;
        }
        showNewUserAlert();
    }

    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getHomeData(true);
    }

    /**
     * Modules are parsed first so the search bar and floating image are ready, then the pager is
     * built on the first arrival and only refreshed through updateData afterwards.
     */
    private void initHomePage(HomePojo homePage) {
        if (homePage == null || homePage.equals(mHomePojo)) {
            return;
        }
        mHomePojo = homePage;
        initModules();
        if (adapter == null) {
            initViewPager();
            // This follow-up request runs once, right after the pager is first built, since
            // adapter is non-null from then on.
            mViewModel.getHomeData(true);
        } else {
            adapter.updateData(mHomePojo);
        }
    }

    /**
     * 初始化ViewPager，并绑定viewpagertab指示器
     */
    private void initViewPager() {
        //设置状态栏颜色 可做成跟随滑动、渐变的效果
        mBinding.viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only page 0 owns the banner look. Swiping away from it past 80% switches to the
                // normal header: offset 0.85 calls showNormalBg, while 0.5 or resting at 0 calls
                // showBannerBg. Both return at once when already in that state, so these per-frame
                // calls are cheap.
                if (position == 0) {
                    //当前位置为0表示为首页，此时需要改变背景色
                    if (positionOffset > 0.8) {
                        showNormalBg();
                    }else{
                        showBannerBg();
                    }
                } else {
                    //不是首页，状态栏使用深色主题
                    StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The first tab is not tracked and leaves mTabTitle as it was; other tabs record
                // their title and send Home_Categories with it.
                if(position > 0) {
                    TextView customTextView = (TextView) mBinding.viewpagertab.getTabAt(position).findViewById(R.id.home_custom_text);
                    mTabTitle = customTextView.getText().toString().trim();
                    gioTrackEvent("", "");
                }
                // Bolds only the selected tab's text; tabs without the custom text view are
                // skipped.
                for (int i = 0; i < adapter.getCount(); i++) {
                    TextView customTextView = (TextView) mBinding.viewpagertab.getTabAt(i).findViewById(R.id.home_custom_text);
                    if (customTextView == null) {
                        continue;
                    }
                    if (i == position) {
                        customTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    } else {
                        customTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Offscreen limit 1 keeps one page on each side of the current one alive. The tab strip is
        // bound after the adapter is set so its tabs come from the adapter's pages.
        adapter = new HomeFragmentStatePagerItemAdapter(mChildFragmentManager, mHomePojo);
        mBinding.vpContent.setOffscreenPageLimit(1);
        mBinding.vpContent.setAdapter(adapter);
        mBinding.viewpagertab.setViewPager(mBinding.vpContent);
        // The navigation arrow appears only once there are pages to jump to.
        mBinding.ivChoseNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBannerBg() {
        // isShowBannerBg makes this idempotent; showNormalBg is its counterpart and resets the
        // flag.
        if(isShowBannerBg){
            return;
        }
        mBinding.vBgWhite.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.vBgWhite, View.GONE);
        StatusBarUtil.setStatusBarDarkTheme(mActivity, false);
        mBinding.ivSearch.setImageResource(R.mipmap.home_search);
        mBinding.llSearch.setBackgroundResource(R.drawable.home_shape_search_white);
        mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_down_white);
        // The tag records which arrow colour is in use; showNavigation and hideNavigation compare
        // it with "banner" and "nomal" to pick the matching up or down arrow, so these strings
        // must stay identical everywhere.
        mBinding.ivChoseNavigation.setTag("banner");//用于判断箭头图标样式

        // Only flipper children present now are recoloured; items added later keep the colour they
        // were inflated with until the next switch.
        int count = mBinding.vfHotSearch.getChildCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                TextView content = mBinding.vfHotSearch.getChildAt(index).findViewById(R.id.home_search_textview);
                content.setTextColor(UIUtils.getColor(R.color.common_white));
            }
        }
        mBinding.viewpagertab.setSelectedIndicatorColors(Color.RED);
        //设置顶部tab的颜色
        int countTab = mBinding.viewpagertab.getTabStrip().getChildCount();
        // Each tab strip child is cast to TextView, so tabs must be plain text views for this
        // loop.
        if (countTab > 0) {
            for (int index = 0; index < countTab; index++) {
                TextView tabStrip = (TextView) mBinding.viewpagertab.getTabStrip().getChildAt(index);
                tabStrip.setTextColor(UIUtils.getColor(R.color.common_white));
            }
        }
        isShowBannerBg = true;
    }

    @Override
    public void setBannerBg(int position) {
            // Despite the parameter name, the value is applied as a colour to both background
            // layers, giving one flat colour.
            mBinding.vBgChange1.setBackgroundColor(position);
            mBinding.vBgChange2.setBackgroundColor(position);
    }

    @Override
    public void changeBannerBg(int startColor, int endColor, float alpha) {
        // Layer 1 holds the start colour and layer 2 the end colour drawn over it at the given
        // alpha. Example: alpha 0.3 shows mostly the start colour with 30% of the end colour on
        // top.
        mBinding.vBgChange1.setBackgroundColor(startColor);
        mBinding.vBgChange2.setBackgroundColor(endColor);
        mBinding.vBgChange2.setAlpha(alpha);
    }

    @Override
    public void showNewUserDialog() {
        // Public entry into the popup chain once the guide is finished.
        showNewUserAlert();
    }

    @Override
    public void showNormalBg() {
        // Counterpart of showBannerBg: dark status bar theme, dark search icon and grey or dark
        // text; returns at once when already normal.
        if(!isShowBannerBg){
            return;
        }
        mBinding.vBgWhite.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBinding.vBgWhite, View.VISIBLE);
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding.ivSearch.setImageResource(R.mipmap.home_search_black);
        mBinding.llSearch.setBackgroundResource(R.drawable.home_shape_search_orangle);
        mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_down_black);
        mBinding.ivChoseNavigation.setTag("nomal");
        int count = mBinding.vfHotSearch.getChildCount();
        if (count != 0) {
            //设置文字颜色
            for (int index = 0; index < count; index++) {
                TextView content = mBinding.vfHotSearch.getChildAt(index).findViewById(R.id.home_search_textview);
                content.setTextColor(UIUtils.getColor(R.color.common_color_999999));
            }
        }
        mBinding.viewpagertab.setSelectedIndicatorColors(Color.BLUE);
        //设置顶部tab的颜色
        int countTab = mBinding.viewpagertab.getTabStrip().getChildCount();
        if (countTab > 0) {
            for (int index = 0; index < countTab; index++) {
                TextView tabStrip = (TextView) mBinding.viewpagertab.getTabStrip().getChildAt(index);
                tabStrip.setTextColor(UIUtils.getColor(R.color.common_color_333333));
            }
        }
        isShowBannerBg = false;
    }

    /**
     * 循环解析首页模块数据 并覆盖父视图
     */
    private void initModules() {
        // With no modules nothing changes, including a floating-image timer already running.
        List<HomePojo.ModuleBean> moduleBeans = mHomePojo.getModule();
        if (moduleBeans == null || moduleBeans.isEmpty()) {
            return;
        }
        // Any earlier rotation timer is stopped before reparsing; initFixView may start a new one
        // below.
        if (fixViewDisposable != null) {
            mCompositeDisposable.remove(fixViewDisposable);
            fixViewDisposable.dispose();
            fixViewDisposable = null;
        }
        mBinding.ivFix1.clearAnimation();
        Logger.e("initFixView==ivFix23=");
        for(HomePojo.ModuleBean moduleBean:moduleBeans) {
            if(moduleBean == null) {
                continue;
            }
            // A name matching no case is ignored. app_fixed_img counts only with a non-empty
            // navigation_list.
            switch (moduleBean.getName()) {
                case "search_module":
                    initSearchModule(moduleBean);
                    break;
                case "app_fixed_img":
                    if (moduleBean.getNavigation_list() != null && !moduleBean.getNavigation_list().isEmpty()) {
                        mFixModule = moduleBean;
                    }
                    break;
                case "user_new_alert":
                    mNewUserModuleBean = moduleBean;
                    mNewUserModuleBean.setImg_type(3);
                    break;
                case "index_alert":
                    mIndexModuleBean = moduleBean;
                    handleIndexAlert(moduleBean);
                    break;
                case "app_index_zero_dialog":
                case "app_index_new_user_pack":
                    // Either module turns the floating image off; nothing in this class sets
                    // isShowFix back to true, so it stays off for the fragment's lifetime.
                    isShowFix = false;
                    break;
            }
        }
        // Starts the popup chain; the answer arrives through the guide LiveData observed in
        // initViewModel.
        mViewModel.checkGuideView();

        if(isShowFix) {
            initFixView(mFixModule);
        }
    }

    /**
     * Preloads the index alert image once per distinct URL, at the size the dialog will use.
     * Example: on a 1080 px screen where 50 dp is 150 px, width is 930; a size ratio of 1.2 gives
     * height 1116. RESOURCE disk caching stores the resized result.
     */
    private void handleIndexAlert(HomePojo.ModuleBean moduleBean) {
        if(!hashMap.containsValue(moduleBean.getImg_url()) && !TextUtils.isEmpty(moduleBean.getImg_url())) {
            hashMap.put(moduleBean.getName(),moduleBean.getImg_url());
            int width = ScreenUtil.getScreenWidth() - SizeUtil.dp2px(50);
            int height = (int) (width * moduleBean.getSize());
            //Glide预加载弹框的图片 缓存到本地
            GlideApp.with(mActivity).load(moduleBean.getImg_url())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .preload(width, height);
        }
    }

    /**
     * Allows a dialog once per UTC day per content. The stored value is the day count since the
     * epoch plus image URL and link: 200,000,000 ms / 86,400,000 gives day 2, so "2_a.png_b". A
     * new day, image or link lets it show again. The value is stored only when
     * mHomePojo.isRefresh() is true; otherwise the dialog is allowed without recording it.
     */
    private boolean isCheckShowDialog(HomePojo.ModuleBean moduleBean) {
        String dialgName = "show_content_" + moduleBean.getName();
        String dialogShowContent = SPCacheHelper.getString(dialgName);
        String currentContent = (System.currentTimeMillis() / (1000 * 60 * 60 * 24)) + "_" + moduleBean.getImg_url() + "_" + moduleBean.getImg_link();
        if(!dialogShowContent.equals(currentContent)) {
            if(mHomePojo.isRefresh()) {
                SPCacheHelper.put(dialgName, currentContent);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the first floating item and, with two or more, rotates through them every 4 seconds.
     */
    private void initFixView(HomePojo.ModuleBean fixModule) {
        if (fixModule != null && fixModule.getNavigation_list() != null) {
            List<HomePojo.ModuleBean.NavigationListBean> navigation_list = fixModule.getNavigation_list();
            HomePojo.ModuleBean.NavigationListBean firstModule = navigation_list.get(0);
            showFixItems(firstModule);
            mBinding.ivFix1.setVisibility(View.VISIBLE);
            if(navigation_list.size() > 1) {
                // Each tick the image slides 90 dp right while fading out, then reverses back in;
                // setDuration(800) on the set makes each leg last 800 ms.
                TranslateAnimation translateAnimation1 = new TranslateAnimation(0, SizeUtil.dp2px(90), 0, 0);
                translateAnimation1.setRepeatCount(1);
                translateAnimation1.setRepeatMode(Animation.REVERSE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setRepeatCount(1);
                alphaAnimation.setRepeatMode(Animation.REVERSE);

                mAnimationSet = new AnimationSet(true);
                mAnimationSet.addAnimation(translateAnimation1);
                mAnimationSet.addAnimation(alphaAnimation);
                mAnimationSet.setDuration(800);
                // The image is swapped at the repeat point, when it is displaced and transparent,
                // so the reverse leg brings the next item in. currentFixPosition is never reset:
                // with 3 items it goes 1, 2, 3, and 3 % 3 = 0 wraps to the first; after a re-init
                // it continues from its old count while index 0 is shown first.
                translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        currentFixPosition++;
                        showFixItems(navigation_list.get(currentFixPosition%navigation_list.size()));
                    }
                });
                // Ticks begin after 4 seconds and repeat every 4; they are timed off the main
                // thread and delivered on it, since startAnimation touches views.
                Observable.interval(4, 4, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Kept and added to mCompositeDisposable so both hideFixPopup and
                                // the shared container can end the timer.
                                fixViewDisposable = disposable;
                                mCompositeDisposable.add(fixViewDisposable);
                            }

                        @Override
                        public void onNext(Long aLong) {
                            mBinding.ivFix1.startAnimation(mAnimationSet);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            }
        }
    }

    /**
     * Only img_type "1", "2", "4" and "6" navigate; other types still count the click through
     * trackEvent.
     */
    private void showFixItems(HomePojo.ModuleBean.NavigationListBean module) {
        GlideApp.with(mActivity).load(module.getImg_url()).into(mBinding.ivFix1);
        mBinding.ivFix1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Utils.isFastClick drops a tap that follows another too closely.
            if(Utils.isFastClick()) {
                return;
            }
            String link = module.getImg_link();
            trackEvent(link);
            switch (module.getImg_type()) {
                case "1":
                    CommonRouter.navigateToCommonWebView(mActivity,link,false,true,"35");
                    break;
                case "2":
                    // For type "2" a numeric link opens the product page, e.g. "12345" gives id
                    // 12345; a non-numeric link is skipped silently, and the route to
                    // navigation_page runs after either outcome.
                    try {
                        int productId = Integer.parseInt(link);
                        CommonRouter.navigateToProductDetail(mActivity,productId,"","首页","35");
                    } catch (Exception e) {
                    }
                    //跳转落地页
                    CommonRouter.navigationRoute(mActivity,module.getNavigation_page(),"35");
                    break;
                case "4":
                    //跳转落地页
                    CommonRouter.navigationRoute(mActivity,module.getNavigation_page(),"35");
                    break;
                case "6":
                    CommonRouter.navigateToSeckill(mActivity, 0, 0, "34");
                    break;
            }
        });
    }

    private void trackEvent(String url) {
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("Android_Home_SuspendPic_Url", url);
        GIOUtil.trackEventWithKVs("Android_Home_SuspendPic_Click", eventMap);
    }

    /**
     * Every resume rechecks authorization, restores the flipper after a password item and restarts
     * the home timer; checkZeroDialog runs only on the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkAliAuth();
        retPlayViewFlipper();
        mStartTime = System.currentTimeMillis();
        // Resyncs the flag with the visibility hint, since trackEventPageTime may have cleared it
        // in onPause.
        isVisibleToUser = getUserVisibleHint();

        if(isCheckNewUserGiftBag) {
            isCheckNewUserGiftBag = false;
            mViewModel.checkZeroDialog();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The old flag is read before it is overwritten, so a report is sent only on a real
        // visible-to-hidden change.
        boolean wasVisibleToUser = this.isVisibleToUser;
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            mStartTime = System.currentTimeMillis();
            // The recommend timer restarts only if it has been started; after the first
            // trackEventPageTime call it is always non-zero.
            if (mRecommendStartTime > 0) {
                mRecommendStartTime = System.currentTimeMillis();
            }
        } else if (wasVisibleToUser) {
            trackEventPageTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the navigation popup and restores the tab strip whenever the fragment stops.
        hideNavigation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the report when setUserVisibleHint(false) has already sent it.
        if(isVisibleToUser) {
            trackEventPageTime();
        }
    }

    //埋点停留时长
    public void trackEventPageTime() {
        // Reports both spans, then starts fresh ones from now and marks the page hidden, so each
        // span is counted once.
        GIOUtil.trackEventPageTime("首页", mStartTime);
        GIOUtil.trackEventPageTime("今日推荐", mRecommendStartTime, "1");
        mStartTime = System.currentTimeMillis();
        mRecommendStartTime = System.currentTimeMillis();
        Log.e(TAG, "首页" + "=isVisibleToUser=onPause=" + isVisibleToUser);
        isVisibleToUser = false;
    }

    /**
     * 重启轮播动画
     */
    public void retPlayViewFlipper() {
        // Undoes setNewPassword: only when a password item was added, the last flipper child,
        // which setNewPassword made the password item, is removed and flipping resumes. With an
        // empty flipper, mPassBean is kept.
        if (mPassBean == null) {
            return;
        }
        if (mBinding.vfHotSearch.getChildCount() > 0) {
            mPassBean = null;
            mBinding.vfHotSearch.removeViewAt(mBinding.vfHotSearch.getChildCount() - 1);
            mBinding.vfHotSearch.startFlipping();
        }
    }

    /**
     * Asks the component registered as CCR.AlibcComponent whether authorization is done; the auth
     * bar shows when it is not, and a missing key reads as false, which also shows it.
     */
    private void checkAliAuth() {
        CCHelper.create(CC.obtainBuilder(CCR.AlibcComponent.NAME).setActionName("action_star_alitrade_is_auth"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult result) {
                        boolean booleanData = result.getDataItem("key_is_auth", false);
                        int visibility = booleanData ? View.GONE : View.VISIBLE;
                        mBinding.llAliAuth.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility(mBinding.llAliAuth, visibility);
                    }
                });
    }

    /**
     * 新人礼包
     */
    private void showNewUserAlert() {
        // When the new-user module passes isConformShow, its dialog is created once and refreshed
        // with setData later, and dismissing it moves on to showIndexAlert; otherwise the chain
        // skips straight there.
        if(isConformShow(mNewUserModuleBean)) {
            if (mNewUserDialog == null) {
                mNewUserDialog = new IndexNewUserDialog(mActivity, mNewUserModuleBean, "5");
            } else {
                mNewUserDialog.setData(mNewUserModuleBean);
            }
            mNewUserDialog.setOnDismissListener(dialog -> showIndexAlert());
        } else {
            showIndexAlert();
        }
    }

    /**
     * 首页弹框
     */
    private void showIndexAlert() {
        // While the new-user dialog is showing, nothing is done here, since its dismiss listener
        // calls this method again. Dismissing the index dialog, or skipping it, continues with
        // checkZeroDialog.
        if(isConformShow(mIndexModuleBean)) {
            if(mNewUserDialog == null || (mNewUserDialog != null && !mNewUserDialog.isShowing())) {
                if(mIndexDialog == null) {
                    mIndexDialog = new IndexNewUserDialog(mActivity, mIndexModuleBean, "4");
                } else {
                    mIndexDialog.setData(mIndexModuleBean);
                }
                mIndexDialog.setOnDismissListener(dialogInterface -> mViewModel.checkZeroDialog());
            }
        } else {
            mViewModel.checkZeroDialog();
        }
    }

    private boolean isConformShow(HomePojo.ModuleBean moduleBean) {
        boolean isKeepAliveActivity = ActivityCollector.isActivityExist(mActivity.getClass());
        // Order matters: isCheckShowDialog can write its preference, so it is reached only after
        // the null and URL checks pass. The last check requires the host activity's class to still
        // be registered in ActivityCollector.
        return moduleBean !=null && UIUtils.isAvailable(moduleBean.getImg_url()) && isCheckShowDialog(moduleBean) && isKeepAliveActivity;
    }

    /**
     * 检测淘口令
     */
    private void checkNewPassword() {
        // The flag is set even when the activity is not an IMainView, so the check is never
        // retried.
        if(!isClipBoardShowed) {
            isClipBoardShowed = true;
            if (mActivity instanceof IMainView) {
                ((IMainView)mActivity).checkNewPassword();
                Logger.e(TAG + "showIndexAlert=淘口令检测1=>>");
            }
        }
    }

    /**
     * 解析search_module模块 设置viewflipper文字
     *
     */
    private void initSearchModule(HomePojo.ModuleBean module) {
        // Three cases: with no search_txt and no search_list one default hint with url_type -1 is
        // used; a non-empty search_txt replaces the whole list with one item; otherwise
        // search_list is used as given. The list passed on is therefore never empty.
        List<HomePojo.ModuleBean.SearchListBean> searchList = module.getSearch_list();
        String searchText = module.getSearch_txt();
        //增加默认值
        if (StringUtil.isEmpty(searchText) && (searchList == null || searchList.isEmpty())) {
            HomePojo.ModuleBean.SearchListBean moduleBean = new HomePojo.ModuleBean.SearchListBean();
            moduleBean.setValue(getString(R.string.home_text_search_window));
            moduleBean.setUrl_type(-1);
            searchList = Collections.singletonList(moduleBean);
        } else if (!StringUtil.isEmpty(searchText)) {
            HomePojo.ModuleBean.SearchListBean moduleBean = new HomePojo.ModuleBean.SearchListBean();
            moduleBean.setValue(searchText);
            searchList = Collections.singletonList(moduleBean);
        }
        //添加数据
        setViewFlipperData(searchList);
    }

    /**
     * 添加textview入ViewFlipper中轮播展示
     *
     * @param searchBeans 搜索item列表
     */
    private void setViewFlipperData(final List<HomePojo.ModuleBean.SearchListBean> searchBeans) {
        //清除全部轮播内容
        if (mBinding.vfHotSearch.getChildCount() > 0) {
            mBinding.vfHotSearch.removeAllViews();
        }
        // Rebuilds the flipper from the list, each item becoming a text view through vfAddView;
        // flipping starts 5 seconds later.
        for (HomePojo.ModuleBean.SearchListBean itemSearch : searchBeans) {
            vfAddView(itemSearch);
        }
        UIUtils.postDelayed(() -> mBinding.vfHotSearch.startFlipping(), 5000);
        // After each flip-in the shown child index is saved so the search click can find the
        // matching bean.
        mBinding.vfHotSearch.getInAnimation().setAnimationListener(new IViewFlipper() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                mFlipperDisplayedPosition = mBinding.vfHotSearch.getDisplayedChild();
            }
        });
        mBinding.tvSearch.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            // Picks the bean for the visible item. Example: 3 search items plus a password child
            // at index 3: 3 >= 3 with mPassBean set returns the password bean; without it 3 % 3 =
            // 0 picks the first item. initSearchModule keeps the list non-empty, so the modulo
            // never divides by zero.
            HomePojo.ModuleBean.SearchListBean searchBean = mFlipperDisplayedPosition >= searchBeans.size() && mPassBean != null
                    ? mPassBean : searchBeans.get(mFlipperDisplayedPosition % searchBeans.size());
            CommonRouter.navigateToSearchOptions(mActivity, "", searchBean);
        });
    }

    /**
     * 向首页轮播条中添加文字条目
     *
     * @param searchBean 轮播栏添加数据实体，点击时带入搜索页
     */
    public void vfAddView(HomePojo.ModuleBean.SearchListBean searchBean) {
        // Appends one item at the end of the flipper; a tap opens search options with that item's
        // own bean, ignoring fast repeat taps.
        if (mActivity == null || searchBean == null) {
            return;
        }
        View view = View.inflate(mActivity, R.layout.home_layout_vf_search_item, null);
        TextView textView = (TextView) view.findViewById(R.id.home_search_textview);
        textView.setText(searchBean.getValue());

        textView.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            if(Utils.isFastClick()) {
                return;
            }
            CommonRouter.navigateToSearchOptions(mActivity, "", searchBean);
        });
        mBinding.vfHotSearch.addView(view);
    }

    @Override
    public void onClick(int viewId) {
        // initViews registers this fragment as the click listener of tvAliAuth; the id is matched
        // here.
        if (viewId == R.id.tv_ali_auth) {
            showAliAuth();
        }
    }

    /**
     * 显示签到弹窗
     */
    private void showSignDialog() {

        // Asks the user-center component for the sign-in message with key_need_login set, and on
        // the main thread shows a SignInDialog built from that JSON; errors are ignored.
        CCHelper.create(CC.obtainBuilder(CCR.UserCenterComponent.NAME)
                .setActionName("action_get_sign_in_msg")
                .addParam("key_need_login", true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(CCResult result) {
                        String signMsg = (String) result.getDataItem("key_get_sign_in_msg");
                        SignInDialog signInDialog = new SignInDialog(mActivity, GsonConverter.getGson().fromJson(signMsg, SignInPojo.class));
                        signInDialog.show();
                        VdsAgent.showDialog((Dialog) signInDialog);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * The arrow turns up in the colour given by its tag, and the tab strip is replaced by the
     * tvChoseNavigation title until hideNavigation runs.
     */
    private void showNavigation(){
        showWindow();
        if("nomal".equals(mBinding.ivChoseNavigation.getTag())){
            mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_up_black);
        }else if("banner".equals(mBinding.ivChoseNavigation.getTag())){
            mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_up_white);
        }
        mBinding.viewpagertab.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.viewpagertab, View.GONE);
        mBinding.tvChoseNavigation.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBinding.tvChoseNavigation, View.VISIBLE);
        isNavigationShowed = true;
    }

    private void showWindow() {
        // Built once: picking an entry undims, closes and jumps the pager, and any dismissal also
        // undims and restores the header. Each open marks the current page in the popup, and only
        // a window not yet showing is shown and dimmed from 0 to 0.5.
        if (navigationPopupWindow == null) {
            navigationPopupWindow = new NavigationPopupWindow(mActivity, mHomePojo.getDh());
            navigationPopupWindow.setmOnNavigationChoseListener(position -> {
                ScreenUtil.dimViewBackground(mBinding.vBgPopuwindow,0.5f,0f);
                navigationPopupWindow.dismiss();
                mBinding.vpContent.setCurrentItem(position);
            });
            navigationPopupWindow.setOnDismissListener(() -> {
                ScreenUtil.dimViewBackground(mBinding.vBgPopuwindow,0.5f,0f);
                hideNavigation();
            });
        }
        navigationPopupWindow.setCurrentItem(mBinding.vpContent.getCurrentItem());
        if(!navigationPopupWindow.isShowing()){
            navigationPopupWindow.showAsDropDown(mBinding.ivChoseNavigation);
            VdsAgent.showAsDropDown((PopupWindow) navigationPopupWindow, mBinding.ivChoseNavigation);
            ScreenUtil.dimViewBackground(mBinding.vBgPopuwindow,0,0.5f);
        }
    }

    private void hideNavigation(){
        // PopupWindow clears its showing state before calling the dismiss listener, so the
        // listener's call back into this method skips dismiss and only reapplies the same header
        // state.
        if(navigationPopupWindow != null && navigationPopupWindow.isShowing()){
            navigationPopupWindow.dismiss();
        }
        if("nomal".equals(mBinding.ivChoseNavigation.getTag())){
            mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_down_black);
        }else if("banner".equals(mBinding.ivChoseNavigation.getTag())){
            mBinding.ivChoseNavigation.setImageResource(R.mipmap.common_icon_arrow_down_white);
        }
        mBinding.viewpagertab.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBinding.viewpagertab, View.VISIBLE);
        mBinding.tvChoseNavigation.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.tvChoseNavigation, View.GONE);
        isNavigationShowed = false;
    }

    @Override
    public void initViews() {
        setStatusView(mBinding.statusView);
        // llZero starts hidden; only setSmallZeroDialog fades it in.
        mBinding.llZero.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.llZero, View.GONE);
        mBinding.tvAliAuth.setOnClickListener(this);
        mBinding.llSelect.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if(isNavigationShowed) {
                hideNavigation();
            } else {
                showNavigation();
            }
        });
    }

    private void showAliAuth() {
        // A successful result from the authorization page hides the auth bar; the subscription is
        // tracked in mCompositeDisposable.
        CommonRouter.navigateToAliAuthPage(mActivity).subscribe(new SingleObserver<CCResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(CCResult result) {
                mBinding.llAliAuth.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBinding.llAliAuth, View.GONE);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onStatusViewChange(int newStatus, int preStatus) {

    }

    @Override
    public void scrollToTop() {
        // Does nothing before the first data arrives; otherwise the current page's fragment, which
        // must implement IScrollView, scrolls to top.
        if(mBinding != null) {
            if(adapter != null) {
                int currentItem = mBinding.vpContent.getCurrentItem();
                ((IScrollView)adapter.getItem(currentItem)).scrollToTop();
            }
        }
    }

    @Override
    public void gioTrackEvent(String key, String value) {
        // Sends Home_Categories with the current tab title and, when both are usable, one extra
        // key/value; onPageSelected passes empty strings, so only the title goes.
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("first_classification", mTabTitle);
        if(UIUtils.isAvailable(key,value)) {
            eventMap.put(key,value);
        }
        GIOUtil.trackEventWithKVs("Home_Categories", eventMap);
    }

    @Override
    public void setNewPassword(String password) {
        // Adds the clipboard password as an extra last flipper item and holds the flipper on it;
        // retPlayViewFlipper removes it on the next resume.
        if (mBinding.vfHotSearch == null || TextUtils.isEmpty(password)) {
            return;
        }
        mPassBean = new HomePojo.ModuleBean.SearchListBean();
        mPassBean.setValue(password);
        vfAddView(mPassBean);
        mBinding.vfHotSearch.stopFlipping();
        mBinding.vfHotSearch.setDisplayedChild(mBinding.vfHotSearch.getChildCount() - 1);
    }

    @Override
    public String getPageTitle() {
        return "首页";
    }

    @Override
    public void recommendStartTime() {
        // Setting this makes mRecommendStartTime non-zero, which lets setUserVisibleHint restart
        // it later.
        mRecommendStartTime = System.currentTimeMillis();
    }

    @Override
    public void scrollPosition(int position) {
        // Handed on to the index page (page 0), which jumps to the tab of its list at position.
        Fragment indexPage = adapter == null ? null : adapter.getItemFragment(0);
        // A null result or a page without IScrollPosition fails the instanceof test, so nothing
        // happens then.
        if (indexPage instanceof IScrollPosition) {
            ((IScrollPosition) indexPage).scrollPosition(position);
        }
    }

}
