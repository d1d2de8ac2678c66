/*
 * Shows one flash-sale banner card whose data comes as a serializable bean placed in the fragment
 * arguments by newInstance under "key_bean". initViewModel reads that bean back and fills in the
 * image, title, coupon price, struck-through original price, remaining count and cashback label.
 * Tapping the card's content area opens the exclusive custom page through the common router.
 */
package com.jalnerex.pruduct.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.SeckillBannerPojo;
import com.jalnerex.pruduct.databinding.ProductSeckillBannerBinding;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;

public class SeckillBannerFragment extends BaseFragment<ProductDetailViewModel> {

    private ProductSeckillBannerBinding mBinding;

    /**
     * Set only when the fragment has arguments; a fragment built without newInstance leaves it
     * null and the card unfilled.
     */
    private SeckillBannerPojo mResultBean;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.product_seckill_banner, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(int viewId) {
        // Only the llContent id leads anywhere; other ids are ignored.
        if (viewId == R.id.llContent) {
            //点击了广告
            CommonRouter.navigateToExclusiveCustom(mActivity);
        }
    }

    @Override
    public void initViews() {
        mBinding.llContent.setOnClickListener(this);

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mResultBean = (SeckillBannerPojo) bundle.getSerializable("key_bean");
            // The views are filled here rather than in initViews because the data comes from the
            // arguments bundle.
            GlideHelper.load(mActivity, mResultBean.getItem_image(), mBinding.ivImage);
            mBinding.tvTitle.setText(mResultBean.getTitle());
            mBinding.tvPayMoney.setText(mResultBean.getCoupon_price());
            mBinding.tvOriginalMoney.setText("¥"+mResultBean.getPrice());
            //中间一条线
            mBinding.tvOriginalMoney.getPaint().setFlags(mBinding.tvOriginalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvRemainCount.setText("剩余：" + mResultBean.getCustom_surplus_num());
            //1＝返金币
            if (mResultBean.getCashback_type() == 1){
                //金币
                mBinding.tvBackMoney.setText("返" +mResultBean.getCashback_num()+"金币");
                // Cashback type 1 shows the amount in coins on an orange background.
                mBinding.tvBackMoney.setBackgroundResource(R.drawable.common_selector_orange_gradient_16dp);
            }else {
                //真金白银
                mBinding.tvBackMoney.setText("返" + mResultBean.getCashback_num() + "元");
                // Any cashback type other than 1 is shown as money in yuan on a red background.
                mBinding.tvBackMoney.setBackgroundResource(R.drawable.common_selector_red_gradient_16dp);

            }
        }

    }



    public static SeckillBannerFragment newInstance(SeckillBannerPojo bean) {
        Bundle args = new Bundle();
        // Stored under the same "key_bean" key that initViewModel reads back.
        args.putSerializable("key_bean", bean);
        SeckillBannerFragment fragment = new SeckillBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        // No page title is supplied for this banner page.
        return null;
    }
}
