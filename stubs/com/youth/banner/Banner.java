// Stand-in for the youth Banner 1.x library (com.youth.banner), which no registry serves.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping, auto-playing pager of images. With more than one image, copies of the last and
 * the first image sit before and after the real pages so that the pager wraps around; every
 * position handed to the listeners is the image's 0-based index in the list given to setImages.
 */
public class Banner extends FrameLayout {

    /** Value of setBannerStyle that shows a row of dots, one per image. */
    private static final int STYLE_CIRCLE_INDICATOR = 1;
    /** Value of setIndicatorGravity that puts the dots on the right. */
    private static final int INDICATOR_RIGHT = 7;
    /**
     * Playing moves on every 3 seconds here, while the real Banner defaults to 2 seconds.
     */
    private static final long PLAY_DELAY_MS = 3000;

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    /**
     * Starts at 0, so no dots show until setBannerStyle(1) is called, while the real Banner shows
     * the circle indicator by default.
     */
    private int mStyle;
    private ImageLoader mImageLoader;
    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private boolean mStarted;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
                postDelayed(this, PLAY_DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(8);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null && !mImages.isEmpty()) {
                    mPageListener.onPageScrolled(toIndex(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mImages.isEmpty()) {
                    return;
                }
                showSelected(toIndex(position));
                if (mPageListener != null) {
                    mPageListener.onPageSelected(toIndex(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && mPages.size() > 1) {
                    // settled on a copy: move to the real page it shows
                    int current = mPager.getCurrentItem();
                    if (current == 0) {
                        mPager.setCurrentItem(mImages.size(), false);
                    } else if (current == mPages.size() - 1) {
                        mPager.setCurrentItem(1, false);
                    }
                }
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setBannerStyle(int style) {
        mStyle = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        // Only the right value is honoured; every other value centres the dots, including the real
        // library's left value, which puts them on the left there.
        lp.gravity = Gravity.BOTTOM | (gravity == INDICATOR_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
        return this;
    }

    /** Builds the pages from the images given so far and starts playing. */
    public Banner start() {
        int count = mImages.size();
        mPages.clear();
        if (count > 1) {
            mPages.add(createPage(count - 1));
        }
        for (int i = 0; i < count; i++) {
            mPages.add(createPage(i));
        }
        if (count > 1) {
            mPages.add(createPage(0));
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator(count);
        if (count > 1) {
            mPager.setCurrentItem(1, false);
        }
        showSelected(0);
        mStarted = true;
        play();
        return this;
    }

    private View createPage(int index) {
        ImageView view = mImageLoader.createImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageLoader.displayImage(getContext(), mImages.get(index), view);
        view.setOnClickListener(v -> {
            if (mBannerListener != null) {
                mBannerListener.OnBannerClick(index);
            }
        });
        return view;
    }

    private int toIndex(int pagerPosition) {
        int count = mImages.size();
        return count > 1 ? (pagerPosition - 1 + count) % count : pagerPosition;
    }

    private void buildIndicator(int count) {
        mIndicator.removeAllViews();
        if (mStyle != STYLE_CIRCLE_INDICATOR || count < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mIndicator.addView(dot, lp);
        }
    }

    private void showSelected(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private void play() {
        removeCallbacks(mPlay);
        if (mStarted && mPages.size() > 1) {
            postDelayed(mPlay, PLAY_DELAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
