/*
 * Backs a product banner pager with a fixed list of pages that the constructor builds once: an
 * optional video page first, then one image page per URL. instantiateItem and destroyItem only
 * attach and detach these cached views, so the video view and its playback state survive paging.
 * Pause and resume calls go on to the video holder, which exists only when a non-empty video URL
 * was given.
 */
package com.jalnerex.pruduct.adapter.banner;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.NetUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.video.VideoView;
import com.jalnerex.pruduct.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private LifecycleOwner lifecycleOwner;
    private final BaseActivity context;
    private final String videoUrl;
    private final List<String> imgUrls;
    private final boolean hasVideo;
    /**
     * Page views in pager order; when hasVideo is true, index 0 is the video page and every image
     * is shifted by one.
     */
    private final List<View> views;
    private VideoViewHolder videoViewHolder;

    public BannerPagerAdapter(BaseActivity context, LifecycleOwner lifecycleOwner, String videoUrl, List<String> imgUrls) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.videoUrl = videoUrl;
        // A missing image list is read as an empty one.
        this.imgUrls = imgUrls != null ? imgUrls : new ArrayList<>();
        hasVideo = !StringUtil.isEmpty(videoUrl);
        views = new ArrayList<>();
        initViews();
    }

    /**
     * The video is built first so it lands at position 0, ahead of the images.
     */
    private void initViews() {
        if (hasVideo)
            initVideoView();

        initImageView();
    }

    private void initImageView() {
        for (String imgUrl : imgUrls) {
            ImageView iamgeView = new ImageView(context);
            iamgeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideHelper.load(context, imgUrl, iamgeView, R.mipmap.common_product_pic_placeholder_square);
            // Read before the add, so this is the page's own pager position: with a video and
            // three images, the images get 1, 2 and 3 rather than 0, 1 and 2.
            int index = views.size();
            iamgeView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Repeated taps within the fast-click window are dropped, so the viewer opens
                // once.
                if (Utils.isFastClick()) return;
                //点击进入图片资源查看大图
                CommonRouter.navigateToViewerPage(context, videoUrl, imgUrls, index);
            });
            views.add(iamgeView);
        }
    }

    private void initVideoView() {
        // The first carousel image doubles as the video thumbnail; without images the video has
        // no thumbnail.
        videoViewHolder = new VideoViewHolder(context, lifecycleOwner, videoUrl, imgUrls.isEmpty() ? null : imgUrls.get(0));
        VideoView videoView = videoViewHolder.getView();
        views.add(videoView);

        // Autoplay setting: 2 never auto-plays, 0 (also the default when unset) auto-plays only
        // over Wi-Fi, and any other value always auto-plays.
        int currentPlaySetting = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getInt("key_auto_play_setting", 0);
        if (2 == currentPlaySetting) {
            return;
        }
        //不自动播放视频
        if (0 == currentPlaySetting && !NetUtil.isWifiConnected(context)) {
            return;
        }
        //自动播放视频
        videoView.startButton.performClick();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in views, so the same instance is added again when the
        // page comes back.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    /**
     * Does nothing when there is no video page, since videoViewHolder is then null.
     */
    public void videoOnPause() {
        if (null != videoViewHolder)
            videoViewHolder.videoOnPause();
    }

    public void videOnResume() {
        if (null != videoViewHolder)
            videoViewHolder.videOnResume();
    }
}
