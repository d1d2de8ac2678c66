package com.jalnerex.common.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The app's video player: the jiaozi standard player, its thumbnail filling the view.
 */
public class VideoView extends JzvdStd {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
