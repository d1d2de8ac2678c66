// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a share ended; exactly one of the three is called.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
