/*
 * Shows one image from a URL given at creation. newInstance stores the URL in the fragment's
 * arguments, createView builds a bare ImageView as the whole page, and initViews loads the URL
 * into it through GlideHelper with a white placeholder drawable. initViews reads mImageView, so
 * createView must have run first. Clicks do nothing and the page title is null.
 */
package com.jalnerex.pageviewer.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.pageviewer.view.IPhotoView;

/**
 * 图片查看页面: one image, fitted to the page.
 */
public class PhotoViewFragment extends BaseFragment implements IPhotoView {

    private static final String KEY_IMAGE_URL = "key_image_url";

    private ImageView mImageView;

    /**
     * Use this instead of the bare constructor: initViews reads the URL from getArguments(), which
     * is null otherwise.
     */
    public static PhotoViewFragment newInstance(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_URL, imageUrl);
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageView = new ImageView(inflater.getContext());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return mImageView;
    }

    @Override
    public void initViews() {
        GlideHelper.load(mActivity, getArguments().getString(KEY_IMAGE_URL), mImageView, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
    }

    @Override
    public void onClick(int id) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
