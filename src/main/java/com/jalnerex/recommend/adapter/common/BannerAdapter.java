/*
 * Shows the home page image carousel: the first bind finds the Banner view, gives it one image URL
 * per banner entry, sends clicks to product detail, Ali trade or web pages, and starts auto-play.
 * When the host fragment implements IHomeView and some entry has a background color, the adapter
 * also listens to page scrolls and blends neighbouring entries' colors into the fragment's banner
 * background. Otherwise it sets a fixed #FF5B0F once. Later binds leave the built banner
 * unchanged.
 */
package com.jalnerex.recommend.adapter.common;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ColorUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.pic.GlideImageLoader;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.RecommendViewsType;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * desc   : 首页banner
 */
public class BannerAdapter extends BaseDelegateAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Set on the first bind only; non-null means setup is done, so later binds skip it.
     */
    private Banner banner;

    private List<HomePojo.BannerBean> mBanners;
    private IHomeView mHomeFragment;
    /**
     * Page last seen mid-scroll; used to apply a solid color once a scroll settles on a different
     * page.
     */
    private int lastItem;

    public BannerAdapter(BaseActivity activity,
                         Fragment fragment,
                         LayoutHelper layoutHelper,
                         List<HomePojo.BannerBean> banners) {
        super(activity, layoutHelper, R.layout.recommend_item_banner, 1, RecommendViewsType.banner);
        mBanners = banners;
        // Fragments that do not implement IHomeView leave this null, which turns off all
        // background color handling.
        if (fragment instanceof IHomeView) {
            mHomeFragment = (IHomeView) fragment;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (banner == null) {
            banner = (Banner) holder.itemView.findViewById(R.id.home_fragment_banner);
            //圆形指示器
            banner.setBannerStyle(1);

            //指示器靠右
            banner.setIndicatorGravity(7);

            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(getImageUrls());

            // The carousel index maps straight into mBanners, so images and entries must stay in
            // the same order.
            banner.setOnBannerListener(index -> {

                if (Utils.isFastClick()) {
                    return;
                }

                // The source tag depends only on position, e.g. index 1 gives "3".
                String commonRouter = getCommonRouter(index);

                int url_type = mBanners.get(index).getUrl_type();
                String url = mBanners.get(index).getUrl();

                // Type 2 means url holds a numeric product id, parsed with Integer.parseInt; any
                // other type is opened as a page.
                if (url_type == 2) {
                    // 商品详情
                    CommonRouter.navigateToProductDetail(mContext, Integer.parseInt(url), "", "首页", commonRouter);
                } else {
                    // web页面
                    if (UrlUtil.isAliUrl(url)) {
                        // 阿里页面
                        CommonRouter.navigateToAliTradePage(mContext, url, commonRouter, false);
                    } else {
                        CommonRouter.navigateToCommonWebView(mContext, url, false, true, true, commonRouter);
                    }
                }

                trackEvent(index, url);

            });
            if (mHomeFragment != null) {
                if (checkHasBgColor()) {
                    // The scroll listener is registered only here, so onPageScrolled can rely on
                    // mHomeFragment being non-null.
                    banner.setOnPageChangeListener(this);
                    // The first background comes from the first entry, with #FF5B0F passed as the
                    // fallback for an empty or unparsable value.
                    String bg_color = mBanners.get(0).getBg_color();
                    mHomeFragment.setBannerBg(ColorUtil.getColorFromString(bg_color, "#FF5B0F"));
                } else {
                    mHomeFragment.setBannerBg(Color.parseColor("#FF5B0F"));
                }
            }
            banner.start();
        }
    }

    /**
     * 上报banner点击事件
     */
    private void trackEvent(int position, String url) {
        LinkedHashMap<String, String> kv = new LinkedHashMap<>();
        kv.put("Android_Banner_Position", "位置" + position);
        kv.put("Android_Banner_LinkUrl", url);
        GIOUtil.trackEventWithKVs("Android_Banner_Click", kv);
    }

    /**
     * True as soon as one entry has a non-empty bg_color; entries without one still get the
     * #FF5B0F fallback when blended.
     */
    private boolean checkHasBgColor() {
        boolean hasAny = false;
        for (HomePojo.BannerBean bean : mBanners) {
            if (!StringUtil.isEmpty(bean.getBg_color())){
                hasAny = true;
                break;
            }
        }
        return hasAny;
    }

    /**
     * 返回banner位置对应的来源标识
     */
    private String getCommonRouter(int position) {
        // Positions 0 to 5 map to "2", "3", then "63" to "66"; position 6 and beyond all share
        // "67".
        return position == 0 ? "2" : position == 1 ?
                "3" : position == 2 ?
                "63" : position == 3 ?
                "64" : position == 4 ?
                "65" : position == 5 ?
                "66" : "67";
    }

    private List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        if (mBanners != null && mBanners.size() > 0) {
            for (HomePojo.BannerBean banner : mBanners) {
                imageUrls.add(banner.getImages());
            }
        }
        return imageUrls;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A non-zero offset means mid-swipe, so the current page's color is blended toward the
        // next by that fraction. Example with 4 entries at position 3 and offset 0.25: the start
        // color comes from entry 3, the end color from (3+1)%4 = entry 0, a quarter of the way.
        if (0 != positionOffset) {
            lastItem = position;
            String startcolor = mBanners.get(position).getBg_color();
            String endcolor = mBanners.get((position + 1) % mBanners.size()).getBg_color();
            mHomeFragment.changeBannerBg(
                    ColorUtil.getColorFromString(startcolor, "#FF5B0F"),
                    ColorUtil.getColorFromString(endcolor, "#FF5B0F"),
                    positionOffset
            );
        } else if (lastItem != position) {
            String startcolor = mBanners.get(position).getBg_color();
            mHomeFragment.setBannerBg(ColorUtil.getColorFromString(startcolor, "#FF5B0F"));
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
