/*
 * First page of the log-off flow: it shows the notice and moves on when the user confirms. The
 * confirm button has its own lambda listener, which reports the click to VdsAgent and then asks
 * the host LogOffActivity for page 1. Because of that, onClick(int) has nothing to handle and
 * stays empty.
 */
package com.jalnerex.auth.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthFragmentLogoffTipsBinding;
import com.jalnerex.auth.view.ILogOffTipsView;
import com.jalnerex.auth.view.activity.LogOffActivity;
import com.jalnerex.base.core.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LogOffTipsFragment extends BaseFragment implements ILogOffTipsView {

    private AuthFragmentLogoffTipsBinding mBinding;

    public static LogOffTipsFragment newInstance() {
        Bundle args = new Bundle();
        LogOffTipsFragment fragment = new LogOffTipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_logoff_tips, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        // The cast assumes the host is a LogOffActivity; in any other activity a click would throw
        // ClassCastException.
        mBinding.tvToLogoff.setOnClickListener( view -> {
            VdsAgent.lambdaOnClick(view);
            ((LogOffActivity)mActivity).changePage(1);
        });
    }

    @Override
    public void onClick(int id) {

    }
}
