// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.tencent.qq;

/**
 * Names the QQ platform for OnekeyShare.setPlatform.
 */
public class QQ {
    public static final String NAME = "QQ";
}
