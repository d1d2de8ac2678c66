// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.wechat.friends;

/**
 * Names the Wechat platform for OnekeyShare.setPlatform.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
