// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.tencent.qzone;

/**
 * Names the QZone platform for OnekeyShare.setPlatform.
 */
public class QZone {
    public static final String NAME = "QZone";
}
