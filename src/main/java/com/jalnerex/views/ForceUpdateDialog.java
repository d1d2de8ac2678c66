/*
 * Full-width dialog that blocks the screen until the user starts a required app update. The
 * constructor keeps only the download URL from the VersionUpdatePojo, then initView centres the
 * window and adds an inflated layout whose update button calls updateApp. updateApp passes the URL
 * to AppUpdateHelper and asks it to check permissions; the rest of the update is left to that
 * helper.
 */
package com.jalnerex.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.interfaces.OnPermissionListener;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.util.apkupdate.AppUpdateHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 强制更新提示
 */

public class ForceUpdateDialog extends Dialog {
    private OnPermissionListener mlistener;
    private BaseActivity mContext;
    private String mDownLoadUrl;
    private String TAG = "ForceUpdateDialog==========";

    public ForceUpdateDialog(BaseActivity context, VersionUpdatePojo infoBean) {
        super(context, R.style.common_style_dialog_transparent_bar);
        mContext = context;
        // infoBean is dereferenced directly, so it must be non-null.
        mDownLoadUrl = infoBean.getDownloadUrl();
        initView();
    }

    public void setOnPermissionListener(OnPermissionListener mlistener) {
        this.mlistener = mlistener;
    }

    private void initView() {
        Window window = this.getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The width becomes the screen width in pixels, and the height stays MATCH_PARENT.
        lp.width = ScreenUtil.getScreenWidth();
        // This later false overrides the earlier true, so taps outside the window do not close the
        // dialog.
        setCanceledOnTouchOutside(false);
        addContentView(getView(), lp);
    }

    private View getView() {
        View view = View.inflate(mContext, R.layout.main_layout_foce_update, null);
        // The dialog stays open after this tap; only the update helper runs.
        view.findViewById(R.id.tv_update).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            updateApp();
        });
        return view;
    }

    /**
     * 更新app
     */
    public void updateApp() {
        AppUpdateHelper.getInstance(mContext, mDownLoadUrl).checkPermission();
    }

}
