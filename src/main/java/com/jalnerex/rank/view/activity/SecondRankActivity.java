/*
 * Builds a second-level ranking screen: SecondRankViewModel delivers a category list that fills
 * two fixed tags, a horizontal tag recycler and a pager of SecondRankListFragment pages inside a
 * NestedScrollView. The scroll listener pins the tag bar at the top once content scrolls past
 * 170dp, records each page's offset in its fragment, and asks the current fragment to load more at
 * the bottom. Every page change, by swipe or tag click, runs onPageSelected, which syncs tag
 * highlight, slide progress, background image, scroll position and the load-more footer. A looping
 * finger animation hints at sliding and fades out after a countdown.
 */
package com.jalnerex.rank.view.activity;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.rx.CustomObserver;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.rank.R;
import com.jalnerex.rank.adapter.SecondRankCateAdapter;
import com.jalnerex.rank.adapter.SecondRankListPagerAdapter;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;
import com.jalnerex.rank.databinding.RankActivitySecondRankBinding;
import com.jalnerex.rank.view.ISecondeRankView;
import com.jalnerex.rank.view.fragment.SecondRankListFragment;
import com.jalnerex.rank.viewmodel.SecondRankViewModel;
import com.jalnerex.rank.views.NoScrollViewPager;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class SecondRankActivity extends SwipeBackActivity<SecondRankViewModel> implements ISecondeRankView {

    private RankActivitySecondRankBinding mBinding;
    /**
     * Created in setUpPagerInfo and null until categories arrive, which the scroll listener checks
     * before touching fragments.
     */
    private SecondRankListPagerAdapter pagerAdapter;
    /**
     * Read from the key_adzone_iden navigation parameter, empty by default, and handed to
     * SecondRankListPagerAdapter.
     */
    private String adZone;
    private SecondRankCateAdapter cateAdapter;
    /**
     * Used as a set of tab names already reported, so selectTab sends each name at most once per
     * activity instance.
     */
    private HashMap<String, String> hasMap = new HashMap<>();

    @Override

    public void onClick(int id) {

        if (id == R.id.ivBack) {
            closePage(true);
        } else if (id == R.id.tv_tag_1) {
            // The two fixed tags map to pages 0 and 1; recycler clicks start at page 2, so the
            // recycler is scrolled back to its first item.
            mBinding.vpContent.setCurrentItem(0);
            mBinding.rlTag.smoothScrollToPosition(0);
        } else if (id == R.id.tv_tag_2) {
            mBinding.vpContent.setCurrentItem(1);
            mBinding.rlTag.smoothScrollToPosition(0);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.rank_activity_second_rank);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvTag1.setOnClickListener(this);
        mBinding.tvTag2.setOnClickListener(this);
        initScrollView();
        initSlideTip();

    }

    /**
     * Kept so cancelAnim can stop it from both the countdown and onDestroy; null once cancelled.
     */
    private ObjectAnimator animator;

    private void initSlideTip() {
        // Moves the finger 130 pixels left and back in each two-second cycle, repeating until
        // cancelled.
        animator = ObjectAnimator.ofFloat(mBinding.ivFinger, "translationX", 0, -130f, 0);
        animator.setDuration(2000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);//重复次数
        animator.setInterpolator(new LinearInterpolator());//插值器默认是AccelerateDecelerateInterpolator();加速在减速，动画其实就是一个函数，x就是时间，y就是动画完成度
        animator.start();

        // When the RxUtils countdown of 10 completes, the loop stops and the whole tip fades out
        // through AnimUtil.
        RxUtils.countdown(10).subscribe(new CustomObserver<Integer>() {
            @Override
            public void onComplete() {
                cancelAnim();
                AnimUtil.startViewAlphaAnim(mBinding.clSlideTip, false);
            }
        });
    }

    private void cancelAnim() {
        // The null check and reset make a second call, e.g. from onDestroy after the countdown
        // already ran, do nothing.
        if (animator != null) {
            animator.pause();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * rlTagParent's child count doubles as state: 1 means the tag bar llTag sits inline, 0 means
     * it has moved into rlTopView. Crossing 170dp moves it across, so the bar stays pinned while
     * scrolled beyond that point and returns inline above it.
     */
    NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        recordScrollY(scrollY);
        if (scrollY >= SizeUtil.dp2px(170f) && 1 == mBinding.rlTagParent.getChildCount()) {
            mBinding.rlTagParent.removeView(mBinding.llTag);
            mBinding.rlTopView.addView(mBinding.llTag);
            mBinding.rlTopView.setVisibility(View.VISIBLE);
        } else if (scrollY < SizeUtil.dp2px(170f) && mBinding.rlTagParent.getChildCount() == 0) {
            mBinding.rlTopView.setVisibility(View.INVISIBLE);
            mBinding.rlTopView.removeView(mBinding.llTag);
            mBinding.rlTagParent.addView(mBinding.llTag);
        }
        // The bottom is reached when scrollY equals content height minus viewport height; e.g.
        // 3000px of content in an 1800px view triggers at 1200.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (pagerAdapter != null) {
                SecondRankListFragment fragment = (SecondRankListFragment) pagerAdapter.getItem(mBinding.vpContent.getCurrentItem());
                fragment.mViewModel.loadMoreData(true);
            }
        }
    };

    private void initScrollView() {
        mBinding.svContent.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * Stores the offset on the visible page's fragment, so each page remembers where it was left
     * for resetScrollPosition.
     */
    private void recordScrollY(int scrollY) {
        if (pagerAdapter != null) {
            SecondRankListFragment fragment = (SecondRankListFragment) pagerAdapter.getItem(mBinding.vpContent.getCurrentItem());
            if (fragment != null) {
                fragment.setScrollY(scrollY);
            }
        }
    }

    /**
     * Returns 0 when the adapter gives no fragment for that position; pagerAdapter must already be
     * set.
     */
    private int getRecordScrollY(int position) {
        SecondRankListFragment fragment = (SecondRankListFragment) pagerAdapter.getItem(position);
        if (fragment == null) return 0;
        return fragment.getScrollY();
    }

    @Override
    protected void initViewModel() {
        adZone = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        mViewModel.getCateLividate().observe(this, list -> {
            setUpCateInfo(list);
        });
        mViewModel.getSecondRankCate();
    }

    private void setUpCateInfo(List<SecondRankCatePojo> secondRankCates) {
        // An empty list shows nothing, and the second fixed tag is filled only when a second
        // category exists.
        if (secondRankCates == null || secondRankCates.size() == 0) return;
        // Tag 1 starts highlighted, matching page 0, which the pager shows unless a tab parameter
        // picks another page.
        SecondRankCatePojo cate1 = secondRankCates.get(0);
        mBinding.tvTag1.setText(cate1.getName());
        mBinding.tvTag1.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_checked);
        mBinding.tvTag1.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_white));
        if (secondRankCates.size() > 1) {
            SecondRankCatePojo cate2 = secondRankCates.get(1);
            mBinding.tvTag2.setText(cate2.getName());
        }
        // Tag 2 is set to unchecked even when only one category exists and its text stays unset.
        mBinding.tvTag2.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_unchecked);
        mBinding.tvTag2.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_dark_grey));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlTag.setLayoutManager(layoutManager);
        // With no item animator, check-state changes redraw items at once instead of animating.
        mBinding.rlTag.setItemAnimator(null);
        cateAdapter = new SecondRankCateAdapter(secondRankCates, layoutManager, mBinding.rlTag);
        // A click on recycler item p checks it and jumps to page p + 2 without smooth scrolling;
        // changeTags maps back with position - 2.
        cateAdapter.setOnItemClickListener((adapter, view, position) -> {
            cateAdapter.onCheckCheckChanged(position);
            mBinding.vpContent.setCurrentItem(position + 2, false);
        });
        mBinding.rlTag.setAdapter(cateAdapter);
        setUpPagerInfo(secondRankCates);

    }

    private void setUpPagerInfo(List<SecondRankCatePojo> secondRankCatePojos) {
        if (secondRankCatePojos == null || secondRankCatePojos.size() == 0) return;
        mBinding.vpContent.setNestedpParent(mBinding.svContent);
        mBinding.vpContent.setOffscreenPageLimit(0);
        pagerAdapter = new SecondRankListPagerAdapter(mFragmentManager, secondRankCatePojos, adZone);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // Optional navigation parameter naming the category id to open first.
        String cid = CCUtil.getNavigateParam(mActivity, "key_second_rank_tab", "");

        if (!StringUtil.isEmpty(cid)) {
            // The first category whose cid matches becomes the current page. The page-change
            // listener is attached only afterwards, so setCurrentItem here fires no onPageSelected
            // and the same syncing is done by hand, with the background set without animation.
            for (int i = 0; i < secondRankCatePojos.size(); i++) {
                if (cid.equals(secondRankCatePojos.get(i).getCid())) {
                    selectTab(secondRankCatePojos.get(i).getName());
                    mBinding.vpContent.setCurrentItem(i, false);
                    changeBackground(cid, false);
                    changeTags(secondRankCatePojos.size(), i);
                    resetScrollPosition(i);
                    resetMoreDataStatus(i);
                    break;
                }
            }
        } else {
            // Without a requested tab, page 0 stays selected and only its name is tracked.
            selectTab(secondRankCatePojos.get(0).getName());
        }
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem from tag clicks, syncing all
                // page-dependent UI and cross-fading the background.
                int totalSize = secondRankCatePojos.size();
                changeTags(totalSize, position);
                changeBackground(secondRankCatePojos.get(position).getCid(), true);
                mBinding.vpContent.resetHeight(position);
                resetScrollPosition(position);
                resetMoreDataStatus(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Applied once for the starting page, since onPageSelected does not run for it.
        mBinding.vpContent.resetHeight(mBinding.vpContent.getCurrentItem());

    }

    private void resetMoreDataStatus(int position) {
        // The footer shows the loading state while the page's fragment reports more data, and the
        // no-more text otherwise.
        SecondRankListFragment fragment = (SecondRankListFragment) pagerAdapter.getItem(position);
        if (fragment.isHasMoreData())
            resetNoMoreView();
        else
            showNoMoreView();
    }

    private void resetScrollPosition(int position) {
        int scrollY = getRecordScrollY(position);
        // Only acts while the tag bar is pinned (rlTagParent empty). The saved offset is restored
        // but kept at least 170dp so the new page still shows the pinned bar; e.g. a saved 50dp
        // becomes 170dp, a saved 400dp stays 400dp.
        if (mBinding.rlTagParent.getChildCount() == 0) {
            if (scrollY <= SizeUtil.dp2px(170f)) {
                mBinding.svContent.scrollTo(0, SizeUtil.dp2px(170f));
            } else {
                mBinding.svContent.scrollTo(0, scrollY);

            }
        }
    }

    private void changeTags(int totalSize, int position) {
        // Progress leaves out the two fixed tags: with 10 categories on page 5 it gets total 8 and
        // position 4, which setSlideProgress turns into 50.
        setSlideProgress(totalSize - 2, position - 1);

        if (position == 0) {
            mBinding.tvTag1.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_checked);
            mBinding.tvTag1.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_white));

        } else {
            mBinding.tvTag1.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_unchecked);
            mBinding.tvTag1.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_dark_grey));
        }
        if (1 == position) {
            mBinding.tvTag2.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_checked);
            mBinding.tvTag2.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_white));
        } else {
            mBinding.tvTag2.setBackgroundResource(R.drawable.rank_shape_bg_item_tag_list_unchecked);
            mBinding.tvTag2.setTextColor(getResources().getColor(com.jalnerex.common.R.color.common_dark_grey));
        }
        // Recycler index is page - 2, so pages 0 and 1 pass negative values.
        cateAdapter.onCheckCheckChanged(position - 2);
    }

    private void setSlideProgress(int totalSize, int currentPosition) {
        int currentProgress = 0;
        // A total of zero or less, e.g. two or fewer categories, leaves progress at 0.
        if (totalSize > 0) {
            // Computed in double and truncated to int: position 3 of 8 gives 37.5, stored as 37.
            currentProgress = (int) (currentPosition * 1.0 / totalSize * 1.0 * 100);
        }
        mBinding.progressBar.setProgress(currentProgress);
        Logger.e(TAG + "changeTags=totalSize=>>" + totalSize + ",currentPosition=>" + currentPosition + ",currentProgress=" + currentProgress);
    }

    public void showNoMoreView() {
        mBinding.progress.setVisibility(View.GONE);
        mBinding.tvMore.setText(getString(com.jalnerex.common.R.string.common_no_more_refrsh));
    }

    public void resetNoMoreView() {
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.tvMore.setText("正在加载");

    }

    public NoScrollViewPager getViewPager() {
        return mBinding.vpContent;
    }

    private void changeBackground(String cid, boolean isNeedAnimate) {
        int bgId;
        // Each listed cid picks its own background; any other cid, including an empty one, gets
        // the default image.
        switch (cid) {
            case "1":
                bgId = R.mipmap.rank_bg_nvzhuang;
                break;
            case "2":
                bgId = R.mipmap.rank_bg_nanzhuang;
                break;
            case "3":
                bgId = R.mipmap.rank_bg_qiche;
                break;
            case "4":
                bgId = R.mipmap.rank_bg_muying;
                break;
            case "5":
                bgId = R.mipmap.rank_bg_jujia;
                break;
            case "6":
                bgId = R.mipmap.rank_bg_meizhuang;
                break;
            case "7":
                bgId = R.mipmap.rank_bg_shuma;
                break;
            case "8":
                bgId = R.mipmap.rank_bg_shipin;
                break;
            case "9":
                bgId = R.mipmap.rank_bg_bangong;
                break;
            case "165":
                bgId = R.mipmap.rank_bg_jiafang;
                break;
            case "209":
                bgId = R.mipmap.rank_bg_jiadian;
                break;
            case "22":
                bgId = R.mipmap.rank_bg_lvyou;
                break;
            case "33":
                bgId = R.mipmap.rank_bg_yundong;
                break;
            case "121":
                bgId = R.mipmap.rank_bg_xiezi;
                break;
            case "222":
                bgId = R.mipmap.rank_bg_gehu;
                break;
            case "13":
                bgId = R.mipmap.rank_bg_shishang;
                break;
            case "112":
                bgId = R.mipmap.rank_bg_tushu;
                break;
            case "135":
                bgId = R.mipmap.rank_bg_neiyi;
                break;
            default:
                bgId = R.mipmap.rank_bg_default;
        }
        // Without animation both layers switch at once, as for a page chosen by the tab parameter.
        if (!isNeedAnimate) {
            mBinding.ivBgForeground.setBackgroundResource(bgId);
            mBinding.ivBgBackground.setBackgroundResource(bgId);
            return;
        }

        // The new image goes to the back layer first, then the front layer fades from opaque to
        // transparent over 400ms to reveal it; at the end the front layer takes the same image,
        // and since fillAfter is not set it draws opaque again, leaving both layers matching.
        mBinding.ivBgBackground.setBackgroundResource(bgId);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.ivBgForeground.setBackgroundResource(bgId);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.ivBgForeground.startAnimation(alphaAnimation);
    }

    @Override
    public void selectTab(String name) {
        // An empty lookup means the name has not been reported yet; it is recorded and one
        // analytics event carrying the name is sent.
        if (TextUtils.isEmpty(hasMap.get(name))) {
            hasMap.put(name, name);
            GIOUtil.trackEventWithKV("Android_Rank_BrowserPage", "Android_Rank_BrowserPage_name", name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the finger animation if the countdown has not already done so.
        cancelAnim();
    }
}
