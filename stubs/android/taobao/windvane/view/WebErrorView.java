// Stand-in for the WindVane web container views of the Alibaba trade SDK
// (android.taobao.windvane.view), which no registry serves.
package android.taobao.windvane.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shown over a web page that failed to load: a line of grey text in the middle.
 */
public class WebErrorView extends FrameLayout {

    public WebErrorView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("页面加载失败");
        text.setTextColor(Color.GRAY);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
