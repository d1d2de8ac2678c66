// Stand-in for JPush 3.x (cn.jpush.android, cn.jiguang), which no registry serves; its push
// service cannot be had here.
package cn.jpush.android.api;

/**
 * A message pushed to the app without a notification; extra is the JSON the sender attached.
 */
public class CustomMessage {
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra=" + extra + "}";
    }
}
