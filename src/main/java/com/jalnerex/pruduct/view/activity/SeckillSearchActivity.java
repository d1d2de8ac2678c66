/*
 * Shows the flash-sale search results for a keyword passed in through navigation, as a two-column
 * grid with pull-to-refresh and load-more. initViewModel reads the keyword, subscribes to the view
 * model's LiveData and requests the first page. Row taps and ViewModel replies share state: the
 * tapped position and row are stored in mSelectPosition and mSelectBean so that later callbacks
 * can update that row. Replies to the remind request update the tapped row. Replies to the shelve
 * and unshelve requests reload the list, and a successful or failed shelve also opens a dialog.
 * The record id delivered by setMsg is what the remind button at the top later uses.
 */
package com.jalnerex.pruduct.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.SeckillSearchAdapter;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchMsgPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchPojo;
import com.jalnerex.pruduct.databinding.ProductActivitySeckillSearchBinding;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.jalnerex.pruduct.views.PrivateCustomDialog;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @des ${秒杀搜索结果页}
 */
public class SeckillSearchActivity extends SwipeBackRefreshActivity<ProductDetailViewModel> {

    private ProductActivitySeckillSearchBinding mBinding;
    private SeckillSearchAdapter mAdapter;
    private int mSelectPosition;
    private SeckillSearchPojo mSelectBean;
    private String keyWord;
    private SeckillSearchMsgPojo.MsgPojo msgPojo;
    /**
     * Stays null until setMsg runs; the tvRemind click does nothing while it is null or empty.
     */
    private String mRecordId;


    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.product_activity_seckill_search);
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        ScreenUtil.fitNotchScreen(mActivity,mBinding.clActionbar);
        setRefreshLoadView(mBinding.refreshLayout);
        initRecycleView();
        // The onClick(int) override below checks these three ids.
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvRemind.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
    }



    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Falls back to an empty keyword when the navigation parameter is absent, and the same
        // value is later shown in tvSearch and sent with analytics.
        keyWord = CCUtil.getNavigateParam(mActivity,"key_word","");
        mViewModel.getNewSeckillSearchLiveData().observe(this, this::setNewData);
        mViewModel.getMoreSeckillSearchLiveData().observe(this, this::setMoreData);
        mViewModel.getSeckillRemindCode().observe(mActivity, this::setUpSeckillRemind);
        mViewModel.getGoodShelvesLiveData().observe(mActivity, this::setGoodShelvesSuccess);
        mViewModel.getGoodUnShelvesLiveData().observe(mActivity, this::setGoodUnShelvesSuccess);
        mViewModel.getMsgLiveData().observe(mActivity,this::setMsg);
        // The first load passes true, while pull-to-refresh in onRefresh passes false for the same
        // getNewData call.
        mViewModel.initData(true,keyWord);
        mViewModel.getNewData(true);
        mBinding.tvSearch.setText(keyWord);


    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "秒杀搜索结果页=mStartTime="+mStartTime);
        // Reports time on page from the inherited mStartTime together with the keyword, using the
        // same "34" page value that the item click passes to the product detail page.
        GIOUtil.trackEventPageTimeKeyWord("秒杀搜索结果页",mStartTime,"34",keyWord );
    }

    private void setMsg(SeckillSearchMsgPojo.MsgPojo msgPojo) {
        this.msgPojo = msgPojo;
        mRecordId = msgPojo.getRecord_id();
        Logger.e("setMsg="+mRecordId);
    }

    /**
     * Unshelving only triggers a reload; unlike shelving, it opens no dialog.
     */
    private void setGoodUnShelvesSuccess(GoodShelvesPojo goodUnShelvesLiveData) {
        Logger.e(TAG + "setGoodUnShelvesSuccess==>>取消定制刷新数据");
        mViewModel.getNewData(true);
    }

    private void setGoodShelvesSuccess(GoodShelvesPojo goodShelvesLiveData) {
        Logger.e(TAG + "setGoodUnShelvesSuccess==>>定制上架刷新数据");
        mViewModel.getNewData(true);
        // The dialog type is 1 when the shelve call succeeded and 2 when it did not; the remind
        // button at the top opens the same dialog with type 3.
        int type = 1;
        if (!goodShelvesLiveData.isSuccess()) {
            type = 2;
        }
        PrivateCustomDialog privateCustomDialog = new PrivateCustomDialog(mActivity, mViewModel, goodShelvesLiveData.getRecord_id(), type);
        privateCustomDialog.show();
    }

    /**
     * Relies on the item click listener having stored mSelectBean and mSelectPosition before
     * changeSeckillRemind was called. The returned code is written into that row and only that
     * position is redrawn. A code of 1 also shows a subscription toast.
     */
    private void setUpSeckillRemind(Integer integer) {
        if (integer == 1) {
            showToastMsg("订阅成功");
        }
        mSelectBean.setCall(integer);
        mAdapter.notifyItemChanged(mSelectPosition);
    }

    private void initRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.rlContent.setLayoutManager(gridLayoutManager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets a 12dp top gap. Even positions are the left column, with 12dp
                // outside and 5dp toward the middle, and odd positions mirror that. For example,
                // position 5 gives 5 % 2 = 1, so it gets left 5dp and right 12dp.
                outRect.top = SizeUtil.dp2px(12);
                int position = parent.getChildLayoutPosition(view);
                // Has to match the span count of 2 given to the GridLayoutManager above, or the
                // left and right margins land on the wrong columns.
                int spanCount = 2;
                int i = position % spanCount;
                if (i == 0) {
                    outRect.left = SizeUtil.dp2px(12);
                    outRect.right = SizeUtil.dp2px(5);
                } else if (i == 1) {
                    outRect.left = SizeUtil.dp2px(5);
                    outRect.right = SizeUtil.dp2px(12);
                }
            }
        });
        mAdapter = new SeckillSearchAdapter(mActivity);
        mBinding.rlContent.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored on every child click, including navigation taps, so whichever row was touched
            // last is the one setUpSeckillRemind updates.
            mSelectPosition = position;
            mSelectBean = (SeckillSearchPojo) adapter.getData().get(position);
            // The remind button and the already-reminded icon send the row's current call state. A
            // tap on the root opens product detail. The custom button shelves by item id when
            // custom_type is 1, or 0 with nothing left in surplus, and unshelves by custom_id when
            // custom_type is 2; any other combination does nothing.
            if (view.getId() == R.id.tvRemindMe || view.getId() == R.id.ivHasRemind) {
                //向我提醒和取消提醒
                mViewModel.changeSeckillRemind(mSelectBean.getCall(), String.valueOf(mSelectBean.getNum_iid()), String.valueOf(mSelectBean.getSessions_id()));
            } else if (view.getId() == R.id.root) {
                //整个Item
                String type = "正常秒杀";
                if (mSelectBean.getType() == 1) {
                    type = "新人";
                }
                String page = "34";
                String key_word = "1";



                // Rows with goods_type 1 open the detail page with an empty key_word; all other
                // rows pass "1".
                if (mSelectBean.getGoods_type() == 1){
                    key_word = "";
                }
                // The type label is the newcomer text when the row's type is 1, otherwise the
                // normal flash-sale text.
                CommonRouter.navigateSeckillToProductDetail(mActivity, mSelectBean.getId(), String.valueOf(mSelectBean.getSessions_id()), type,page, key_word);
            } else if (view.getId() == R.id.tvPersonMake) {
                //个人定制
                if (mSelectBean.getCustom_type() == 1||(mSelectBean.getCustom_type()==0&&mSelectBean.getSurplus()==0)) {
                    //上架
                    mViewModel.getGoodShelves(String.valueOf(mSelectBean.getId()));
                } else if (mSelectBean.getCustom_type() == 2) {
                    //下架
                    mViewModel.getGoodUnShelves(String.valueOf(mSelectBean.getCustom_id()));
                }

            }
        });
    }

    @Override
    public void onClick(int viewId) {
        super.onClick(viewId);
        if (viewId == R.id.ivClose || viewId == R.id.ivBack){
            finish();
        }else if (viewId == R.id.tvRemind){
            if (!TextUtils.isEmpty(mRecordId)){
             // The record id arrives as a string from setMsg and is parsed here into the int the
             // dialog needs.
             int recode_id = Integer.parseInt(mRecordId);
            PrivateCustomDialog privateCustomDialog = new PrivateCustomDialog(mActivity, mViewModel, recode_id, 3);
            privateCustomDialog.show();}
        }

    }

    private void setNewData(List<SeckillSearchPojo> customBeans) {
        Logger.e("SeckillSearchActivity=setNewData="+customBeans);
        // A null or empty list clears the rows already in the adapter and shows the empty view.
        if (customBeans != null && customBeans.size() > 0) {
            mBinding.empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.empty, View.GONE);
            mAdapter.setNewData(customBeans);
        } else {
            mAdapter.setNewData(null);
            mBinding.empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.empty, View.VISIBLE);

        }
    }


    /**
     * An empty or null page leaves the current rows untouched rather than clearing them, unlike
     * setNewData.
     */
    private void setMoreData(List<SeckillSearchPojo> customBeans) {
        if (customBeans != null && customBeans.size() > 0) {
            mAdapter.addData(customBeans);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Loading more passes false, the same flag value the refresh path uses.
        mViewModel.loadMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mViewModel.getNewData(false);
    }

    /**
     * Status view changes are ignored on this page.
     */
    @Override
    protected void onStatusViewChange(int viewStatus, int code) {

    }

    @Override
    protected void onStatusViewRetryClick() {

    }
}
