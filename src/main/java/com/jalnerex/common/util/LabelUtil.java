/*
 * Sets a type-specific badge image and a title whose leading placeholder text is painted
 * transparent, so the visible title starts after blank space. setUpLabel varies both the icon and
 * the placeholder length by type. setUpLabelNew varies only the icon and always uses a
 * three-character placeholder.
 */
package com.jalnerex.common.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.R;

public class LabelUtil {

    /**
     * 设置普通分享标签
     * @param icon ImageView
     * @param title TextView
     * @param type int
     * @param titleStr String
     */
    public static void setUpLabel(ImageView icon, TextView title, int type, String titleStr) {
        String label = "缩进缩";
        int drawable = R.mipmap.common_icon_tianmao;
        // The default branch catches every unlisted type, including 1, 6, 8 and 9, and matches the
        // initial values. Depending on the branch, the placeholder is 3, 4 or 5 characters long,
        // which sets how much blank space precedes the title.
        switch (type) {
            default:
                drawable = R.mipmap.common_icon_tianmao;
                label = "缩进缩";
                break;
            case 2:
                drawable = R.mipmap.common_icon_taoqianggou;
                label = "缩进缩";
                break;
            case 3:
                drawable = R.mipmap.common_icon_juhuasuan;
                label = "缩进缩";
                break;
            case 4:
                drawable = R.mipmap.common_icon_tmallsupermarket;
                label = "缩进缩进";
                break;
            case 5:
                drawable = R.mipmap.common_icon_tmallinternational;
                label = "缩进缩进";
                break;
            case 7:
                drawable = R.mipmap.common_icon_presale;
                label = "缩进缩进缩";
                break;
            case 10:
                drawable = R.mipmap.common_icon_38_presale;
                label = "缩进缩进缩";
                break;
        }
        icon.setImageResource(drawable);
        SpannableStringBuilder builder = new SpannableStringBuilder(label + StringUtil.parseTitle(titleStr));
        // The transparent span covers exactly the placeholder, from 0 to label.length(). A
        // 4-character label therefore hides 4 characters, and the parsed title stays visible.
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(builder);
    }

    /**
     * 设置新的分享标签
     * @param icon ImageView
     * @param title TextView
     * @param type int
     * @param titleStr String
     */
    public static void setUpLabelNew(ImageView icon, TextView title, int type, String titleStr) {
        int drawable = R.mipmap.common_bigstraightdown_label;
        // Types outside 1 to 4 keep the initial drawable, the same one as type 1.
        switch (type) {
            case 1:
                drawable = R.mipmap.common_bigstraightdown_label;
                break;
            case 2:
                drawable = R.mipmap.common_sale;
                break;
            case 3:
                drawable = R.mipmap.common_grababargainspeed;
                break;
            case 4:
                drawable = R.mipmap.common_lowpriceof;
                break;
        }
        icon.setImageResource(drawable);
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进缩" + StringUtil.parseTitle(titleStr));
        // The end index 3 matches the length of the fixed prefix, so changing the prefix means
        // changing this bound too.
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(builder);
    }
}
