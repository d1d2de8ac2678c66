/*
 * Asks the user to accept the user agreement and privacy policy in two stages before going on. The
 * dialog starts in the first stage, and the first refusal sets hasRefuse so setMsg redraws the
 * title, body and refuse button with the second-stage strings. A second refusal or the close icon
 * ends the app through AppUtil.killApp. Agreeing needs isArgree to be true, then stores consent
 * through SpUtils and dismisses. The agreement line and the body text both carry tappable ranges
 * that open the two policy pages.
 */
package com.jalnerex.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.base.utils.toast.ToastFactory;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.view.activity.WebViewActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    /**
     * Flipped by touches on the check icon and read by the agree button. It is public so callers
     * can inspect it after the dialog closes.
     */
    public boolean isArgree;
    /**
     * Stays false until the first refusal, and picks which string set setMsg shows.
     */
    public boolean hasRefuse;
    private Context mContext;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_refuse;
    private ImageView ivCheck;
    private String userUrl = "https://m.shop.example/index.php/help-read-id-9.html";
    private String privacyUrl = "https://m.shop.example/index.php/help-read-id-10.html";

    /**
     * The context must be a BaseActivity, because the refuse and close paths cast it before
     * calling killApp.
     */
    public PrivacyPolicyDialog(Context context, String mMsg) {
        super(context, R.style.common_style_dialog_transparent_bar);
        mContext = context;
        initView();
    }

    /**
     * The content is added with its width set to the screen width from ScreenUtil and a
     * match-parent height. The later setCanceledOnTouchOutside(false) call is the one left in
     * effect, so tapping outside does not close the dialog.
     */
    private void initView() {
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        wl.width = ScreenUtil.getScreenWidth();
        setCanceledOnTouchOutside(false);
        addContentView(getView(), wl);

    }

    /**
     * Inflates the layout, stores in fields the views that setMsg and onClick use, and wires the
     * links and buttons. setMsg is called only after tv_title, tv_content and tv_refuse are
     * assigned, because it writes to all three.
     */
    private View getView() {
        // 自定义试图
        View view = View.inflate(mContext, R.layout.main_layout_privacy_policy_dialog, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_refuse = view.findViewById(R.id.tv_refuse);
        ivCheck = view.findViewById(R.id.ivCheck);
        TextView tv_agree = view.findViewById(R.id.tv_agree);
        CSSTextView tvAgreement = view.findViewById(R.id.tvAgreement);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        // Colours each of the two literal phrases in the agreement line and makes it tappable,
        // opening the matching page in WebViewActivity.
        tvAgreement.setTextArrColor("用户协议", UIUtils.getColor(R.color.common_color_FF482A), text -> {
            WebViewActivity.startActivityWebViewActivity(mContext, userUrl);
        });
        tvAgreement.setTextArrColor("隐私政策", UIUtils.getColor(R.color.common_color_FF482A), text -> {
            WebViewActivity.startActivityWebViewActivity(mContext, privacyUrl);
        });
        // isArgree and the icon's selected state are flipped for each touch event the icon
        // receives. Returning false leaves the event unconsumed, so the view's own touch handling
        // still runs.
        ivCheck.setOnTouchListener((v, event) -> {
            isArgree = !isArgree;
            ivCheck.setSelected(isArgree);
            return false;
        });
        setMsg();
        tv_agree.setOnClickListener(this);
        tv_refuse.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // Tapping agree without the box ticked shows a toast and keeps the dialog open, and
        // nothing is saved.
        if (R.id.tv_agree == i) {
            if (!isArgree) {
                ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("请勾选同意《用户协议》和《隐私政策》", 0L);
                return;
            }
            SpUtils.saveAgreePolicy(true);
            dismiss();
        } else if (R.id.tv_refuse == i) {
            // The first refusal switches to the second stage instead of closing, and only a
            // refusal while hasRefuse is already true kills the app.
            if (!hasRefuse) {
                hasRefuse = true;
                setMsg();
            } else {
                AppUtil.killApp((BaseActivity) mContext);
            }
        } else if (R.id.iv_cancel == i) {
            AppUtil.killApp((BaseActivity) mContext);

        }
    }

    /**
     * Redraws the dialog for the current stage. The link ranges are fixed character offsets into
     * the string resources: 64–72 and 73–79 in the first body, 4–12 and 13–19 in the second. If
     * those strings change, the offsets must change with them, and an end past the text length
     * makes setSpan throw IndexOutOfBoundsException.
     */
    private void setMsg() {

        if (!hasRefuse) {
            tv_title.setText(mContext.getString(R.string.main_privacy_policy_title_1));

            SpannableString spannableString = setSpan(new SpannableString(mContext.getString(R.string.main_privacy_policy_content_1)), 64, 72, 1);
            spannableString = setSpan(spannableString, 73, 79, 2);

            // LinkMovementMethod is what lets the ClickableSpans react to taps. Without it the
            // ranges would only be coloured.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableString);
            tv_refuse.setText(mContext.getString(R.string.main_privacy_policy_refuse_1));
        } else {
            tv_title.setText(mContext.getString(R.string.main_privacy_policy_title_2));
            SpannableString spannableString = setSpan(new SpannableString(mContext.getString(R.string.main_privacy_policy_content_2)), 4, 12, 1);
            spannableString = setSpan(spannableString, 13, 19, 2);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableString);
            tv_refuse.setText(mContext.getString(R.string.main_privacy_policy_refuse_2));
        }

    }


    /**
     * For index 1 (user agreement page) or index 2 (privacy page) this adds a ClickableSpan over
     * [start, end), then colours the same range. Any other index gets colour only. For example,
     * start 64 and end 72 cover characters 64 through 71, because end is exclusive.
     */
    private SpannableString setSpan(SpannableString spannableString, int start, int end, int index) {
        if (index == 1) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // When isFastClick reports a rapid repeat, the tap is dropped, so a burst of
                    // taps opens the page once.
                    if (Utils.isFastClick()) return;
                    // Opens the same page as userUrl, but through CommonRouter's web view rather
                    // than WebViewActivity.
                    CommonRouter.navigateToCommonWebView(mContext, "https://m.shop.example/index.php/help-read-id-9.html", false, false, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 去了下划线
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (index == 2) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (Utils.isFastClick()) return;
                    // Opens the same page as privacyUrl, again through CommonRouter.
                    CommonRouter.navigateToCommonWebView(mContext, "https://m.shop.example/index.php/help-read-id-10.html", false, false, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 去了下划线
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The colour span is applied whether or not a link span was added for this index.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5E00"));
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

}
