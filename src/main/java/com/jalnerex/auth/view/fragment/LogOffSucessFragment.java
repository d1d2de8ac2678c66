/*
 * Final page of the log-off flow, with one button that leaves for the home page. Clicks on that
 * button reach this fragment's onClick(int), which checks the view id and asks CommonRouter to
 * open home tab 0 from the host activity. It has no view model and no page title.
 */
package com.jalnerex.auth.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthFragmentLogoffSucessBinding;
import com.jalnerex.auth.view.ILogOffSucessView;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.common.router.CommonRouter;

public class LogOffSucessFragment extends BaseFragment implements ILogOffSucessView {

    private AuthFragmentLogoffSucessBinding mBinding;

    public static LogOffSucessFragment newInstance() {
        Bundle args = new Bundle();
        LogOffSucessFragment fragment = new LogOffSucessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_logoff_sucess, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        // The fragment itself is the listener, so this click ends up in onClick(int) below.
        mBinding.tvToHome.setOnClickListener(this);
    }

    @Override
    public void onClick(int id) {
        if(id == R.id.tv_to_home) {
            // Only tv_to_home is handled; any other id that reaches here is ignored.
            CommonRouter.navigateToHomePageTab(mActivity, 0);
        }
    }
}
