// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.wechat.moments;

/**
 * Names the WechatMoments platform for OnekeyShare.setPlatform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
