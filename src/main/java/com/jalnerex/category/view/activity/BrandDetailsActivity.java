/*
 * Brand detail screen. It reads the brand id and ad zone identifier from navigation parameters and
 * asks the view model for brand details. On each LiveData update it sets the title and logo and
 * passes the data to BrandDetailsViewManager, which fills the content list. An empty brand id
 * shows the empty state and sends no request. The refresh layout is marked as having no more data
 * from the start.
 */
package com.jalnerex.category.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.adapter.BrandDetailsViewManager;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.category.databinding.CategoryActivityBrandDetailsBinding;
import com.jalnerex.category.view.IBrandDetailsView;
import com.jalnerex.category.viewmodel.BrandDetailsViewModel;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

/**
 * 品牌详情页
 */
public class BrandDetailsActivity extends SwipeBackStatusActivity<BrandDetailsViewModel> implements IBrandDetailsView {

    private CategoryActivityBrandDetailsBinding mBinding;
    private BrandDetailsViewManager mViewManager;
    private String mBrandId;
    private String adzoneIden;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        mBinding  = DataBindingUtil.setContentView(mActivity, R.layout.category_activity_brand_details);
        //全面屏异形屏适配
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatueView);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void initViewModel() {
        mBrandId = CCUtil.getNavigateParam(mActivity, "key_get_brand_id","");
        adzoneIden = CCUtil.getNavigateParam(mActivity,"key_adzone_iden","");
        Logger.e(TAG+"commonRouter3=="+adzoneIden);
        if(StringUtil.isEmpty(mBrandId)){
            showEmpty(true);
            return;
        }
        // Each update, including those after a retry, rebuilds the title and creates a new
        // BrandDetailsViewManager.
        mViewModel.getBrandDetailsInfoLivedata().observe(this,pojo -> setUpBrandDetails(pojo));
        mViewModel.getBrandDetailsInfo(mBrandId);
    }

    /**
     * 初始化品牌详情
     */
    private void setUpBrandDetails(BrandDetailsPojo pojo) {
        setUpActionBar(pojo);
        mViewManager = new BrandDetailsViewManager(mActivity,mBinding.rlContent,pojo,mBinding.tvTitle,mBinding.ivLogo,adzoneIden);
    }

    /**
     * The title is empty if both names are empty and uses whichever one is set if only one is. If
     * both are set and differ they are joined with a tab; if they are equal, brand_name is used
     * alone. Titles longer than 20 characters are cut to 20 and followed by three dots, so a
     * 25-character joined name shows its first 20 characters and then "...".
     */
    private void setUpActionBar(BrandDetailsPojo pojo) {
        String brand_english = pojo.getBrand_english();
        String brand_name = pojo.getBrand_name();
        if(StringUtil.isEmpty(brand_english) && StringUtil.isEmpty(brand_name)){
            brand_english="";
        }else if(!StringUtil.isEmpty(brand_english)){
            if(!StringUtil.isEmpty(brand_name)){
                if(!brand_name.equals(brand_english)){
                    brand_english = brand_name + "\t" +brand_english;
                }else{
                    brand_english = brand_name;
                }
            }
        }else{
            brand_english = brand_name;
        }
        if(brand_english.length()>20){
            brand_english = brand_english.substring(0,20)+"...";
        }
        mBinding.tvTitle.setText(brand_english);
        GlideHelper.load(mActivity,pojo.getBrand_logo(),mBinding.ivLogo,com.jalnerex.common.R.drawable.base_shape_placeholder_white);
    }

    /**
     * Repeats the same request; the result arrives through the observer registered in
     * initViewModel.
     */
    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getBrandDetailsInfo(mBrandId);
    }

    @Override
    public void onClick(int id) {
        if(id == R.id.iv_back){
            closePage(true);
        }
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {

    }
}
