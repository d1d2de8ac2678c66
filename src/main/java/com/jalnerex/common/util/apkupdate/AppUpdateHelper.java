/*
 * Downloads an APK from a URL through the system DownloadManager into the app's external files
 * directory, then opens the package installer for it once the download finishes. Both entry
 * points, checkPermission and hasPermissionStart, first ask canInstall. checkPermission sends the
 * user to the unknown-sources settings page when the answer is no, while hasPermissionStart only
 * shows a toast. startDownload enqueues the request and registers a receiver for the completion
 * broadcast. That receiver matches the download id, unregisters itself and passes the file's Uri
 * to install.
 */
package com.jalnerex.common.util.apkupdate;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.jalnerex.base.utils.toast.ToastFactory;

/**
 * Downloads a new APK with the system DownloadManager and opens the installer when it is done.
 * From Android 8 on, installing needs the "install unknown apps" permission: without it the
 * settings page is opened with {@link #PERMISSION_SETTING_REQUEST_CODE}, and the page that comes
 * back calls {@link #hasPermissionStart()}.
 */
public class AppUpdateHelper {

    /**
     * An activity's onActivityResult can compare its request code against this value to know that
     * the user is back from the settings page.
     */
    public static final int PERMISSION_SETTING_REQUEST_CODE = 10086;

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Context mContext;
    /**
     * Used for the system services, the broadcast receiver and every activity start except the
     * settings page; mContext is only checked for being an Activity.
     */
    private final Context mAppContext;
    private final String mDownloadUrl;

    private AppUpdateHelper(Context context, String downloadUrl) {
        mContext = context;
        mAppContext = context.getApplicationContext();
        mDownloadUrl = downloadUrl;
    }

    /**
     * Not a singleton: each call builds a new helper bound to the given context and URL.
     */
    public static AppUpdateHelper getInstance(Context context, String downloadUrl) {
        return new AppUpdateHelper(context, downloadUrl);
    }

    /**
     * Starts the download when installing is allowed, otherwise opens the permission page.
     */
    public void checkPermission() {
        if (canInstall()) {
            startDownload();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + mAppContext.getPackageName()));
        // Only an Activity can get a result back; from any other context the page opens in a new
        // task and no result arrives here.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, PERMISSION_SETTING_REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mAppContext.startActivity(intent);
        }
    }

    /**
     * Back from the permission page: downloads if the permission was given.
     */
    public void hasPermissionStart() {
        if (canInstall()) {
            startDownload();
        } else {
            ToastFactory.getInstance(mAppContext).makeTextShow("未获得安装应用权限，无法更新", 0L);
        }
    }

    private boolean canInstall() {
        // Below Android 8 (API 26) there is no per-app install permission, so installing counts as
        // allowed; from 8 on the package manager decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || mAppContext.getPackageManager().canRequestPackageInstalls();
    }

    private void startDownload() {
        // A null or empty URL ends the call without a download or a message.
        if (mDownloadUrl == null || mDownloadUrl.isEmpty()) {
            return;
        }
        DownloadManager manager = (DownloadManager) mAppContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The timestamp file name makes each download a new file rather than overwriting an
        // earlier one.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownloadUrl))
                .setMimeType(APK_MIME_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(mAppContext, Environment.DIRECTORY_DOWNLOADS,
                        System.currentTimeMillis() + ".apk");
        long downloadId = manager.enqueue(request);
        mAppContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Completion broadcasts for other download ids are ignored, and the receiver stays
                // registered for this one.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregistering first means the receiver acts once, even if no Uri comes back.
                context.unregisterReceiver(this);
                // The DownloadManager gives null for a download that did not succeed; nothing is
                // installed then and no message is shown.
                Uri apk = manager.getUriForDownloadedFile(downloadId);
                if (apk != null) {
                    install(apk);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void install(Uri apk) {
        // NEW_TASK is needed because the start goes through the application context; the read
        // grant lets the installer open the content Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, APK_MIME_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mAppContext.startActivity(intent);
    }
}
