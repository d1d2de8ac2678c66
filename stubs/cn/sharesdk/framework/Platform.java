// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package cn.sharesdk.framework;

/**
 * The platform a share went to, by name (for example QQ.NAME).
 */
public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
