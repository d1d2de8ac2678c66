/*
 * Shows the goods of one seckill listing in a two-column grid, counts down to its end time, and
 * handles reminders, product opening and custom subscribe or unsubscribe. newInstance stores cid
 * and session_id as arguments; initViewModel reads them, registers LiveData observers and only
 * then requests the data, so the first result reaches setSeckillData. A click records mSelectBean
 * and mSelectPosition, which setUpSeckillRemind later uses to update that same row. showEndTime
 * keeps at most one CountDownTimer alive, cancelling the old one before starting another, and
 * onDestroy cancels it.
 */
package com.jalnerex.pruduct.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.DateFormatUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.SeckillProductAdapter;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.GoodsBean;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.databinding.ProductSeckillFragmentBinding;
import com.jalnerex.pruduct.view.activity.SeckillActivity;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.jalnerex.pruduct.views.PrivateCustomDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

public class SeckillFragment extends BaseFragment<ProductDetailViewModel> {
    private ProductSeckillFragmentBinding mBinding;
    private SeckillProductAdapter mSeckillAdapter;
    /**
     * Set on every child click and read when a remind result arrives, so the result is applied to
     * the most recently clicked item.
     */
    private GoodsBean mSelectBean;
    private int mSelectPosition;
    private int cid;
    private int session_id;
    private CountDownTimer mCountDownTimer;
    /**
     * Bundle keys shared by newInstance, which writes them, and initViewModel, which reads them
     * back.
     */
    private static String CID = "cid";
    private static String SESSION_ID = "session_id";
    private PrivateCustomDialog mPrivateCustomDialog;
    /*是否是用户主动去上架该商品，只有上架商品才显示定制结果的弹窗*/
    private boolean isShowGoodShelves;

    /**
     * Values go through the arguments Bundle rather than fields, so the framework restores them
     * when it re-creates the fragment.
     */
    public static SeckillFragment newInstance(int cid, int session_id) {
        Bundle args = new Bundle();
        args.putInt(CID, cid);
        args.putInt(SESSION_ID, session_id);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup groupContainer, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.product_seckill_fragment, groupContainer, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mSeckillAdapter = new SeckillProductAdapter(mActivity);
        mBinding.recyclerView.setAdapter(mSeckillAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.bottom = SizeUtil.dp2px(12);
                // In the two-span grid, position modulo 2 is the column. Position 5 gives 1, the
                // right column: 5dp left and 12dp right. Outer edges get 12dp and the gap between
                // columns is 10dp.
                int itemPosition = parent.getChildLayoutPosition(view) % 2;
                if (itemPosition == 0) {
                    outRect.left = SizeUtil.dp2px(12);
                    outRect.right = SizeUtil.dp2px(5);
                } else if (itemPosition == 1) {
                    outRect.left = SizeUtil.dp2px(5);
                    outRect.right = SizeUtil.dp2px(12);
                }
            }
        });
        mSeckillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSelectPosition = position;
            mSelectBean = (GoodsBean) adapter.getData().get(position);
            if (view.getId() == R.id.tvRemindMe || view.getId() == R.id.ivHasRemind) {
                // The current call state is sent along; the new state comes back through
                // getSeckillRemindCode and is written into mSelectBean.
                mViewModel.changeSeckillRemind(mSelectBean.getCall(), String.valueOf(mSelectBean.getIid()),
                        String.valueOf(mSelectBean.getSessions_id()));
            } else if (view.getId() == R.id.root) {
                // A surplus of zero stops navigation and shows a toast instead of opening the
                // detail page.
                if (mSelectBean.getSurplus() == 0) {
                    showToastMsg("已抢光，明天再来哦！");
                } else {
                    // Type 1 selects the first event label and any other type the second. It goes
                    // to the router with the fixed source value "34".
                    String eventValue = mSelectBean.getType() == 1 ? "新人" : "正常秒杀";
                    CommonRouter.navigateSeckillToProductDetail(mActivity, mSelectBean.getId(), String.valueOf(
                            mSelectBean.getSessions_id()), eventValue, "34", "");
                }
            } else if (view.getId() == R.id.tvPersonMake) {
                // Custom type 1, or type 0 with nothing left, subscribes by goods id. Type 2
                // unsubscribes by custom_id. Any other combination does nothing.
                if (mSelectBean.getCustom_type() == 1 || (mSelectBean.getCustom_type() == 0 && mSelectBean.getSurplus()
                        == 0)) {
                    /*立即订阅*/
                    isShowGoodShelves = true;
                    // The flag is set before the request so setGoodShelvesSuccess shows its dialog
                    // only for a request started by this click.
                    mViewModel.getGoodShelves(String.valueOf(mSelectBean.getId()));
                    Logger.e("getGoodShelves==订阅成功");
                } else if (mSelectBean.getCustom_type() == 2) {
                    mViewModel.getGoodUnShelves(String.valueOf(mSelectBean.getCustom_id()));
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        Bundle bundle = getArguments();
        // Without arguments, cid and session_id stay 0 and the request below uses those zeros.
        if (null != bundle) {
            cid = bundle.getInt(CID);
            session_id = bundle.getInt(SESSION_ID);
            Logger.e(TAG + "initViewModel==cid2=" + cid + ",session_id=" + session_id);
        }
        mViewModel.getSeckillLiveData().observe(this, seckillIndexPojo -> setSeckillData(seckillIndexPojo));
        // These observers follow the fragment's view, which is made again when its page returns.
        mViewModel.getSeckillRemindCode().observe(getViewLifecycleOwner(), remindCode -> setUpSeckillRemind(remindCode));
        mViewModel.getGoodShelvesLiveData().observe(getViewLifecycleOwner(), pojo -> setGoodShelvesSuccess(pojo));
        mViewModel.getGoodUnShelvesLiveData().observe(getViewLifecycleOwner(), pojo -> setGoodUnShelvesSuccess(pojo));
        // This runs after all observers are registered, so its result is delivered to
        // setSeckillData.
        mViewModel.getSeckillData(cid, session_id);
        Logger.e(TAG + "initViewModel==cid1=" + cid + ",session_id=" + session_id);
    }

    private void setGoodUnShelvesSuccess(GoodShelvesPojo pojo) {
        /*取消定制成功，重新拉取数据*/
        Logger.e(TAG + "setGoodUnShelvesSuccess==>>取消定制刷新数据");
        // Reloads the list with the same cid and session_id and asks the hosting SeckillActivity
        // to refresh its banner. mActivity is assumed to be a SeckillActivity.
        mViewModel.getSeckillData(cid, session_id);
        /*刷新SeckillActivity的数据*/
        ((SeckillActivity) mActivity).showBanner();
    }

    private void setGoodShelvesSuccess(GoodShelvesPojo pojo) {
        // LiveData hands its last value to each newly registered observer. Clearing the flag here
        // stops such a redelivery from reloading the list and reopening the dialog.
        if (isShowGoodShelves) {
            Logger.e(TAG + "setGoodUnShelvesSuccess==>>定制上架刷新数据");
            isShowGoodShelves = false;
            mViewModel.getSeckillData(cid, session_id);
            /*刷新SeckillActivity的数据*/
            ((SeckillActivity) mActivity).showBanner();
            // The result is passed to the dialog as 1 for success and 2 for failure.
            int what = pojo.isSuccess() ? 1 : 2;
            // One dialog is built lazily and then reused, refreshed with the new record id and
            // result each time.
            if (null == mPrivateCustomDialog) {
                mPrivateCustomDialog = new PrivateCustomDialog(mActivity, mViewModel, pojo.getRecord_id(), what);
            } else {
                mPrivateCustomDialog.setRefreshUI(pojo.getRecord_id(), what);
            }
            mPrivateCustomDialog.show();
        }
    }

    private void setUpSeckillRemind(Integer remindCode) {
        // The Integer is unboxed for the comparison. Only code 1 shows a toast, but any code is
        // stored on the bean and that single row is redrawn.
        if (remindCode == 1) {
            showToastMsg("订阅成功");
        }
        mSelectBean.setCall(remindCode);
        mSeckillAdapter.notifyItemChanged(mSelectPosition);
    }

    private void setSeckillData(SeckillIndexPojo pojo) {
        showEndTime(pojo.getEnd_time());
        // The empty view shows when goods is null or empty. VdsAgent is told about each visibility
        // change so GrowingIO tracking stays in step.
        if (null != pojo.getGoods() && pojo.getGoods().size() > 0) {
            mBinding.llEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.llEmpty, View.GONE);
        } else {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.llEmpty, View.VISIBLE);
        }
        // The adapter gets the same list, null included, so stale rows are replaced even when
        // nothing came back.
        mSeckillAdapter.setNewData(pojo.getGoods());
        mSeckillAdapter.notifyDataSetChanged();
    }

    public void showEndTime(long endTime) {
        // The end time arrives in seconds and is turned into milliseconds. For example, 100
        // becomes 100000, then 103000 after the 3-second delay below.
        endTime *= 1000;
        Logger.e("showLimitTime=结束时间1=>>" + DateFormatUtil.getYearMonthDayHourMinutesFormat(endTime));
        cancelCountDownTimer();
        /*结束时间延后3秒*/
        endTime += 3000L;
        long endTimeDifference = endTime - System.currentTimeMillis();
        // If the end has already passed, no timer starts and tvTime keeps its old text.
        if (endTimeDifference > 0) {
            mCountDownTimer = new CountDownTimer(endTimeDifference, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Logger.e("CountDownTimer=剩余=" + millisUntilFinished);
                    mBinding.tvTime.setText(DateFormatUtil.getFormatTime(millisUntilFinished));
                    /*倒计时结束*/
                    if ((millisUntilFinished / 1000) <= 0) {
                        cancelCountDownTimer();
                        CommonRouter.navigateToSeckill(mActivity, 0, 0, "34");
                    }
                }

                @Override
                public void onFinish() {
                    cancelCountDownTimer();
                    // Every category page counts down to the same end; only the one on show opens
                    // the new page.
                    if (getUserVisibleHint()) {
                        CommonRouter.navigateToSeckill(mActivity, 0, 0, "34");
                    }
                }
            }.start();
        }
    }

    @Override
    public void onClick(int id) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    /**
     * Clearing the reference makes repeat calls harmless and lets showEndTime replace the timer
     * without leaving two running.
     */
    private void cancelCountDownTimer() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to mBinding and navigating after the
        // fragment is gone.
        cancelCountDownTimer();
    }
}
