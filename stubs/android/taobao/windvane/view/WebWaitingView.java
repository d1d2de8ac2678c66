// Stand-in for the WindVane web container views of the Alibaba trade SDK
// (android.taobao.windvane.view), which no registry serves.
package android.taobao.windvane.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shown over a web page while it loads: a spinning progress circle in the middle.
 */
public class WebWaitingView extends FrameLayout {

    public WebWaitingView(Context context) {
        super(context);
        addView(new ProgressBar(context),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
