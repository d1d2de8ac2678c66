/*
 * Shows one image full-screen. The URL comes from the launching intent's extras under KEY_URL,
 * Glide loads it into the image view, and a click on the image or the back icon closes the page.
 */
package com.jalnerex.settings.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.settings.R;
import com.jalnerex.settings.databinding.SettingsActivityLookBigImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;

/**
 * desc   : 查看大图
 */
public class LookBigImageActivity extends BaseActivity {

    private SettingsActivityLookBigImageBinding mBinding;
    /**
     * Extra key under which the caller must put the image URL as a string; initViews reads it
     * back.
     */
    public static final String KEY_URL = "key_url";

    @Override
    public void onClick(int resId) {
        // resId is ignored, so tapping the image and tapping the back icon both close the page.
        closePage(true);
    }

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_look_big_image);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);

        String url = getIntent().getExtras().getString(KEY_URL);
        Logger.e(TAG + "图片的url=" + url);
        // RESOURCE stores the decoded image on disk, so reopening the same URL can be served from
        // that cache.
        Glide.with(mActivity).load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(mBinding.imageView);

        mBinding.include.tvTitle.setText(R.string.settings_look_big_image);
        mBinding.imageView.setOnClickListener(this);
        mBinding.include.ivBack.setOnClickListener(this);
    }

}
