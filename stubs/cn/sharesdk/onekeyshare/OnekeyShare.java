// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Hands the share to Android as a plain-text ACTION_SEND: title as the subject, text and link as
 * the body, sent to the chosen platform's app when one is set, else through the system chooser.
 * The listener then hears, on the main thread, onComplete once the share was handed over, or
 * onError when nothing could take it. Images are accepted but not sent.
 */
public class OnekeyShare {

    private static final int ACTION_SHARE = 1;

    private String platform;
    private String title;
    private String text;
    private String url;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Nothing to switch off: no platform login is ever made. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The link under the title; the body carries the link given to setUrl. */
    public void setTitleUrl(String titleUrl) {
        if (url == null) {
            url = titleUrl;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageData(Bitmap bitmap) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            body.append(body.length() > 0 ? "\n" : "").append(url);
        }
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        String appPackage = appPackage(platform);
        Intent intent = send;
        if (appPackage != null) {
            send.setPackage(appPackage);
        } else {
            intent = Intent.createChooser(send, title);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Platform target = new Platform(platform);
        PlatformActionListener listener = callback;
        Handler main = new Handler(Looper.getMainLooper());
        try {
            context.startActivity(intent);
            if (listener != null) {
                main.post(() -> listener.onComplete(target, ACTION_SHARE, new HashMap<>()));
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                main.post(() -> listener.onError(target, ACTION_SHARE, e));
            }
        }
    }

    private static String appPackage(String platform) {
        if (QQ.NAME.equals(platform) || QZone.NAME.equals(platform)) {
            return "com.tencent.mobileqq";
        }
        if (Wechat.NAME.equals(platform) || WechatMoments.NAME.equals(platform)) {
            return "com.tencent.mm";
        }
        return null;
    }
}
