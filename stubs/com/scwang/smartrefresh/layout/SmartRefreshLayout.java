// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A container for one content view. With two or more children the first is the header, shown
 * above the content while it is pulled down, the second the content, and a third the footer,
 * shown below it while it is pulled up.
 * <p>
 * Pulling the content down from its top past a threshold refreshes; pulling it up from its end,
 * or scrolling a list to its end, loads more. The listener is called and the state stays
 * Refreshing or Loading until the app finishes it. After finishLoadMoreWithNoMoreData no more
 * loads start until the next refresh.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * A refresh or load-more starts after a fixed 64 dp pull here, while the real layout sets the
     * trigger from the header or footer height and its trigger rate.
     */
    private static final int TRIGGER_DP = 64;

    private RefreshState mState = RefreshState.None;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mNoMoreData;
    private boolean mFooterFollowWhenNoMoreData;

    /** Drag offset of the content in pixels: positive when pulled down, negative when pulled up. */
    private int mOffset;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = this::loadMoreAtEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** When set, the footer can still be pulled into view after the last page; nothing loads. */
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            settle();
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh();
        }
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            settle();
        }
        return this;
    }

    /** Ends the current load and blocks further loads until the next refresh starts. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    /**
     * The content jumps straight back with no animation here, where the real layout animates the
     * header or footer out of view.
     */
    private void settle() {
        mState = RefreshState.None;
        mOffset = 0;
        requestLayout();
    }

    private void startRefresh() {
        mState = RefreshState.Refreshing;
        mNoMoreData = false;
        View header = header();
        mOffset = header == null ? 0 : header.getMeasuredHeight();
        requestLayout();
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = RefreshState.Loading;
        View footer = footer();
        mOffset = footer == null ? 0 : -footer.getMeasuredHeight();
        requestLayout();
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return mListener != null && !mNoMoreData;
    }

    /** Loads the next page when a list that has been scrolled reaches its end. */
    private void loadMoreAtEnd() {
        View content = content();
        if (mState == RefreshState.None && !mDragging && canLoadMore() && content != null
                && !canScroll(content, 1) && canScroll(content, -1)) {
            startLoadMore();
        }
    }

    // ---- children ----

    private View header() {
        // With one child this stub has no header or footer, while the real layout supplies a
        // default header and footer.
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View content() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count > 1 ? 1 : 0);
    }

    private View footer() {
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    /** Whether this view, or a list inside it, can still scroll in this direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- touch ----

    private boolean startDrag(float y) {
        float dy = y - mDownY;
        View content = content();
        if (Math.abs(dy) <= mTouchSlop || mState != RefreshState.None || content == null) {
            return false;
        }
        if (dy > 0 && mEnableRefresh && mListener != null && !canScroll(content, -1)) {
            mPullingDown = true;
        } else if (dy < 0 && mListener != null && (!mNoMoreData || mFooterFollowWhenNoMoreData)
                && !canScroll(content, 1)) {
            mPullingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mDownY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev.getY())) {
                    // The pull follows the finger at half speed in a straight line here, while the
                    // real layout damps the pull more the further it goes.
                    int pull = (int) ((ev.getY() - mDownY) / 2);
                    mOffset = mPullingDown ? Math.max(0, pull) : Math.min(0, pull);
                    mState = mPullingDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad;
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void release(boolean lifted) {
        if (lifted && mPullingDown && mOffset >= mTriggerDistance) {
            startRefresh();
        } else if (lifted && !mPullingDown && -mOffset >= mTriggerDistance && canLoadMore()) {
            startLoadMore();
        } else {
            settle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == content()) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int ct = top + lp.topMargin + mOffset;
            content.layout(left + lp.leftMargin, ct,
                    left + lp.leftMargin + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        View header = header();
        if (header != null && header.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int hb = top + mOffset - lp.bottomMargin;
            header.layout(left + lp.leftMargin, hb - header.getMeasuredHeight(),
                    left + lp.leftMargin + header.getMeasuredWidth(), hb);
        }
        View footer = footer();
        if (footer != null && footer.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) footer.getLayoutParams();
            int ft = bottom + mOffset + lp.topMargin;
            footer.layout(left + lp.leftMargin, ft,
                    left + lp.leftMargin + footer.getMeasuredWidth(), ft + footer.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
