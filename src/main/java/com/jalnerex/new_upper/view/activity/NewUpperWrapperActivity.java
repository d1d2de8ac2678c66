/*
 * Hosts the new-upper list as a standalone page: it reads the ad zone identifier from the
 * navigation parameters and shows a NewUpperFragment created with it in the container.
 */
package com.jalnerex.new_upper.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.new_upper.R;
import com.jalnerex.new_upper.databinding.NewUpperActivityWrapperBinding;
import com.jalnerex.new_upper.view.fragment.NewUpperFragment;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

public class NewUpperWrapperActivity extends SwipeBackActivity {
    private NewUpperActivityWrapperBinding mBinding;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.new_upper_activity_wrapper);
        // Falls back to an empty string when the caller passed no identifier under this key.
        String adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        setFragmentContent(R.id.fl_container);
        showFragment(NewUpperFragment.newInstance(adzoneIden));
        Logger.e("initItem==adzoneIden=>>" + adzoneIden);
    }

    @Override
    public void onClick(int viewId) {

    }
}
