// Stand-in for JPush 3.x (cn.jpush.android, cn.jiguang), which no registry serves; its push
// service cannot be had here.
package cn.jpush.android.api;

/**
 * The result of a command sent to the push service; none is ever sent here.
 */
public class CmdMessage {
}
