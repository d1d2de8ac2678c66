/*
 * Shows an app-update prompt built from a VersionUpdatePojo, keeping its download URL for the
 * update button. initView inflates the layout and wires three actions: update starts
 * AppUpdateHelper's permission check and closes the dialog, cancel only closes it, and the
 * checkbox stores or clears the version id under the "not_show_update_version" key in the global
 * SharedPreferences. Each click or check change is also reported to VdsAgent before the action
 * runs.
 */
package com.jalnerex.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.interfaces.OnPermissionListener;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.util.apkupdate.AppUpdateHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class UpdateDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public BaseActivity mActivity;
    private String TAG = "UpdateDialog==========";
    private String mDownLoadUrl;
    private OnPermissionListener mlistener;

    /**
     * The download URL is copied before initView runs because the update button's handler reads
     * mDownLoadUrl through updateApp.
     */
    public UpdateDialog(BaseActivity mActivity, VersionUpdatePojo versionUpdatePojo) {
        super(mActivity, R.style.common_style_dialog);
        this.mActivity = mActivity;
        mDownLoadUrl = versionUpdatePojo.getDownloadUrl();
        initView(mActivity, versionUpdatePojo);
    }

    public void setOnPermissionListener(OnPermissionListener Listener) {
        mlistener = Listener;
    }

    private void initView(BaseActivity mActivity, VersionUpdatePojo versionUpdatePojo) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        // Centers the window; the content view is added later with MATCH_PARENT on both axes.
        getWindow().setAttributes(lp);
        View view = View.inflate(mActivity, R.layout.main_layout_dialog_update, null);
        View tvUpdate = view.findViewById(R.id.tv_update);
        View tvCancle = view.findViewById(R.id.tv_cancel);
        CheckBox checkBox = view.findViewById(R.id.cb_not_show_update_version);
        View unForceUpdateView = view.findViewById(R.id.cl_un_force_update);

        tvUpdate.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            updateApp();
            dismiss();
        });

        // The non-forced update section is always made visible here, so every dialog built by this
        // class offers the cancel and do-not-show options.
        unForceUpdateView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(unForceUpdateView, View.VISIBLE);
        tvCancle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        // Checking stores this version's id, and unchecking removes the key, so only the latest
        // checked version is remembered.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            if (isChecked) {
                SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("not_show_update_version", versionUpdatePojo.getId());
            } else {
                SPCacheHelper.getGlobaSP(AppUtil.getApp()).remove("not_show_update_version");
            }
        });
        this.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Touches outside do not close the dialog; it closes through the buttons.
        this.setCanceledOnTouchOutside(false);
    }


    /**
     * Builds the helper from the stored activity and URL, then asks it to check permissions.
     */
    public void updateApp() {
        AppUpdateHelper helper = AppUpdateHelper.getInstance(mActivity, mDownLoadUrl);
        helper.checkPermission();
    }

    /**
     * This override and onClick only forward the event to VdsAgent; the buttons use their own
     * lambdas.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        VdsAgent.onCheckedChanged(this, compoundButton, b);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }
}
