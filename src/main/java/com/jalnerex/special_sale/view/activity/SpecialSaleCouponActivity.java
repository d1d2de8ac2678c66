/*
 * Shows coupon categories as a horizontal tab strip above a pager of coupon pages, and keeps the
 * two in step. initViews builds the status bar, the notch-fitted action bar and the title from
 * navigation parameters. initViewModel then reads the coupon, entrance and ad zone parameters,
 * observes the category LiveData and requests the categories. Each category result passes to
 * setUpPage, which builds the tab adapter before the pager, because the pager's page listener
 * calls into that adapter. trackEventWithKV sends at most one page-view event per non-empty key
 * for the activity's lifetime.
 */
package com.jalnerex.special_sale.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.adapter.CouponCateAdapter;
import com.jalnerex.special_sale.adapter.SpecialCouponFragentPagerAdapter;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.databinding.TmActivitySpecialSaleCouponBinding;
import com.jalnerex.special_sale.view.ISepcialSaleCouponView;
import com.jalnerex.special_sale.viewmodel.SpecialSaleCouponViewModel;
import com.billy.cc.core.component.CCUtil;

import java.util.HashMap;
import java.util.List;

public class SpecialSaleCouponActivity extends SwipeBackActivity<SpecialSaleCouponViewModel> implements ISepcialSaleCouponView {

    private TmActivitySpecialSaleCouponBinding mBinding;
    private String coupons;
    private String adzoneIden;
    private CouponCateAdapter couponCateAdapter;

    /**
     * Keys already tracked; each key is stored as its own value, so a non-empty lookup means the
     * event was already sent.
     */
    private HashMap<String, String> hasMap = new HashMap<>();
    private String mEntrance;

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.tm_activity_special_sale_coupon);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        String title = CCUtil.getNavigateParam(mActivity, "key_get_coupon_page_title", "");
        mBinding.tvTitle.setText(title);
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {

        // These are read before the categories load, because setUpPager hands them to every page
        // through the pager adapter.
        coupons = CCUtil.getNavigateParam(mActivity, "key_get_coupons", "");
        mEntrance = CCUtil.getNavigateParam(mActivity, "key_entrance", "");
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        // Each category result rebuilds both the tab strip and the pager from the same list.
        mViewModel.getCateInfoLiveData().observe(this, pojo -> setUpPage(pojo));
        mViewModel.getCateInfo();

        // Records the page view under the recommend label when the activity starts; child pages
        // that later report the same key are ignored.
        trackEventWithKV(UIUtils.getString(R.string.tm_recommend));
    }


    private void setUpPage(SpecialSaleCatePojo pojo) {
        List<SpecialSaleCatePojo.CateBean> cate = pojo.getCate();

        setUpCates(cate);
        setUpPager(cate);
    }


    private void setUpCates(List<SpecialSaleCatePojo.CateBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlTag.setLayoutManager(linearLayoutManager);

        // The adapter is given the recycler, its layout manager and the pager. The page listener
        // below keeps the checked tab in step when the pager moves.
        couponCateAdapter = new CouponCateAdapter(list, mBinding.rlTag, linearLayoutManager, mBinding.vpContent);
        mBinding.rlTag.setAdapter(couponCateAdapter);
    }


    private void setUpPager(List<SpecialSaleCatePojo.CateBean> list) {

        SpecialCouponFragentPagerAdapter mSpecialCouponFragentPagerAdapter = new SpecialCouponFragentPagerAdapter(mFragmentManager, list, coupons, adzoneIden, mEntrance);
        mBinding.vpContent.setAdapter(mSpecialCouponFragentPagerAdapter);

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting page i checks tab i, so the tab list and the page list must share the
                // same order and length; both are built from the same list.
                couponCateAdapter.changeChecked(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void trackEventWithKV(String key) {
        // An empty key stores an empty value and so never counts as seen. For example,
        // trackEventWithKV("") sends an event on every call.
        if (!TextUtils.isEmpty(hasMap.get(key))) {
            return;
        }
        hasMap.put(key, key);
        // The key only decides whether to send; the event itself always carries the entrance,
        // never the key.
        GIOUtil.trackEventWithKV("SpecialSale_Page_View", "SpecialSale_Show", mEntrance);

    }

}
