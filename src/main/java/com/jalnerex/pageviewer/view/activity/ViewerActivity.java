/*
 * Shows a full-screen pager made of an optional video page followed by one page per image.
 * initViews binds the layout, hides the system bars, then builds the pager from three navigation
 * parameters: a JSON list of image URLs, a video URL and a starting page. When a video is given it
 * always takes page 0, uses the first image as its thumbnail, and shifts every image one page to
 * the right. A circle indicator follows the pager while it scrolls. Back presses go to the video
 * fragment first so it can leave full screen before the activity closes.
 */
package com.jalnerex.pageviewer.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.pageviewer.R;
import com.jalnerex.pageviewer.databinding.PageViewerActivityViewerBinding;
import com.jalnerex.pageviewer.view.IViewerView;
import com.jalnerex.pageviewer.view.fragment.PhotoViewFragment;
import com.jalnerex.pageviewer.view.fragment.VideoViewFragment;
import com.billy.cc.core.component.CCUtil;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 图片视频查看页面
 */
public class ViewerActivity extends BaseActivity implements IViewerView {

    PageViewerActivityViewerBinding mBinding;
    /**
     * Set only when the adapter creates page 0 for a video, so it stays null when there is no
     * video.
     */
    private VideoViewFragment videoViewFragment;//视频播放Fragment

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.page_viewer_activity_viewer);
        hideSystemUI();
        setupViews();
    }

    /**
     * 初始化页面
     */
    private void setupViews() {
        Type type = new TypeToken<List<String>>(){}.getType();
        // The image list arrives as a JSON string, so it is parsed with Gson; an empty string
        // parses to null.
        List<String> images = GsonConverter.getGson().fromJson(CCUtil.getNavigateParam(mActivity, "key_get_image_urls", ""), type);
        String videoUrl = CCUtil.getNavigateParam(mActivity, "key_get_video_url", "");

        // With neither a video nor images the pager is left without an adapter. This check also
        // means images is non-null and non-empty whenever videoUrl is empty, which getCount and
        // getItem rely on.
        if (StringUtil.isEmpty(videoUrl) && (null == images || images.isEmpty()))
            return;

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // With a video the count is images plus one, e.g. a video and 3 images give 4
                // pages, and a video with no images gives 1.
                return StringUtil.isEmpty(videoUrl) ? images.size() : (null == images ? 0 : images.size()) + 1;
            }

            @Override
            public Fragment getItem(int position) {

                if (!StringUtil.isEmpty(videoUrl)) {
                    if (0 == position)
                        return videoViewFragment = VideoViewFragment.newInstance(videoUrl, null == images || images.isEmpty() ? "" : images.get(0));
                    else
                        return PhotoViewFragment.newInstance(images.get(position - 1));
                }
                return PhotoViewFragment.newInstance(images.get(position));
            }
        };

        int position = CCUtil.getNavigateParam(mActivity, "key_get_viewer_position", 0);
        Logger.t("ViewerActivity").d("position ==> %d", position);
        // Keeping every page alive lets videoViewFragment keep pointing at the fragment that is
        // actually shown.
        mBinding.vpContent.setOffscreenPageLimit(adapter.getCount());
        mBinding.vpContent.setAdapter(adapter);
        // The position counts pages, the video's first page included. Negative or too large
        // positions fall back to the first page, e.g. 5 images and position 7 give 0.
        if (position >= adapter.getCount() || position <= 0)
            position = 0;
        mBinding.vpContent.setCurrentItem(position);
        mBinding.circleIndicator.initData(adapter.getCount(), 0);
        mBinding.circleIndicator.setCurrentPage(position);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updating on each scroll callback moves the indicator while the user is still
                // dragging.
                mBinding.circleIndicator.setCurrentPage(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.vpContent.setCurrentItem(position);
    }

    /**
     * 隐藏状态栏
     */
    private void hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lays the content out behind the status and navigation bars, with sticky immersive
            // behaviour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Older systems fall back to the plain full-screen window flag and let the window
            // extend past the screen limits.
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the window draws the bar backgrounds itself, with a
            // transparent navigation bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(int id) {

    }

    @Override
    public void onBackPressed() {
        // The activity closes only when there is no video page or the video fragment did not
        // consume the press.
        if (null == videoViewFragment || !videoViewFragment.onBackPressed())
            super.onBackPressed();
    }
}
