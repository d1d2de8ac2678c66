package com.jalnerex.common.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnerex.common.R;

/**
 * Page container with status pages. The children declared in the layout are the content; the
 * loading, empty, error and no-network pages are added on first use and shown one at a time in
 * place of the content. A tap on the retry button (id empty_retry_view) of the empty, error or
 * no-network page, or on the page itself when it has none, is a retry. The data-loading
 * dialog is shown over the page without changing its status.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_NO_NETWORK = 3;
    public static final int STATUS_ERROR = 4;

    private int mViewStatus = STATUS_CONTENT;

    /** Status pages inflated from a layout id, reused when that layout is asked for again. */
    private final SparseArray<View> mInflatedViews = new SparseArray<>();
    /** The page added for each status; all other children are content. */
    private final SparseArray<View> mStatusViews = new SparseArray<>();

    private OnClickListener mOnRetryClickListener;
    private OnViewStatusChangeListener mOnViewStatusChangeListener;

    private LoadingDialog mDataLoadingDialog;
    private boolean mDataLoading;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.indexOfValue(child) >= 0 ? View.GONE : View.VISIBLE);
        }
        changeViewStatus(STATUS_CONTENT);
    }

    public void showLoading() {
        showStatusView(STATUS_LOADING, inflateStatusView(R.layout.common_view_loading), null);
    }

    public void showEmpty(int layoutId, ViewGroup.LayoutParams params) {
        showEmpty(inflateStatusView(layoutId), params);
    }

    public void showEmpty(View view, ViewGroup.LayoutParams params) {
        showStatusView(STATUS_EMPTY, view, params);
    }

    public void showError(int layoutId, ViewGroup.LayoutParams params) {
        showStatusView(STATUS_ERROR, inflateStatusView(layoutId), params);
    }

    public void showNoNetwork(int layoutId, ViewGroup.LayoutParams params) {
        showStatusView(STATUS_NO_NETWORK, inflateStatusView(layoutId), params);
    }

    /**
     * Shows the blocking loading dialog of the given activity. It stays "data loading" until
     * dissmissDataLoading, even when the dialog itself was closed by Back, so that the activity's
     * Back handling can still see it and cancel the pending calls.
     */
    public void showDataLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDataLoadingDialog == null || mDataLoadingDialog.getOwnerActivity() != activity) {
            mDataLoadingDialog = new LoadingDialog(activity, R.style.common_style_dialog);
            mDataLoadingDialog.setOwnerActivity(activity);
            mDataLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mDataLoading = true;
        if (!mDataLoadingDialog.isShowing()) {
            mDataLoadingDialog.show();
        }
    }

    public void dissmissDataLoading() {
        mDataLoading = false;
        if (mDataLoadingDialog != null && mDataLoadingDialog.isShowing()) {
            mDataLoadingDialog.dismiss();
        }
    }

    public boolean isDataLoading() {
        return mDataLoading;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
        for (int i = 0; i < mStatusViews.size(); i++) {
            if (mStatusViews.keyAt(i) != STATUS_LOADING) {
                retryTarget(mStatusViews.valueAt(i)).setOnClickListener(listener);
            }
        }
    }

    public void setOnViewStatusChangeListener(OnViewStatusChangeListener listener) {
        mOnViewStatusChangeListener = listener;
    }

    private View inflateStatusView(int layoutId) {
        View view = mInflatedViews.get(layoutId);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            mInflatedViews.put(layoutId, view);
        }
        return view;
    }

    private void showStatusView(int status, View view, ViewGroup.LayoutParams params) {
        View old = mStatusViews.get(status);
        if (old != view) {
            // One page per status: a new page for the same status replaces the old one.
            if (old != null) {
                removeView(old);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (params == null) {
                params = view.getLayoutParams() != null ? view.getLayoutParams()
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            addView(view, params);
            mStatusViews.put(status, view);
            if (status != STATUS_LOADING) {
                retryTarget(view).setOnClickListener(mOnRetryClickListener);
            } else {
                // Keeps touches from reaching anything under the loading page.
                view.setClickable(true);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
        changeViewStatus(status);
    }

    private static View retryTarget(View page) {
        View button = page.findViewById(R.id.empty_retry_view);
        return button != null ? button : page;
    }

    private void changeViewStatus(int newStatus) {
        int oldStatus = mViewStatus;
        mViewStatus = newStatus;
        if (oldStatus != newStatus && mOnViewStatusChangeListener != null) {
            mOnViewStatusChangeListener.onChange(oldStatus, newStatus);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dissmissDataLoading();
    }

    public interface OnViewStatusChangeListener {
        void onChange(int oldViewStatus, int newViewStatus);
    }
}
