/*
 * Shows a centred rating prompt in the given BaseActivity: tapping the container runs
 * AppUtil.toUpdate and closes the dialog, tapping cancel just closes it, and touches outside do
 * not close it.
 */
package com.jalnerex.settings.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 设置界面---立即评价弹框
 */
public class AppraisalsDialog extends Dialog {

    private BaseActivity mContext;

    /**
     * Builds the whole layout in the constructor, so the dialog is ready to show as soon as it
     * exists.
     */
    public AppraisalsDialog(BaseActivity context) {
        super(context, R.style.common_style_dialog_transparent_bar);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Fresh LayoutParams replace the window's attributes, and this code sets only gravity on
        // them, which centres the window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // 填充界面
        View view = View.inflate(mContext, com.jalnerex.settings.R.layout.settings_layout_appraosals_dialog, null);

        View llayContainer = view.findViewById(com.jalnerex.settings.R.id.settings_linearlayout);
        View tvCancel = view.findViewById(com.jalnerex.settings.R.id.settings_textview4);
        // 点击去评价
        llayContainer.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            AppUtil.toUpdate(mContext);
            dismiss();
        });
        // 点击取消
        tvCancel.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            dismiss();
        });
        // 加载contentview，并控制大小
        this.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setCanceledOnTouchOutside(false);
    }
}
