/*
 * Shows a brand list with a letter index. The view model feeds a tips count, index letters,
 * section start positions and the items through four LiveData observers, and getBrandList starts
 * the load. When the items arrive, setUpList builds the adapter and adds a tips header when the
 * count is above zero. It then syncs both ways: scrolling updates the sticky top letter and the
 * index selection, and touching the index scrolls the list. The tips count must arrive before the
 * items for the header to appear, and mLetters and mTagPosition must be set before the user
 * scrolls or touches the index.
 */
package com.jalnerex.category.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.adapter.BrandAdapter;
import com.jalnerex.category.data.pojo.BrandPojo;
import com.jalnerex.category.databinding.CategoryFragmentBrandListBinding;
import com.jalnerex.category.view.IBrandCateView;
import com.jalnerex.category.viewmodel.BrandCateViewModel;
import com.jalnerex.category.views.LetterIndexView;
import com.jalnerex.common.core.status.StatusFragment;
import com.jalnerex.common.interfaces.IScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BrandCateFragment extends StatusFragment<BrandCateViewModel> implements IBrandCateView,
        IScrollView {

    /** Offset of the list header in front of the brand items. */
    private static final int MIN_POSITION = 1;

    private CategoryFragmentBrandListBinding mBinding;
    private RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Section letters; index i here matches index i in mTagPosition.
     */
    private List<String> mLetters;
    /**
     * Data positions, header excluded, where each letter's section starts, in list order.
     */
    private List<Integer> mTagPosition;
    private Integer mTipsCount;

    public static BrandCateFragment newInstance() {
        Bundle args = new Bundle();
        BrandCateFragment fragment = new BrandCateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // The count is only stored; setUpList and addHeadView read it when the list arrives, so a
        // later change doesn't add or remove the header.
        mViewModel.getBrandTipsCountLivedata().observe(this, integer -> mTipsCount = integer);
        mViewModel.getIndexLivedata().observe(this, strings -> showIndex(strings));
        mViewModel.getTagPositionsLivedata().observe(this, integers -> setTagPosition(integers));
        mViewModel.getListLivedata().observe(this, items -> setUpList(items));
        mViewModel.getBrandList();
    }

    private void setTagPosition(List<Integer> integers) {
        mTagPosition = integers;
    }

    private void setUpList(List<BrandPojo.ItemsBean> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(linearLayoutManager);

        BrandAdapter brandAdapter = new BrandAdapter(data);

        // Captured once per list delivery and used by both listeners. With a tips count of 30 the
        // header takes adapter position 0, so adapter position 1 is data position 0; with null or
        // 0 there is no header and the positions match.
        final int headOffset = (mTipsCount == null || mTipsCount == 0) ? 0 : MIN_POSITION;
        addHeadView(brandAdapter);

        mBinding.rlContent.setAdapter(brandAdapter);

        // Each list delivery replaces the old listener, so listeners holding an earlier layout
        // manager and offset don't stack up.
        if (mOnScrollListener != null) {
            mBinding.rlContent.removeOnScrollListener(mOnScrollListener);
        }
        mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition() - headOffset;
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition() - headOffset;
                // At or above the first data row no sticky letter is shown and the index resets to
                // its first letter.
                if (firstVisibleItemPosition <= 0) {
                    mBinding.tvTopTag.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mBinding.tvTopTag, View.GONE);
                    mBinding.lvIndex.setmCheckPosition(0);
                    return;
                }

                // The row at the top starts a section, so its letter is shown. With tags [0, 5,
                // 12] and letters [A, B, C], a first visible row of 5 gives B.
                if (mTagPosition.contains(firstVisibleItemPosition)) {
                    int index = mTagPosition.indexOf(firstVisibleItemPosition);
                    mBinding.tvTopTag.setText(mLetters.get(index));
                    mBinding.lvIndex.setmCheckPosition(index);
                } else if (mTagPosition.contains(firstCompletelyVisibleItemPosition)) {
                    // The next section's first row is fully visible below the top row, so the top
                    // row still belongs to the previous section. With the tags above, first
                    // visible 7 and first completely visible 12 give index 2 - 1 = 1, which is B.
                    int index = mTagPosition.indexOf(firstCompletelyVisibleItemPosition) - 1;
                    mBinding.tvTopTag.setText(mLetters.get(index));
                    mBinding.lvIndex.setmCheckPosition(index);

                }

                // When neither position is a section start, the letter already on the tag stays
                // and only visibility is refreshed.
                mBinding.tvTopTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBinding.tvTopTag, View.VISIBLE);
            }
        };
        mBinding.rlContent.addOnScrollListener(mOnScrollListener);

        mBinding.lvIndex.setmOnSelectedChangeListener(new LetterIndexView.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int lastIndex, int index, TextView tvContent) {
                if (lastIndex != index) {
                    // mTagPosition and mLetters share indexes. Adding headOffset turns a data
                    // position into an adapter position, and offset 0 puts the section's first row
                    // at the top.
                    linearLayoutManager.scrollToPositionWithOffset(mTagPosition.get(index) + headOffset, 0);

                }
                // The bubble is shown on every selection callback, even when the index is
                // unchanged and no scroll happens.
                showIndexDialog(tvContent);
            }

            @Override
            public void onSelectedFinished() {
                // Hides the bubble that showIndexDialog made visible.
                mBinding.tvIndexDialog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBinding.tvIndexDialog, View.GONE);
            }
        });
    }

    private void addHeadView(BrandAdapter brandAdapter) {
        if (mTipsCount == null || mTipsCount == 0) {
            return;
        }
        // Inflated without a parent; the adapter adds it as a header row ahead of the brand items.
        View inflate = getLayoutInflater().inflate(R.layout.category_fragment_brand_list_head, null);
        TextView tvTips = inflate.findViewById(R.id.tv_brand_tips);
        // The tip text embeds the current mTipsCount.
        tvTips.setText("示例商城已收录" + mTipsCount + "个品牌优惠信息");
        brandAdapter.addHeaderView(inflate);
    }

    private void showIndexDialog(TextView tvContent) {
        // The cast requires tvIndexDialog to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvIndexDialog.getLayoutParams();
        // The letter's y inside the index view plus the index view's own y places the bubble level
        // with the touched letter, then it is raised by SizeUtil.dp2px(17). A letter at 100px, an
        // index view at 200px and 34px for the shift give a top margin of 266.
        int y = (int) (tvContent.getY() - SizeUtil.dp2px(17) + mBinding.lvIndex.getY());
        layoutParams.topMargin = y;
        mBinding.tvIndexDialog.setText(tvContent.getText());
        mBinding.tvIndexDialog.setLayoutParams(layoutParams);
        mBinding.tvIndexDialog.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBinding.tvIndexDialog, View.VISIBLE);
    }

    private void showIndex(List<String> strings) {
        mLetters = strings;
        // Selects letter 0; the list must be non-empty because the next line reads index 0.
        mBinding.lvIndex.setLetters(mLetters, 0);

        mBinding.tvTopTag.setText(mLetters.get(0));
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.category_fragment_brand_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onStatusViewRetryClick() {
        // Retry reruns the same load, and its results flow back through the observers set in
        // initViewModel.
        mViewModel.getBrandList();
    }

    @Override
    protected void onStatusViewChange(int lastStatus, int status) {

    }

    @Override
    public void scrollToTop() {
        // The guard covers calls that arrive before createView has bound the layout.
        if (mBinding != null && mBinding.rlContent != null) {
            mBinding.rlContent.smoothScrollToPosition(0);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(int id) {

    }


    @Override
    public String getPageTitle() {
        return null;
    }


}
