/*
 * Image loader for a banner widget: it creates padded ImageViews and fills them through Glide with
 * rounded corners.
 */
package com.jalnerex.common.pic;

import android.content.Context;
import android.widget.ImageView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.utils.SizeUtil;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Corners are rounded to 6dp converted to pixels; String.valueOf turns any path object
        // into text, so a null path becomes the string "null".
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtil.dp2px(6.0f)));
        GlideApp.with(context)
                .load(String.valueOf(path))
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // 12dp of horizontal padding on each side and none vertically.
        imageView.setPadding(SizeUtil.dp2px(12.0f), 0, SizeUtil.dp2px(12.0f), 0);
        return imageView;
    }
}
