// Stand-in for the WindVane web container views of the Alibaba trade SDK
// (android.taobao.windvane.view), which no registry serves.
package android.taobao.windvane.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A navigation bar laid over a web page. The overlay manager calls a() and b() on the bar it
 * holds; what they do is up to each bar.
 */
public abstract class AbstractNaviBar extends LinearLayout {

    public AbstractNaviBar(Context context) {
        super(context);
    }

    public AbstractNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void a();

    public abstract void b();
}
