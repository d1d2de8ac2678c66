/*
 * Bottom sheet that offers three identity choices and a cancel row; picking choice 1, 2 or 3
 * passes that number to the OnIdentifyChangeListener given to the constructor, and any tap then
 * closes the dialog. Dismissing drops the listener reference, so the listener must be called
 * before dismiss, as onClick does.
 */
package com.jalnerex.settings.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.settings.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 设置界面 - 更换身份弹框
 */
public class ChangeIndetifyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnIdentifyChangeListener mOnIdentifyChangeListener;

    /**
     * Receives 1, 2 or 3, matching the first, second or third identity row tapped.
     */
    public interface OnIdentifyChangeListener {
        void onIdentifyChange(int identify);
    }

    public ChangeIndetifyDialog(Context context, OnIdentifyChangeListener onClickListener) {
        super(context, R.style.settings_style_indentify_dialog);
        this.mContext = context;
        this.mOnIdentifyChangeListener = onClickListener;
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        this.setCanceledOnTouchOutside(true);
        dialogWindow.setGravity(Gravity.BOTTOM); // 窗口显示在底部
        dialogWindow.setWindowAnimations(R.style.settings_identify_dialog_anim);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Width is the screen width minus the pixels SizeUtil.dp2px returns for 15; if that were
        // 45 on a 1080-pixel screen, the sheet would be 1035 wide.
        layoutParams.width = ScreenUtil.getScreenWidth() - SizeUtil.dp2px(15.0F);
        addContentView(getView(), layoutParams);
    }

    /**
     * All four rows share this dialog as their click listener, so onClick tells them apart by view
     * id.
     */
    private View getView() {
        View view = View.inflate(mContext,R.layout.settings_dialog_change_indetify,null);
        View tv_indetify_1 = view.findViewById(R.id.tv_indetify_1);
        View tv_indetify_2 = view.findViewById(R.id.tv_indetify_2);
        View tv_indetify_3 = view.findViewById(R.id.tv_indetify_3);
        View tv_indetify_cancel = view.findViewById(R.id.tv_indetify_cancel);

        tv_indetify_1.setOnClickListener(this);
        tv_indetify_2.setOnClickListener(this);
        tv_indetify_3.setOnClickListener(this);
        tv_indetify_cancel.setOnClickListener(this);

        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field after closing stops the dialog from keeping a reference to the
        // caller.
        mOnIdentifyChangeListener = null;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_indetify_1) {
            mOnIdentifyChangeListener.onIdentifyChange(1);
        } else if (id == R.id.tv_indetify_2) {
            mOnIdentifyChangeListener.onIdentifyChange(2);
        } else if (id == R.id.tv_indetify_3) {
            mOnIdentifyChangeListener.onIdentifyChange(3);
        }
        // The cancel row matches no branch, so a tap on it only reaches this dismiss.
        dismiss();
    }
}
