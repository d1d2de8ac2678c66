/*
 * Shows one feedback thread and lets the user add to it. The opening FeedBackMessagePojo comes
 * from the intent extra "message", and its fid keys both the details request and each reply sent.
 * initViewModel subscribes to the details list and the send result, then requests the details.
 * Each details list refreshes the RecyclerView and scrolls to its end, and each send result clears
 * the input and hides the keyboard. A global layout listener watches the visible window height and
 * resizes the content view around the soft keyboard, so the bottom input bar stays in view.
 */
package com.jalnerex.feedback_message.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.KeyBoardUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.feedback_message.R;
import com.jalnerex.feedback_message.adapter.FeedbackDetailsAdapter;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.jalnerex.feedback_message.data.pojo.FeedbackDetailsPojo;
import com.jalnerex.feedback_message.databinding.FeedmsgActivityFeedDetailsBinding;
import com.jalnerex.feedback_message.view.IFeedbcakDetailsView;
import com.jalnerex.feedback_message.viewmodel.FeedbackDetailViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FeedbackDetailActivity extends SwipeBackActivity<FeedbackDetailViewModel> implements IFeedbcakDetailsView {

    private FeedmsgActivityFeedDetailsBinding mBinding;
    private FrameLayout.LayoutParams frameLayoutParams;
    private View mChildOfContent;
    /**
     * Bottom of the visible frame from the last handled layout pass. It starts at 0, so the first
     * layout pass normally runs the resize logic.
     */
    private int usableHeightPrevious;
    /**
     * Set in initViews. The rest of the page reads the fid, type, status and product fields from
     * it.
     */
    private FeedBackMessagePojo mMsgPojo;
    private FeedbackDetailsAdapter feedbackDetailsAdapter;

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.iv_back) {
            closePage(true);
        } else if (viewId == R.id.tv_send_feedback) {
            sendFeedback();
        }
    }

    /**
     * 发送反馈
     */
    private void sendFeedback() {
        // Trimmed before the emptiness check, so surrounding spaces are neither counted nor sent.
        String content = mBinding.etAddFeedback.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            showToastMsg("请输入反馈内容！");
        } else {
            mViewModel.sendFeedback(mMsgPojo.getFid(), content);
        }
    }

    @Override
    public void initViews() {
        mMsgPojo = getIntent().getParcelableExtra("message");
        // Without the message there is no fid to load or reply to, so the page closes before any
        // layout is set.
        if (null == mMsgPojo) {
            showToastMsg("反馈信息获取失败");
            closePage(true);
            return;
        }
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.feedmsg_activity_feed_details);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        ScreenUtil.fitNavigationBar(mActivity, mBinding.llBottom);
        // The send button is visible only while the input has focus, and losing focus hides it
        // again.
        mBinding.etAddFeedback.setOnFocusChangeListener((view, b) -> {
            if (b) {
                TextView tvSendFeedback = mBinding.tvSendFeedback;
                tvSendFeedback.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSendFeedback, View.VISIBLE);
            } else {
                TextView tvSendFeedback = mBinding.tvSendFeedback;
                tvSendFeedback.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSendFeedback, View.GONE);
            }
        });
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSendFeedback.setOnClickListener(this);
        // These helpers read mBinding and mMsgPojo, so they must run after setContentView and the
        // null check above.
        initMessageView();
        initKeyBoard();
        initRecycleView();
    }

    private void initMessageView() {
        mBinding.tvType.setText(mMsgPojo.getType());
        mBinding.tvStatus.setText(mMsgPojo.getStatus());
        // The product card is made visible only when the feedback is tied to an item id.
        if (!StringUtil.isEmpty(mMsgPojo.getItem_id())) {
            GlideHelper.load(mActivity, mMsgPojo.getPic_url(), mBinding.ivProductPic,
                    com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square,
                    new RoundedCornersTransformation(SizeUtil.dp2px(2), 0));
            mBinding.tvProductTitle.setText(StringUtil.parseTitle(mMsgPojo.getItem_title()));
            ConstraintLayout clProductMsg = mBinding.clProductMsg;
            clProductMsg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clProductMsg, View.VISIBLE);
        }
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(manager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 12dp above and below every item, so adjacent items sit 24dp apart.
                outRect.top = SizeUtil.dp2px(12);
                outRect.bottom = SizeUtil.dp2px(12);
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel.startListenLoginState();
        mViewModel.getFeedbackDetailsLivedata().observe(this, data -> setUpDetails(data));
        mViewModel.getAddFeedbackResultLivedata().observe(this, isSuccess -> addFeedback(isSuccess));
        // Requested after both observers are registered. The response reaches setUpDetails through
        // the details LiveData.
        mViewModel.getFeedDetails(mMsgPojo.getFid());
    }

    /**
     * Runs on each send result. When the input still holds text, it clears the text, moves focus
     * to the bottom bar so the focus listener hides the send button, and closes the keyboard.
     */
    private void addFeedback(boolean isSuccess) {
        String content =  mBinding.etAddFeedback.getText().toString().trim();
        if (!StringUtil.isEmpty(content)){
            mBinding.etAddFeedback.setText("");
            // A layout can take focus only once it is made focusable, so both flags are set before
            // requestFocus pulls focus off the input.
            mBinding.llBottom.setFocusable(true);
            mBinding.llBottom.setFocusableInTouchMode(true);
            mBinding.llBottom.requestFocus();
            KeyBoardUtil.hideSoftInput(mBinding.etAddFeedback);
        }
    }

    /**
     * The first list creates the adapter with the current user info. Later lists replace its data.
     */
    private void setUpDetails(List<FeedbackDetailsPojo> data) {
        if (null == feedbackDetailsAdapter) {
            feedbackDetailsAdapter = new FeedbackDetailsAdapter(data, mViewModel.getUserInfo());
            mBinding.rlContent.setAdapter(feedbackDetailsAdapter);
        } else {
            feedbackDetailsAdapter.setNewData(data);
        }
        // Scrolls to the last entry after each update.
        mBinding.rlContent.scrollToPosition(data.size() - 1);
    }

    /**
     * 监听键盘，防止键盘遮挡底部菜单栏
     */
    private void initKeyBoard() {
        // The first child of the window's content frame is the root view placed by setContentView.
        // Its FrameLayout params are edited later to resize it, so this must run after the layout
        // is set.
        FrameLayout content = findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // Called on every layout pass of the view tree. possiblyResizeChildOfContent acts only
        // when the visible height has changed.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> possiblyResizeChildOfContent());
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * Example: with a root height of 2000, opening the keyboard drops the visible bottom to 1200.
     * The difference of 800 exceeds 500, so the content height becomes 1200 and the bar's margins
     * are cleared. When the keyboard closes, the bottom returns near 2000 and the difference falls
     * under a quarter, so the height goes back to 2000 and the bar regains its navigation-bar fit.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int heightDifference = mChildOfContent.getRootView().getHeight() - usableHeightNow;
            // A gap larger than a quarter of the root height is taken as the keyboard. Smaller
            // gaps, such as system bars, fall into the else branch.
            if (heightDifference > (mChildOfContent.getRootView().getHeight() / 4)) {
                // Keyboard is shown
                frameLayoutParams.height = mChildOfContent.getRootView().getHeight() - heightDifference;
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.llBottom.getLayoutParams();
                // Clears the bottom bar's margins while the keyboard is up. The else branch
                // reapplies fitNavigationBar once the keyboard goes away.
                linearParams.setMargins(0, 0, 0, 0);
            } else {
                ScreenUtil.fitNavigationBar(mActivity,mBinding.llBottom);
                String content = mBinding.etAddFeedback.getText().toString().trim();
                // Focus is moved off the input only when it is empty, so typed text keeps focus
                // and the send button stays shown.
                if (StringUtil.isEmpty(content)) {
                    mBinding.llBottom.setFocusable(true);
                    mBinding.llBottom.setFocusableInTouchMode(true);
                    mBinding.llBottom.requestFocus();
                }
                frameLayoutParams.height = mChildOfContent.getRootView().getHeight();
            }
            // Changing the height on the existing params object takes effect only after a new
            // layout is requested.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Returns the bottom edge of the visible window frame, which moves up while the soft keyboard
     * covers part of the window.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);
    }
}
