/*
 * Log-off flow screen that shows its pages in a ViewPager fed by LogOffFragmentPagerAdapter. The
 * back button steps from page 1 back to page 0 and otherwise closes the screen. changePage is
 * public so other code can move the pager directly.
 */
package com.jalnerex.auth.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.auth.R;
import com.jalnerex.auth.adapter.LogOffFragmentPagerAdapter;
import com.jalnerex.auth.databinding.AuthActivityLogOffBinding;
import com.jalnerex.auth.view.ILogOffView;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;

public class LogOffActivity extends SwipeBackActivity implements ILogOffView {

    private AuthActivityLogOffBinding mBinding;
    private LogOffFragmentPagerAdapter logOffFragmentPagerAdapter;

    @Override
    public void onClick(int id) {
        if(id==R.id.iv_back){
            // Back rewinds only from page index 1; on any other page, including 0, it closes the
            // screen.
            if(1==mBinding.vpContent.getCurrentItem()){
                mBinding.vpContent.setCurrentItem(0);
            }else{
               closePage(true);
            }
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        mBinding =  DataBindingUtil.setContentView(mActivity,R.layout.auth_activity_log_off);
        //炫彩手机 内容陷入挖孔区
        ScreenUtil.fitNotchScreen(mActivity,mBinding.clActionbar);

        logOffFragmentPagerAdapter = new LogOffFragmentPagerAdapter(mFragmentManager);
        // Keeps up to three pages on each side alive, so pages keep their state when the user
        // switches between them.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(logOffFragmentPagerAdapter);

        mBinding.ivBack.setOnClickListener(this);
    }

    public void changePage(int position){
        mBinding.vpContent.setCurrentItem(position);
    }
}
