/*
 * Hosts a single special-sale fragment. initViews inflates the data-bound layout and reads the ad
 * zone identifier from the navigation parameters, empty when it is absent. It then makes
 * fl_container the fragment container and shows a SpecialSaleFragment for that zone, with the
 * second factory argument set to true.
 */
package com.jalnerex.special_sale.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.databinding.TmActivitySpecialSaleBinding;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;
import com.billy.cc.core.component.CCUtil;

public class SpecialSaleActivity extends BaseActivity {

    private TmActivitySpecialSaleBinding mBinding;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.tm_activity_special_sale);
        String adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        setFragmentContent(R.id.fl_container);
        showFragment(SpecialSaleFragment.newInstance(adzoneIden,true));
    }

    @Override
    public void onClick(int id) {

    }
}
