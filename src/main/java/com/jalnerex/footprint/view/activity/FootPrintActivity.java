/*
 * Lists footprint items in a pull-to-refresh RecyclerView and lets them be removed, either by
 * selecting several in an edit mode or through a per-item remove callback from the adapter. Data
 * flows from FootPrintViewModel's LiveData into setUpList, which builds a fresh FootPrintAdapter
 * each time, while addMoreData appends to the current one. The editStatus flag and the adapter's
 * own edit flag are kept in step by starEditStatus and finishEditStatus. The adapter's single
 * long-pressed editor position (-1 for none) takes priority over every tap. The adapter reports
 * selection changes back through onRemoveListUpdate, which drives the check-all box and the remove
 * button.
 */
package com.jalnerex.footprint.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.footprint.R;
import com.jalnerex.footprint.adapter.FootPrintAdapter;
import com.jalnerex.footprint.data.pojo.FootPrintItemPojo;
import com.jalnerex.footprint.databinding.FootprintActivityFootprintBinding;
import com.jalnerex.footprint.view.IFootPrintView;
import com.jalnerex.footprint.viewmodel.FootPrintViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootPrintActivity extends SwipeBackRefreshActivity<FootPrintViewModel>
        implements IFootPrintView, FootPrintAdapter.OnItemListener {

    private FootprintActivityFootprintBinding mBinding;
    /**
     * Mirrors the adapter's edit mode; set only in starEditStatus and finishEditStatus, and read
     * by changeEditStatus, the long-press handler and setUpList.
     */
    private boolean editStatus = false;

    /**
     * Kept in a field so onRemoveListUpdate can detach and reattach the same listener around
     * programmatic check changes.
     */
    private CompoundButton.OnCheckedChangeListener checkAllListener;

    private FootPrintAdapter footPrintAdapter;

    @Override
    public void onClick(int view) {
        // Dispatches on the IDs of the three views that initViews registers with this activity as
        // click listener.
        if(view == R.id.tv_edit){
            changeEditStatus();
        }else if(view == R.id.tv_cancle_collection){
            showRemoveDialog();
        }else if(view == R.id.iv_back){
            closePage(true);
        }
    }

    private void changeEditStatus() {
        if (footPrintAdapter == null) {
            return;
        }
        // A pending long-press editor on one row is dismissed first and this tap does nothing
        // else, so a second tap is needed to toggle edit mode.
        if (-1 != footPrintAdapter.getmOnEditorItemPosition()) {
            footPrintAdapter.setOnEditorItemPosition(-1);
            return;
        }
        if (editStatus){
            finishEditStatus();
        }else {
            starEditStatus();
        }
    }

    private void showRemoveDialog() {
        // Outside taps can't dismiss the dialog; only the positive button triggers removal.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.footprint_title_remove_dialog)
                .content(R.string.footprint_content_remove_dialog)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveText(R.string.footprint_ok_remove_dialog)
                .negativeText(R.string.footprint_cancle_remove_dialog)
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> removeItem())
                .show();
    }

    /**
     * Sends the adapter's pending removal list to the view model before removeData drops the rows;
     * a list emptied this way leaves edit mode and shows the empty layout.
     */
    private void removeItem() {
        // 删除足迹记录
        mViewModel.delFootPrintItem(footPrintAdapter.getmRemoveItemIndex());

        // 删除适配器
        footPrintAdapter.removeData();

        // 判断是否为空
        if(footPrintAdapter.isEmpty()){
            // Edit mode is closed before the empty view appears, so the edit bar is hidden and the
            // selection cleared.
            finishEditStatus();
            showEmpty(true);
        }
    }


    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);

        // 加载视图
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.footprint_activity_footprint);

        // 兼容刘海屏 ActionBar布局高度问题
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        setStatusView(mBinding.svStatusView);
        // 设置刷新加载视图
        setRefreshLoadView(mBinding.refreshLayout);

        initRecycleList();

        // 视图点击监听
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvCancleCollection.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

        // 设置全选监听
        checkAllListener = (buttonView, isChecked) -> {
            // Reports the check change to VdsAgent before forwarding it; toggling the box selects
            // or clears every row.
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            footPrintAdapter.checkAll(isChecked);
        };
        mBinding.cbCheckAll.setOnCheckedChangeListener(checkAllListener);
    }

    /*
   初始化 RecycleView 属性
    */
    private void initRecycleList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rlContent.setLayoutManager(manager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A 1 pixel top offset on every row leaves a thin gap that acts as a divider.
                outRect.top = 1;
            }
        });
    }


    /**
     * With no data (the empty status) the edit button is disabled.
     */
    @Override
    protected void onStatusViewChange(int lastStatus, int currentStatus) {
        // 空数据状态
        mBinding.tvEdit.setEnabled(MultipleStatusView.STATUS_EMPTY != currentStatus);
    }

    @Override
    protected void onStatusViewRetryClick() {
        //当前在错误页面请求数据;
        if (MultipleStatusView.STATUS_ERROR == mStatusView.getViewStatus()) {
            // From the error page a retry reloads the list; from the empty page it goes to home
            // tab 0 instead.
            mViewModel.getNewData(true);
        }
        //当前在空数据页面请求数据;
        else if (MultipleStatusView.STATUS_EMPTY == mStatusView.getViewStatus()) {
            //跳转到首页
            CommonRouter.navigateToHomePageTab(mActivity, 0);
        }
    }

    @Override
    protected void initViewModel() {
        // 监听新数据
        mViewModel.getNewProductList().observe(this, this::setUpList);
        // 监听加载更多数据
        mViewModel.getMoreProductList().observe(this, this::addMoreData);

        // Observers are attached first so the result of this initial request reaches setUpList.
        mViewModel.getNewData(true);
    }

    /*
 添加更多数据
  */
    private void addMoreData(List<FootPrintItemPojo.ItemsBean> itemsBeans) {
        // More data arriving before any list exists is treated as the initial list.
        if(footPrintAdapter == null){
            setUpList(itemsBeans);
            return;
        }

        footPrintAdapter.addData(itemsBeans);
    }


    /*
  初始化列表 数据
   */
    private void setUpList(List<FootPrintItemPojo.ItemsBean> itemsBeans) {
        // Each new data set replaces the adapter, so listeners are rebound and the old adapter's
        // selection is discarded; an active edit mode is left first.
        if (editStatus) {
            finishEditStatus();
        }
        footPrintAdapter = new FootPrintAdapter(mActivity, itemsBeans, mBinding.rlContent);
        setUpListenerForList();
        mBinding.rlContent.setAdapter(footPrintAdapter);
    }

    /*
    设置列表监听器
     */
    private void setUpListenerForList() {
        // 点击监听
        footPrintAdapter.setOnItemClickListener((adapter, view, position) -> {
            // As in changeEditStatus, a row in long-press editor state swallows the next tap to
            // dismiss it.
            if (-1 != footPrintAdapter.getmOnEditorItemPosition()) {
                footPrintAdapter.setOnEditorItemPosition(-1);
                return;
            }
            if (footPrintAdapter.ismEditStatus()) {
                // In edit mode a tap anywhere on the row toggles that row's checkbox.
                CheckBox checkBox = view.findViewById(R.id.cb_cancle_collection);
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                if (Utils.isFastClick()) { // 阻止疯狂点击
                    return;
                }
                FootPrintItemPojo.ItemsBean itemsBean = footPrintAdapter.getData().get(position);
                // An is_pass of 0 marks an expired item, so a toast replaces navigation.
                if (0 == itemsBean.getIs_pass()) {
                    showToastMsg("该商品信息已过期！");
                    return;
                }
                // The id is a string; if Integer.parseInt rejects it, the catch ends the tap
                // without opening the detail page.
                try {
                    int productId = Integer.parseInt(itemsBean.getId());
                    CommonRouter.navigateToProductDetail(mActivity, productId, "", "足迹页", "53");
                } catch (Exception e) {

                }
            }
        });

        // 长按监听
        footPrintAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Outside edit mode a long press marks this row as the editor position and consumes
            // the event; in edit mode it returns false and the event is not consumed.
            if (!editStatus) {
                footPrintAdapter.setOnEditorItemPosition(position);
                return true;
            }
            return false;
        });

        footPrintAdapter.setOnItemRemoveListener(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The view model answers load-more with a no-more signal rather than new items.
        mViewModel.loadMoreData(false);
    }

    /*
  结束编辑状态 刷新编辑页视图状态
   */
    private void finishEditStatus() {
        // Selection is cleared before leaving edit mode so no checked rows carry over to the next
        // session.
        footPrintAdapter.checkAll(false);

        AnimUtil.starAnim(mActivity, com.jalnerex.common.R.anim.common_view_exit_from_bottom, mBinding.llEdit, null);
        // The bar is hidden right after its exit animation starts, whereas starEditStatus shows it
        // only when the enter animation ends.
        mBinding.llEdit.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBinding.llEdit, View.GONE);

        mBinding.tvEdit.setText(R.string.footprint_activity_edit);


        editStatus = false;
        footPrintAdapter.changeEditStatus(false);
    }

    /*
      开始进入编辑状态 刷新编辑页视图状态
     */
    private void starEditStatus() {
        // Entering edit mode drops any long-press editor row so the two states never overlap.
        footPrintAdapter.setOnEditorItemPosition(-1);
        AnimUtil.starAnim(mActivity, com.jalnerex.common.R.anim.common_view_enter_from_bottom, mBinding.llEdit, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.llEdit.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBinding.llEdit, View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.tvEdit.setText(R.string.footprint_activity_edit_finish);
        editStatus = true;
        footPrintAdapter.changeEditStatus(true);
    }

    @Override
    public void showEmpty(boolean isJson) {
        // The isJson argument is not used; the footprint-specific empty layout is shown in every
        // case.
        mStatusView.showEmpty(R.layout.footprint_empty_view,mStatusLayoutParams);
    }

    /*
     勾选列表状态更新
      */
    @Override
    public void onRemoveListUpdate(int count, boolean isAllChecked) {
        // With nothing selected the remove button is disabled, so the dialog can't be opened for
        // an empty selection.
        if (count == 0) {
            mBinding.tvCancleCollection.setEnabled(false);
        } else {
            mBinding.tvCancleCollection.setEnabled(true);
        }

        // The listener is removed while syncing the box, otherwise setChecked would call checkAll
        // and overwrite the rows' individual selection.
        mBinding.cbCheckAll.setOnCheckedChangeListener(null);
        mBinding.cbCheckAll.setChecked(isAllChecked);
        mBinding.cbCheckAll.setOnCheckedChangeListener(checkAllListener);
    }

    /*
    删除足迹记录
     */
    @Override
    public void onItemRemove(String id) {
        // Wraps the single id in an ArrayList to match the list-based delete call.
        mViewModel.delFootPrintItem(new ArrayList<>(Collections.singletonList(id)));
    }
}
