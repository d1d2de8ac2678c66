/*
 * Shows a drop-down grid of categories in three columns below an anchor view, dimming a separate
 * background view and flipping the arrow on a title TextView while it is open. The constructor
 * stores the list and views, then sets up the window and builds the RecyclerView, whose adapter
 * reads the same list. Tapping an item reports its position to the listener, records it as checked
 * and closes the window. Showing the window takes the index to mark as checked. The checked index
 * is shared by the window and the adapter, which renders that item disabled.
 */
package com.jalnerex.category.views;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CatePopupWindow extends PopupWindow {
    private BaseActivity mContext;
    private List<CategoryPojo> mDatas;
    /**
     * Index of the item drawn as checked; it starts at 0 until a show or a tap changes it.
     */
    private int mCheckPosition;
    private View mBgView;
    private TextView mTitleView;
    private OnCateChoseListener mOnCateChoseListener;
    private CatesAdaper mCatesAdaper;

    public CatePopupWindow(BaseActivity mContext, List<CategoryPojo> mDatas, View viewBg, TextView tvCateTitle, OnCateChoseListener onCateChoseListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mBgView = viewBg;
        this.mTitleView = tvCateTitle;
        mOnCateChoseListener = onCateChoseListener;
        // initWindow runs first for the window settings; initView needs mDatas already assigned
        // because the adapter is built from it.
        initWindow();
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.category_layout_catrgory_window, null);
        RecyclerView rvCates = contentView.findViewById(R.id.rl_cates);
        initCatesList(rvCates);
        setContentView(contentView);
    }

    private void initCatesList(RecyclerView rvCates) {
        rvCates.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCates.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int SPACE = SizeUtil.dp2px(10);//间距

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets a 10dp gap below and to its left, except first-column cells,
                // whose left gap is cleared; with three columns positions 0, 3 and 6 fall there,
                // while position 4 keeps its 10dp.
                outRect.bottom = outRect.left = SPACE;
                //idx 能被3整除的需要设置左边距为0
                int idx = parent.getChildLayoutPosition(view);
                if (idx % 3 == 0) {
                    outRect.left = 0;
                }
            }
        });
        mCatesAdaper = new CatesAdaper();
        // Order matters: the choice is reported first, then the checked mark moves, then dismiss
        // restores the background and the arrow.
        mCatesAdaper.setOnItemClickListener((adapter, view, position) -> {
            mOnCateChoseListener.onCateChose(position);
            setmCheckPosition(position);
            dismiss();
        });
        rvCates.setAdapter(mCatesAdaper);
    }

    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets a touch outside or
        // the back key close the window; older platform versions ignore outside touches without a
        // background drawable.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        update();
    }

    private void setmCheckPosition(int position) {
        if (mCheckPosition == position) {
            return;
        }
        // XOR swap: mCheckPosition takes the new index and position keeps the old one. Going from
        // 2 to 5, items 5 and 2 are refreshed, redrawing both the new and the previous cell; equal
        // values returned early, so nothing is redrawn then.
        mCheckPosition ^= position;
        position ^= mCheckPosition;
        mCheckPosition ^= position;
        mCatesAdaper.notifyItemChanged(mCheckPosition);
        mCatesAdaper.notifyItemChanged(position);
    }

    /**
     * The second argument is used as the index to mark checked, not as an offset; the window
     * itself opens in the default place under the anchor.
     */
    public void showAsDropDown(View anchor, int xoff) {
        super.showAsDropDown(anchor);
        // Reports the show to the VdsAgent tracking SDK.
        VdsAgent.showAsDropDown(this, anchor);
        setmCheckPosition(xoff);
        // Dims the background view, passing 1.0f then 0.5f; dismiss passes the same pair reversed.
        ScreenUtil.dimViewBackground(mBgView, 1.0f, 0.5f);
        Drawable drawable = mContext.getResources().getDrawable(com.jalnerex.common.R.mipmap.common_arrow_up_gray);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the arrow would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void dismiss() {
        // Outside taps, the back key and item clicks all close through here, so the background and
        // the downward arrow are restored each time.
        super.dismiss();
        ScreenUtil.dimViewBackground(mBgView, 0.5f, 1.0f);
        Drawable drawable = mContext.getResources().getDrawable(com.jalnerex.common.R.mipmap.common_arrow_down_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitleView.setCompoundDrawables(null, null, drawable, null);
    }

    public interface OnCateChoseListener {
        void onCateChose(int idx);
    }

    private class CatesAdaper extends BaseQuickAdapter<CategoryPojo, BaseViewHolder> {
        public CatesAdaper() {
            super(R.layout.category_items_cate_window, mDatas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryPojo item) {
            // The position comes from indexOf, which returns the first equal element; the checked
            // item is set disabled so its layout can style it apart from the rest.
            int idx = mDatas.indexOf(item);
            helper.setEnabled(R.id.tv_title, mCheckPosition != idx);
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
