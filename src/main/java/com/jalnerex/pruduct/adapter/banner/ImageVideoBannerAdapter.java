/*
 * Binds the single product-detail banner cell: a ViewPager fed by BannerPagerAdapter, plus a strip
 * of radio buttons that shows either a video/image switch or an image counter. Page changes update
 * the buttons and pause or resume the video, button checks move the pager, and onListScrolled lets
 * the enclosing list pause the video while it scrolls. The pager is set up on the first bind only;
 * later binds reuse it and do not reread mDetailPojo.
 */
package com.jalnerex.pruduct.adapter.banner;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ImageVideoBannerAdapter extends BaseDelegateAdapter implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    private ViewPager mBanner;
    private RadioButton rb_video;
    private RadioButton rb_image;
    private LifecycleOwner lifecycleOwner;

    private ProductDetailPojo mDetailPojo;
    private BannerPagerAdapter bannerPagerAdapter;

    /**
     * The getIs_video value that selects the video-plus-images layout.
     */
    private final int HAS_VIDEO = 1;

    public ImageVideoBannerAdapter(BaseActivity context, LifecycleOwner lifecycleOwner, LayoutHelper layoutHelper, int type, ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_item_image_video_banner, 1, type);
        this.lifecycleOwner = lifecycleOwner;
        mDetailPojo = detailPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // bannerPagerAdapter doubles as the "already set up" flag; without it each rebind would
        // build a new pager adapter and a second video player.
        if (null == bannerPagerAdapter) {
            mBanner = holder.itemView.findViewById(R.id.vp_imag_video_banner);
            RadioGroup rg_banner = holder.itemView.findViewById(R.id.rg_banner);
            rb_video = holder.itemView.findViewById(R.id.rb_video);
            rb_image = holder.itemView.findViewById(R.id.rb_image);

            // Registered in both branches; in the image-only branch onPageSelected keeps the
            // counter text current.
            mBanner.addOnPageChangeListener(this);

            //同时有视频和图片显示时
            if (HAS_VIDEO == mDetailPojo.getIs_video()) {
                rb_video.setChecked(true);
                rb_video.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rb_video, View.VISIBLE);
                rb_image.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rb_image, View.VISIBLE);
                rg_banner.setOnCheckedChangeListener(this);
            } else {
                //只有图片显示时
                List<String> pic_carousel_url = mDetailPojo.getPic_carousel_url();
                // With no video flag and no images, nothing is shown and bannerPagerAdapter stays
                // null, so every later bind repeats this check and onListScrolled does nothing.
                if (null == pic_carousel_url || pic_carousel_url.isEmpty()) {
                    return;
                }
                // The counter starts at the first image, e.g. "1/4" for four images.
                String text = "1/" + pic_carousel_url.size();
                rb_image.setText(text);
                rb_image.setChecked(true);
                rb_image.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rb_image, View.VISIBLE);
            }
            // The video page is added only when the video URL is non-empty, which
            // BannerPagerAdapter decides on its own, apart from getIs_video.
            bannerPagerAdapter = new BannerPagerAdapter(mContext, lifecycleOwner, mDetailPojo.getVideo_url(), mDetailPojo.getPic_carousel_url());
            mBanner.setAdapter(bannerPagerAdapter);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // The video is page 0, so the image button jumps to page 1, the first image.
        if (checkedId == R.id.rb_video) {
            mBanner.setCurrentItem(0);
        } else {
            mBanner.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With a video, pages are shifted by one, so position is already the image number:
        // position 2 of four images reads "2/4". Leaving page 0 pauses playback and coming back
        // resumes it.
        if (HAS_VIDEO == mDetailPojo.getIs_video()) {
            if (0 == position) {
                rb_video.setChecked(true);
                // While the video button is checked, the image button shows its plain label
                // instead of a counter.
                rb_image.setText(mContext.getText(R.string.product_detail_item_banner_text_image));
                bannerPagerAdapter.videOnResume();
            } else {
                rb_image.setChecked(true);
                String text = position + "/" + mDetailPojo.getPic_carousel_url().size();
                rb_image.setText(text);
                bannerPagerAdapter.videoOnPause();
            }
        } else {
            // Without a video, position 0 is the first image, so one is added: position 2 of four
            // images reads "3/4".
            int index = position + 1;
            String text = index + "/" + mDetailPojo.getPic_carousel_url().size();
            rb_image.setText(text);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Called by the enclosing list with its scroll state; it does nothing until the banner has
     * been set up.
     */
    public void onListScrolled(int newState) {
        if (null != bannerPagerAdapter) {
            // Only state 1 on the video page resumes the video; every other case pauses it.
            if (1 == newState && HAS_VIDEO == mDetailPojo.getIs_video() && 0 == mBanner.getCurrentItem()) {
                bannerPagerAdapter.videOnResume();
            } else {
                bannerPagerAdapter.videoOnPause();
            }
        }
    }
}
