/*
 * Screen for choosing the audio auto-play mode. Its three rows send codes 0, 1 or 2 to the view
 * model, and the view model's LiveData decides which single check mark is visible. initViewModel
 * subscribes before asking for the stored setting, so the loaded value reaches setUpPlaySetting.
 */
package com.jalnerex.settings.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.settings.R;
import com.jalnerex.settings.databinding.SettingsActivityAudioPlaySettingBinding;
import com.jalnerex.settings.view.IAudioPlaySettingView;
import com.jalnerex.settings.viewmodel.AudioPlaySettingViewModel;

public class AudioPlaySettingActivity extends SwipeBackActivity<AudioPlaySettingViewModel> implements IAudioPlaySettingView {

    private SettingsActivityAudioPlaySettingBinding mBinding;

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.iv_back) {
            closePage(true);
        } else if (viewId == R.id.tv_only_wifi) {
            // 0: auto play only on Wi-Fi
            mViewModel.setPlaySetting(0);
        } else if (viewId == R.id.tv_always_auto_play) {
            // 1: always auto play
            mViewModel.setPlaySetting(1);
        } else if (viewId == R.id.tv_close_auto_play) {
            // 2: auto play off
            mViewModel.setPlaySetting(2);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_audio_play_setting);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        // The back button and the three rows share this activity as their listener, and onClick
        // tells them apart by view id.
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOnlyWifi.setOnClickListener(this);
        mBinding.tvAlwaysAutoPlay.setOnClickListener(this);
        mBinding.tvCloseAutoPlay.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Each value the view model publishes, whether loaded or newly chosen, redraws the check
        // marks.
        mViewModel.getPlaySettingLivedata().observe(this,integer -> setUpPlaySetting(integer));
        mViewModel.getAudioAutoPlaySetting();
    }

    private void setUpPlaySetting(Integer integer) {
        // Any code other than 0, 1 or 2 leaves the check marks as they were.
        switch (integer) {
            case 1:
                // Each case shows exactly one mark and hides the other two, so only one mode ever
                // appears selected.
                mBinding.ivOnlyWifi.setVisibility(View.GONE);
                mBinding.ivAlwaysAutoPlay.setVisibility(View.VISIBLE);
                mBinding.ivCloseAutoPlay.setVisibility(View.GONE);
                break;
            case 0:
                mBinding.ivOnlyWifi.setVisibility(View.VISIBLE);
                mBinding.ivAlwaysAutoPlay.setVisibility(View.GONE);
                mBinding.ivCloseAutoPlay.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.ivOnlyWifi.setVisibility(View.GONE);
                mBinding.ivAlwaysAutoPlay.setVisibility(View.GONE);
                mBinding.ivCloseAutoPlay.setVisibility(View.VISIBLE);
                break;
        }
    }
}
