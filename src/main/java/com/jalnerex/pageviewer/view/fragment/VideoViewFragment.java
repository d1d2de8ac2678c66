/*
 * Plays a single video over a thumbnail inside the viewer pager. newInstance puts both URLs into
 * the fragment's arguments; createView inflates the binding, and initViews reads the arguments
 * back to set up the player and load the thumbnail. setUserVisibleHint pauses a playing video when
 * the page leaves view and resumes it on return, using isAutoPause to remember which pauses it
 * made itself. onBackPressed lets the host activity leave full screen before closing.
 */
package com.jalnerex.pageviewer.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.pageviewer.R;
import com.jalnerex.pageviewer.databinding.PageViewerFragmentVideoBinding;
import com.jalnerex.pageviewer.view.IVideoView;

/**
 * 视频播放页面
 */
public class VideoViewFragment extends BaseFragment implements IVideoView {

    private static final String KEY_VIDEO_URL = "key_video_url";
    private static final String KEY_THUMB_URL = "key_thumb_url";

    private PageViewerFragmentVideoBinding mBinding;

    public static VideoViewFragment newInstance(String videoUrl, String thumbUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_URL, videoUrl);
        bundle.putString(KEY_THUMB_URL, thumbUrl);
        VideoViewFragment fragment = new VideoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 从当前页面切换到其它Fragment页面时，会将播放器给自动暂停了
     * 标记是否需要让播放器就行自动播放
     */
    private boolean isAutoPause;//是否是自动暂停

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.page_viewer_fragment_video, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before createView has run, so nothing is done without a binding.
        if (null == mBinding)
            return;
        // 状态 3 表示正在播放
        if(isVisibleToUser){
            // The start button toggles playback, and resuming only after this fragment's own pause
            // leaves a pause made by the user alone.
            if(isAutoPause && 3 != mBinding.videoView.state){
                mBinding.videoView.startButton.performClick();
                isAutoPause = false;
            }
        }else{
            if(3 == mBinding.videoView.state){
                mBinding.videoView.startButton.performClick();
                isAutoPause = true;
            }
        }
    }

    @Override
    public void initViews() {
        String videoUrl = getArguments().getString(KEY_VIDEO_URL);
        String thumbUrl = getArguments().getString(KEY_THUMB_URL);
        // The title is empty and the screen mode is 0, the mode that is not full screen.
        mBinding.videoView.setUp(videoUrl, "", 0);
        // The thumbnail URL may be empty when no images were passed, so the placeholder drawable
        // covers that case.
        GlideHelper.load(mActivity, thumbUrl, mBinding.videoView.thumbImageView, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
    }

    @Override
    public void onClick(int id) {

    }


    @Override
    public void onDestroy() {
        // Both the flag and the release are static, so they act on every Jzvd player in the
        // process, not just this one.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    public boolean onBackPressed() {
        // 屏幕模式 1 表示全屏
        if (1 == mBinding.videoView.screen) {
            // In full screen the player's own back button returns it to normal mode, and true
            // tells the activity the press was consumed.
            mBinding.videoView.backButton.performClick();
            return true;
        }
        return false;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

}
