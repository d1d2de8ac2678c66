/*
 * Wraps one VideoView for the banner. It loads the video and its thumbnail on construction and
 * registers itself on the owner's lifecycle, so all players are released when the owner is
 * destroyed. Playback is toggled through the start button, and isAutoPause records whether this
 * class did the pausing, so resume restarts only a video it stopped itself.
 */
package com.jalnerex.pruduct.adapter.banner;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import cn.jzvd.Jzvd;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.R;
import com.jalnerex.common.views.video.VideoView;

public class VideoViewHolder implements DefaultLifecycleObserver {
    private final BaseActivity context;
    private final String videoUrl;
    private final String thumbUrl;
    private VideoView videoView;
    /**
     * Set only by videoOnPause and cleared by videOnResume.
     */
    private boolean isAutoPause;

    public VideoViewHolder(BaseActivity context, LifecycleOwner lifecycleOwner, String videoUrl, String thumbUrl) {
        this.context = context;
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;

        lifecycleOwner.getLifecycle().addObserver(this);
        initView();
    }

    private void initView() {
        videoView = new VideoView(context);
        videoView.setUp(videoUrl, "", 0);
        GlideHelper.load(context, thumbUrl, videoView.thumbImageView, R.mipmap.common_product_pic_placeholder_square);
    }

    public VideoView getView() {
        return videoView;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.releaseAllVideos();
    }

    // state 3: playing
    public void videoOnPause() {
        if (3 == videoView.state) {
            videoView.startButton.performClick();
            isAutoPause = true;
        }
    }

    public void videOnResume() {
        // A pause made by the user leaves isAutoPause false, so paging or scrolling back does not
        // restart that video.
        if (isAutoPause && 3 != videoView.state) {
            videoView.startButton.performClick();
            isAutoPause = false;
        }
    }

}
