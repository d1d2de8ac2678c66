/*
 * Builds the user center screen as a virtual-layout RecyclerView and keeps each section's adapter,
 * so callers can feed data to the matching section. The constructor sets up the layout manager,
 * view pool and DelegateAdapter. It then adds the top bar, user info, the optional notification
 * tip, services and the grid title in that order. The advert row and the product grid are inserted
 * later, when their data arrives. The manager also listens to scrolling and passes the running
 * scroll distance to the top bar.
 */
package com.jalnerex.user_center.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.NotificationUtil;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.user_center.data.pojo.TodayRecommendPojo;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserCenterViewManager extends RecyclerView.OnScrollListener {

    private BaseActivity mContext;
    private RecyclerView mRecyclerView;
    private DelegateAdapter mDelegateAdapter;
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Each section gets a distinct view type. The value 7 is also the key given to the recycled
     * view pool in initRecycleView.
     */
    private final int TOP_VIEW_TYPE = 1;
    private final int USER_INFO_VIEW_TYPE = 2;
    private final int PUSH_TIPS_VIEW_TYPE = 3;
    private final int ADVERT_VIEW_TYPE = 4;
    private final int SERVICE_VIEW_TYPE = 5;
    private final int OR_LIKE_TITLE_VIEW_TYPE = 6;
    private final int OR_LIKE_LIST_VIEW_TYPE = 7;

    private OrLikeProductListAdapter orLikeProductListAdapter;
    private OrLikeProductListAdapter productListAdapter;
    private TopAdapter topAdapter;
    private NotifycationTipsAdapter notifycationTipsAdapter;
    private UserInfoAdapter userInfoAdapter;
    private UserServiceAdapter userServiceAdapter;
    private AdvertAdapter advertAdapter;

    public UserCenterViewManager(BaseActivity context, RecyclerView recyclerView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        // initRecycleView has to run first, because addItems adds the sections to the
        // DelegateAdapter it returns.
        mDelegateAdapter = initRecycleView();
        mAdapters = new ArrayList<>();
        addItems();
    }

    /**
     * 设置未读消息通知数量
     *
     * @param UnViewMsgNoticePojo
     */
    public void setUpNotViewPoint(MessageNoticePojo UnViewMsgNoticePojo) {
        userServiceAdapter.setUpNotViewPoint(UnViewMsgNoticePojo);
    }

    /**
     * 初始化用户基本信息
     *
     * @param userInfoPojo
     */
    public void setUpUserInfo(UserInfoPojo userInfoPojo) {
        topAdapter.setLoginInfo(userInfoPojo);
        userInfoAdapter.setLoginInfo(userInfoPojo);
    }

    /**
     * 配置个人信息数据
     *
     * @param userCenterPojo
     */
    public void setUpUserCenterMsg(UserCenterPojo userCenterPojo) {
        userInfoAdapter.setUpUserCenterMsg(userCenterPojo);
        // The advert row is added, updated or removed from the same object that fills the user
        // info row.
        initAdvertView(userCenterPojo);
    }

    private void initAdvertView(UserCenterPojo userCenterPojo) {
        if (userCenterPojo == null) {
            removeAdvertView();
            return;
        }

        UserCenterPojo.BannerBean banner = userCenterPojo.getBanner();
        // Only a banner whose is_display is exactly 1 is shown. A null center object, a null
        // banner or any other value removes an existing advert row.
        if (banner == null ||banner.getIs_display()!=1) {
            removeAdvertView();
            return;
        }

        addAdvertView(banner);
    }

    private void addAdvertView(UserCenterPojo.BannerBean bannerBean) {
        if (advertAdapter == null) {
            advertAdapter = new AdvertAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .build(),
                    ADVERT_VIEW_TYPE, bannerBean);
            // Places the advert right after the user info row: index 2 when there is no tip row,
            // and index 3 when the tip holds index 2. This depends on the top bar and user info
            // sitting at indexes 0 and 1.
            if (null == notifycationTipsAdapter) {
                mDelegateAdapter.addAdapter(2, advertAdapter);
            } else {
                mDelegateAdapter.addAdapter(3, advertAdapter);
            }
        } else {
            // An existing advert row keeps its position and is only bound again with the new
            // banner.
            advertAdapter.updateAdvert(bannerBean);
        }
    }

    private void removeAdvertView() {
        if (advertAdapter != null) {
            mDelegateAdapter.removeAdapter(advertAdapter);
            mDelegateAdapter.notifyDataSetChanged();
            // Clearing the field lets a later banner add a fresh row instead of updating one that
            // was removed.
            advertAdapter = null;
        }
    }

    public void setViewModel(UserCenterViewModel viewModel) {
        userInfoAdapter.setViewModel(viewModel);
    }

    /**
     * 添加所有View
     */
    private void addItems() {
        addTopBarView();
        addUserInfoView();
        addNotifycationTipsView();
        addUserServiceView();
        addOrlikeTitleView();
        /************添加功能结束***************/
        mDelegateAdapter.addAdapters(mAdapters);
    }

    /**
     * 猜你喜欢标题
     */
    private void addOrlikeTitleView() {
        OrLikeTitleAdapter orLikeTitleAdapter = new OrLikeTitleAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().build(), OR_LIKE_TITLE_VIEW_TYPE);
        mAdapters.add(orLikeTitleAdapter);
    }

    /**
     * 用户服务相关
     */
    private void addUserServiceView() {
        userServiceAdapter = new UserServiceAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .build(),
                SERVICE_VIEW_TYPE);
        mAdapters.add(userServiceAdapter);
    }

    /**
     * 未开启通知栏提示
     */
    private void addNotifycationTipsView() {
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(mContext);
        // The dismissal is stored as the app version code, so hascancle is true only while the
        // installed version equals the one at dismissal. For example, dismissed at 120 and now
        // running 121, the tip shows again if notifications are still off.
        boolean hascancle = AppUtil.getAppVersionCode() == SPCacheHelper.getGlobaSP(AppUtil.getApp()).getInt("has_cancle_notifycations", 0);
        // When the tip is skipped, notifycationTipsAdapter stays null, and addAdvertView uses that
        // to pick the advert's index.
        if (notificationEnabled || hascancle) return;
        notifycationTipsAdapter = new NotifycationTipsAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().build(), PUSH_TIPS_VIEW_TYPE, this);
        mAdapters.add(notifycationTipsAdapter);
    }

    /**
     * 讲消息通知tips 去掉
     */
    void dissMissNotifycationTipsView() {
        SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("has_cancle_notifycations", AppUtil.getAppVersionCode());
        if (notifycationTipsAdapter != null) {
            mDelegateAdapter.removeAdapter(notifycationTipsAdapter);
            // removeAdapter only lays out again: the rows below keep their old positions' data
            // unless the whole list is rebound.
            mDelegateAdapter.notifyDataSetChanged();
            // Nulling the field turns later calls here and in checkNotifyCation into no-ops for
            // the tip.
            notifycationTipsAdapter = null;
        }
    }

    /**
     * 个人主页上方View
     */
    private void addTopBarView() {
        // The top bar alone uses a fixed layout helper, while the other sections are ordinary
        // single rows.
        topAdapter = new TopAdapter(mContext,
                VlayoutHelperUtil.FixLayoutHelperBuilder()
                        .alignType(0)
                        .build(),
                TOP_VIEW_TYPE);
        mAdapters.add(topAdapter);
    }

    /**
     * 用户信息、余额
     */
    private void addUserInfoView() {
        userInfoAdapter = new UserInfoAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .build(),
                USER_INFO_VIEW_TYPE);
        mAdapters.add(userInfoAdapter);
    }

    private int distanceY;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is summed from construction on and never reset, so distanceY is the total offset
        // reported by scroll events.
        distanceY += dy;
        topAdapter.onScroll(distanceY);
    }

    private DelegateAdapter initRecycleView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setInitialPrefetchItemCount(6);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 6 recycled views for view type 7, the product card type.
        viewPool.setMaxRecycledViews(7, 6);
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.addOnScrollListener(this);
        // Passing true makes the DelegateAdapter use each sub-adapter's own view type, which is
        // why every section has its own constant.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

    public void addMoreProductList(List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        // Null or empty pages are ignored, so the first non-empty page creates the grid.
        if (itemsBeans == null || itemsBeans.isEmpty()) return;
        if (orLikeProductListAdapter == null) {
            initProductList(itemsBeans);
        } else {
            orLikeProductListAdapter.addMoreData(itemsBeans);
        }
    }

    private void initProductList(List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        orLikeProductListAdapter = new OrLikeProductListAdapter(
                mContext,
                VlayoutHelperUtil.GridLayoutHelperBuilder()
                        .marginDp(6, 6, 6, 6)
                        .spanCount(2)
                        .build(),
                itemsBeans.size(),
                OR_LIKE_LIST_VIEW_TYPE,
                itemsBeans);
        // Added without an index, the grid goes after every section present, below the title row.
        mDelegateAdapter.addAdapter(orLikeProductListAdapter);
    }

    public void setUpNewProductList(List<TodayRecommendPojo.ItemsBean> itemsBeans) {
        // An empty refresh result leaves the current grid unchanged instead of clearing it.
        if (itemsBeans == null || itemsBeans.isEmpty()) return;
        if (orLikeProductListAdapter == null) {
            initProductList(itemsBeans);
        } else {
            orLikeProductListAdapter.setNewData(itemsBeans);
        }
    }

    public void checkNotifyCation() {
        // Unlike a dismissal, this removal stores nothing, so the tip can appear again in a later
        // screen if notifications are switched off.
        if (notifycationTipsAdapter == null) return;
        boolean notificationEnabled = NotificationUtil.isNotificationEnabled(mContext);
        if (notificationEnabled) {
            mDelegateAdapter.removeAdapter(notifycationTipsAdapter);
            mDelegateAdapter.notifyDataSetChanged();
            notifycationTipsAdapter = null;
        }
    }

    public void setUpNotViewFeedback(Boolean showPoint) {
        if (userServiceAdapter != null) {
            userServiceAdapter.setUpNotViewFeedback(showPoint);
        }
    }

    public void setUpIsBalanceChange(Boolean showPoint) {
        if (userInfoAdapter != null) {
            userInfoAdapter.showBalancePoint(showPoint);
        }
    }
}
