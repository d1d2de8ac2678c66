/*
 * Shows the user's saved products in a vertical list with pull-to-refresh, paging and an edit mode
 * for removing several at once. The view model publishes a first page through one LiveData and
 * later pages through another; the activity builds a fresh CollectionAdapter from the first and
 * appends the second to it. The editStatus flag, the adapter's own edit flag and the bottom edit
 * panel are switched together by starEditStatus and finishEditStatus. Removals reach the view
 * model as id lists, either from the confirm dialog or from a single-item callback sent by the
 * adapter.
 */
package com.jalnerex.collection.view.activity;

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
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.collection.R;
import com.jalnerex.collection.adapter.CollectionAdapter;
import com.jalnerex.collection.data.pojo.ProductPojo;
import com.jalnerex.collection.databinding.CollectionActivityCollectionBinding;
import com.jalnerex.collection.view.ICollectionView;
import com.jalnerex.collection.viewmodel.CollectionViewModel;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.views.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 收藏
 */
public class CollectionActivity extends SwipeBackRefreshActivity<CollectionViewModel>
        implements ICollectionView, CollectionAdapter.OnItemListener {

    private CollectionActivityCollectionBinding mBinding;
    private CollectionAdapter collectionAdapter;

    /**
     * Mirrors the adapter's edit mode; only starEditStatus and finishEditStatus set it.
     */
    private boolean editStatus = false;
    /**
     * Kept in a field so onRemoveListUpdate can detach it and attach the same instance again.
     */
    private CompoundButton.OnCheckedChangeListener checkAllListener;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.collection_activity_collection);

        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        initRecycleList();
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvCancleCollection.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

        // Checking or unchecking the select-all box passes that state straight to the adapter's
        // checkAll.
        checkAllListener = (compoundButton, isCheck) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, isCheck);
            collectionAdapter.checkAll(isCheck);
        };
        mBinding.cbCheckAll.setOnCheckedChangeListener(checkAllListener);
    }

    private void initRecycleList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(linearLayoutManager);
        // Adds a 10 dp gap above each row, the first row included.
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtil.dp2px(10.0F);
            }
        });
    }

    @Override
    protected void onStatusViewChange(int lastViewCode, int currentViewCode) {
        // The empty status disables the edit button; any other status enables it again.
        mBinding.tvEdit.setEnabled(MultipleStatusView.STATUS_EMPTY != currentViewCode);
    }

    @Override
    protected void onStatusViewRetryClick() {
        // The error status fetches the first page again, while the empty status opens the first
        // home tab instead.
        int statusViewCode = mStatusView.getViewStatus();
        if (MultipleStatusView.STATUS_ERROR == statusViewCode) {
            mViewModel.getNewData(true);
        } else if (MultipleStatusView.STATUS_EMPTY == statusViewCode) {
            CommonRouter.navigateToHomePageTab(mActivity,0);
        }
    }

    @Override
    protected void initViewModel() {
        // First-page results rebuild the list and later pages are appended; the first request goes
        // out only after both observers are attached, asking for 24 items per page.
        mViewModel.getNewProductList().observe(this, list ->
                setUpList(list));
        mViewModel.getMoreProductList().observe(this, list ->
                addMoreData(list));
        mViewModel.setPageSize(24);
        mViewModel.getNewData(true);
    }


    private void addMoreData(List<ProductPojo> list) {
        // A later page that arrives before any adapter exists is shown as if it were the first
        // page.
        if (null == collectionAdapter) {
            setUpList(list);
        } else {
            collectionAdapter.addData(list);
        }
    }

    /**
     * Creates a new adapter on every call, so earlier items and edit state are dropped and all
     * listeners are attached again here; an active edit mode is left first.
     */
    private void setUpList(List<ProductPojo> list) {
        if (editStatus) {
            finishEditStatus();
        }
        collectionAdapter = new CollectionAdapter(mActivity, list, mBinding.rlContent);
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A value other than -1 marks a row held by a long press; the next tap only clears
            // that mark and does nothing else.
            if (-1 != collectionAdapter.getmOnEditorItemPosition()) {
                collectionAdapter.setOnEditorItemPosition(-1);
                return;
            }

            // 编辑状态
            if (collectionAdapter.ismEditStatus()) {
                // In edit mode a tap anywhere on the row toggles that row's removal checkbox.
                CheckBox cbDel = (CheckBox) view.findViewById(R.id.cb_cancle_collection);
                cbDel.setChecked(!cbDel.isChecked());
            } else {
                // 跳转商品详情
                if (Utils.isFastClick()) return;

                ProductPojo productPojo = collectionAdapter.getData().get(position);
                // An is_pass value of 0 blocks opening the detail page and shows an expiry toast
                // instead.
                if (0 == productPojo.getIs_pass()) {
                    showToastMsg("该商品信息已过期！");
                    return;
                }

                try {
                    // An id that does not parse as an int leaves the user on this page with no
                    // message.
                    int id = Integer.parseInt(productPojo.getId());
                    CommonRouter.navigateToProductDetail(mActivity, id, "", "收藏页", "52");
                } catch (Exception e) {

                }
            }
        });

        collectionAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Outside edit mode a long press marks the row and consumes the event; in edit mode it
            // returns false so the press is not consumed.
            if (!editStatus) {
                collectionAdapter.setOnEditorItemPosition(position);
                return true;
            }
            return false;
        });

        collectionAdapter.setOnItemRemoveListener(this);
        mBinding.rlContent.setAdapter(collectionAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh asks for the first page again, passing false where the first load and
        // the error retry pass true.
        mViewModel.getNewData(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(false);
    }

    private void finishEditStatus() {
        // The panel is set to GONE right after the exit animation starts, and the adapter leaves
        // edit mode last.
        AnimUtil.starAnim(mActivity, com.jalnerex.common.R.anim.common_view_exit_from_bottom, mBinding.llEdit, null);
        mBinding.llEdit.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) mBinding.llEdit, View.GONE);
        mBinding.tvEdit.setText(R.string.collection_activity_edit);
        editStatus = false;
        collectionAdapter.changeEditStatus(false);
    }

    private void starEditStatus() {
        // Clears any long-press mark first; the panel becomes visible only once the enter
        // animation ends.
        collectionAdapter.setOnEditorItemPosition(-1);
        AnimUtil.starAnim(mActivity, com.jalnerex.common.R.anim.common_view_enter_from_bottom, mBinding.llEdit, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.llEdit.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) mBinding.llEdit, View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.tvEdit.setText(R.string.collection_activity_edit_finish);
        editStatus = true;
        collectionAdapter.changeEditStatus(true);
    }


    @Override
    public void onClick(int id) {

        if (R.id.tv_edit == id) {
            changeEditStatus();
        } else if (R.id.tv_cancle_collection == id) {
            //取消收藏
            showRemoveDialog();
        } else if (R.id.iv_back == id) {
            closePage(true);
        }
    }

    private void changeEditStatus() {
        // Taps before the first page arrives have no adapter to switch, so they are ignored.
        if (null == collectionAdapter) {
            return;
        }
        // As with row taps, a pending long-press mark is cleared and the mode stays unchanged.
        if (-1 != collectionAdapter.getmOnEditorItemPosition()) {
            collectionAdapter.setOnEditorItemPosition(-1);
            return;
        }

        if (editStatus) {
            finishEditStatus();
        } else {
            starEditStatus();
        }
    }

    private void showRemoveDialog() {
        // The dialog cannot be dismissed by touching outside it, and only the positive button
        // calls removeItem.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.collection_title_remove_dialog)
                .content(R.string.collection_content_remove_dialog)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveText(R.string.collection_ok_remove_dialog)
                .negativeText(R.string.collection_cancle_remove_dialog)
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> removeItem()).show();

    }

    private void removeItem() {
        // The id list is read from the adapter before removeData runs; when no rows remain, edit
        // mode ends and the empty layout is shown.
        mViewModel.delCollectionItem(collectionAdapter.getmRemoveItemIndex());
        collectionAdapter.removeData();

        if (collectionAdapter.isEmpty()) {
            finishEditStatus();
            showEmpty(true);
        }
    }


    /**
     * The isSearchEmpty flag is ignored; the collection empty layout is used in every case.
     */
    @Override
    public void showEmpty(boolean isSearchEmpty) {
        //空页面
        mStatusView.showEmpty(R.layout.collection_empty_view, mStatusLayoutParams);
    }

    @Override
    public void onRemoveListUpdate(int checkCount, boolean isAll) {
        // The remove button is enabled only while at least one row is checked.
        if (0 == checkCount) {
            mBinding.tvCancleCollection.setEnabled(false);
        } else {
            mBinding.tvCancleCollection.setEnabled(true);
        }
        // Detaching the listener keeps this programmatic setChecked from calling checkAll and
        // pushing the select-all state back onto the adapter's individual selections.
        mBinding.cbCheckAll.setOnCheckedChangeListener(null);
        mBinding.cbCheckAll.setChecked(isAll);
        mBinding.cbCheckAll.setOnCheckedChangeListener(checkAllListener);
    }

    @Override
    public void onItemRemove(String id) {
        // A single id is wrapped in a one-element list so the same batch delete request can be
        // reused.
        mViewModel.delCollectionItem(new ArrayList<String>(Collections.singletonList(id)));
    }
}
