/*
 * Opens the ShareSDK one-key share sheet for a SharePojo and reports the outcome on the calling
 * BaseActivity. init runs first: it initialises MobSDK and submits a granted privacy-policy
 * result. showShare checks that the client is installed, fills an OnekeyShare with platform, text,
 * links and image, then shows it. Each callback frees the static bitmap and, if the activity is
 * still reachable, shows a toast and closes the page.
 */
package com.jalnerex.share.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.GlobalConstants;
import com.jalnerex.common.data.pojo.SharePojo;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShareHelper {

    /**
     * Set only when parseShareImage falls back to decoding a resource image; recycleBitmap
     * recycles it and sets it back to null.
     */
    private static Bitmap bitmap;

    public static void init(BaseApp baseApp){
        MobSDK.init(baseApp);
        // Always submits true, so GlobalConstants.isSubmitPolicyGrantResult records only whether
        // the submission itself went through.
        submitPrivacyGrantResult(true);
    }

    private static void submitPrivacyGrantResult(boolean isGranted) {
        MobSDK.submitPolicyGrantResult(isGranted, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                GlobalConstants.isSubmitPolicyGrantResult = true;
                Logger.t("ShareHelper").e("隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                GlobalConstants.isSubmitPolicyGrantResult = false;
                Logger.t("ShareHelper").e("隐私协议授权结果提交：失败");
            }
        });
    }


    public static void showShare(BaseActivity context, SharePojo sharePojo) {
        // A null pojo is handled like a failed share: toast, then closePage(true), and no share UI
        // opens.
        if (sharePojo == null) {
            context.showToastMsg("分享失败！");
            context.closePage(true);
            return;
        }
        //判断是否可以分享
        if (!shareTypeEnabled(context, sharePojo)) {  //有效性验证，是否有效，是否安装
            // Returns with the page left open; only the "WeChat"/"WechatMoments" check has already
            // shown a toast, the other types return without a message.
            return;
        }

        // The callbacks keep only a weak reference, so a pending share does not hold a closed
        // activity; each callback checks it for null first.
        WeakReference<BaseActivity> activityWeakReference = new WeakReference<>(context);
        OnekeyShare oks = new OnekeyShare();
        //指定分享平台
        parseShareType(oks, sharePojo);
        //关闭客户端SSO授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(sharePojo.getTitle());
        // getUrl() serves as both the title link and the shared page link.
        oks.setTitleUrl(sharePojo.getUrl());
        // text是分享文本
        oks.setText(sharePojo.getContent());
        //设置分享图片
        parseShareImage(activityWeakReference.get(), oks, sharePojo);
        oks.setUrl(sharePojo.getUrl());
        //回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                // 回调信息，可以在这里获取详细的分享列表信息
                recycleBitmap();
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().showToastMsg("分享成功！");
                    activityWeakReference.get().closePage(true);
                }
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                recycleBitmap();
                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    bitmap = null;
                }
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().showToastMsg("分享失败！");
                    activityWeakReference.get().closePage(true);
                }
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                recycleBitmap();
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().showToastMsg("取消分享！");
                    activityWeakReference.get().closePage(true);
                }
            }
        });
        // 启动分享GUI
        oks.show(context);
    }


    /**判断分享的这个平台是否安装或者支持
     */
    private static boolean shareTypeEnabled(BaseActivity context, SharePojo sharePojo) {
        // Accepts only these four exact strings; any other value, including a different case,
        // returns false and showShare stops.
        switch (sharePojo.getShareType()) {
            case "QQ":
            case "QZone":
                return isQQClientInstalled(context);
            case "WeChat":
            case "WechatMoments":
                return isWeixinInstalled(context);
        }
        return false;
    }

    /**
     * 指定分享平台
     * @param oks
     * @param sharePojo
     */
    private static void parseShareType(OnekeyShare oks, SharePojo sharePojo) {
        // showShare calls this only after shareTypeEnabled returned true, so here the switch
        // always matches one of the four cases.
        if (!StringUtil.isEmpty(sharePojo.getShareType())) {
            String plaform = "";
            switch (sharePojo.getShareType()) {
                case "QQ":
                    plaform = QQ.NAME;
                    break;
                case "QZone":
                    plaform = QZone.NAME;
                    break;
                case "WeChat":
                    plaform = Wechat.NAME;
                    break;
                case "WechatMoments":
                    plaform = WechatMoments.NAME;
                    break;
            }
            oks.setPlatform(plaform);
        }
    }

    //防止内存溢出
    private static void recycleBitmap() {
        // Recycling frees the pixel memory once the share is over, and nulling the field lets a
        // later call find nothing left to free.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }


    private static void parseShareImage(BaseActivity context, OnekeyShare oks, SharePojo sharePojo) {
        Log.e("ShareHelper", "=======>>>>parseShareImage");
        // Precedence is URL, then local path, then resource id; a pojo with both a URL and a path
        // shares only the URL.
        if (!StringUtil.isEmpty(sharePojo.getImageUrl())) {
            //图片url分享，图片文件一般在网络
            oks.setImageUrl(sharePojo.getImageUrl());
        } else if (!StringUtil.isEmpty(sharePojo.getImagePath())) {
            oks.setImagePath(sharePojo.getImagePath());
        } else {
            //图片data分享，使用本地资源图片
            if (context != null) {
                // decodeResource returns null when the id cannot be decoded; then no image data is
                // set and the share goes on without an image.
                bitmap = BitmapFactory.decodeResource(context.getResources(), sharePojo.getImageID());
                if (bitmap != null) {
                    oks.setImageData(bitmap);
                }
            }
        }


    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWeixinInstalled(BaseActivity context) {
        // When isCheckProtocol() is false, returns false before querying packages and without
        // showing a toast.
        if (!AppUtil.isCheckProtocol()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Lowercasing with Locale.ENGLISH keeps the match independent of the device
                // language; the loop stops at the first match.
                if (pn.toLowerCase(Locale.ENGLISH).equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        // Reached only when no package matched; showShare then returns and the page stays open
        // behind this toast.
        context.showToastMsg("未检测到微信客户端，请先安装微信应用！");
        return false;
    }

    public static boolean isQQClientInstalled(BaseActivity context) {
        if (!AppUtil.isCheckProtocol()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.toLowerCase(Locale.ENGLISH).equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        // No toast here when the package is missing, so for "QQ"/"QZone" showShare ends silently.
        return false;
    }
}
