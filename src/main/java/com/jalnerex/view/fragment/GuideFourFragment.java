/*
 * Final guide page, where the user accepts the user agreement and privacy policy before entering
 * the app. initViews makes the agreement text open each document and lets the check row toggle
 * isCheck, which is mirrored onto the start button and check icon. initViewModel resolves the
 * market channel id and name. Tapping start reports the channel, submits isCheck to MobSDK, stores
 * a privacy flag in SharedPreferences and navigates to the main page.
 */
package com.jalnerex.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.GlobalConstants;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.databinding.MainGuideFourFragmentBinding;
import com.jalnerex.viewmodel.GuideViewModel;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * Des: 引导页第四页
 */
public class GuideFourFragment extends BaseFragment<GuideViewModel> {
    private MainGuideFourFragmentBinding mBinding;

    public GuideFourFragment() {   // fragment要求必须拥有构造方法
    }

    public static GuideFourFragment newInstance() {
        GuideFourFragment fragment = new GuideFourFragment();
        return fragment;
    }

    /**
     * Each opens through CommonRouter.navigateToCommonWebView when its bracketed title in
     * tvAgreement is tapped.
     */
    private String userUrl = "https://m.shop.example/index.php/help-read-id-9.html",
            privacyUrl = "https://m.shop.example/index.php/help-read-id-10.html";
    /**
     * Channel id and name sent with the pass event; the name can be replaced later by the view
     * model's LiveData.
     */
    private String appMarketId, appMarketName;
    /**
     * Agreement checkbox state, starting unchecked; only switchCheck changes it.
     */
    private boolean isCheck = false;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.main_guide_four_fragment, container, false);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.tvTitle);  //全面屏适配
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        mBinding.tvStart.setOnClickListener(this);
        mBinding.tvAgreement.setTextArrColor("《用户协议》",
                UIUtils.getColor(R.color.common_color_FF482A),
                o -> CommonRouter.navigateToCommonWebView(mActivity, userUrl, false, false));

        mBinding.tvAgreement.setTextArrColor("《隐私政策》",
                UIUtils.getColor(R.color.common_color_FF482A),
                o -> CommonRouter.navigateToCommonWebView(mActivity, privacyUrl, false, false));

        mBinding.tvAgreement.setTextClick("已同意白菜优选", 0, o -> switchCheck());

        // Returning false leaves the touch event unconsumed by this listener.
        mBinding.llCheck.setOnTouchListener((v, event) -> {
            switchCheck();
            return false;
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        ((GuideViewModel) mViewModel).getChannelNameLiveData().observe(this, s -> {
            setChannelName(s);
        });
        appMarketId = GIOUtil.getChannelId(AppUtil.getApp());
        appMarketName = GIOUtil.getChannelName(AppUtil.getApp());
        // Queries the view model by channel id only when the local lookup gives null or an empty
        // name.
        if (TextUtils.isEmpty(appMarketName)) {
            mViewModel.getChannelName(appMarketId);
        }
    }

    private void setChannelName(String name) {
        this.appMarketName = name;
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.tvStart:  //开启省钱之旅
                startSaveMoney();
                break;
        }
    }

    private void startSaveMoney() {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_market_id", appMarketId);
        map.put("app_marker_name", appMarketName);
        GIOUtil.trackEventWithKVs("Android_Guide_Pass", map);
        GIOUtil.trackEventWithKV("guide_experience", "channel", "安卓");
        GIOUtil.trackEventWithKV("guide_protocol_agree", "channel", "安卓");
        // The current checkbox state is sent whether it is checked or not, then
        // key_has_check_privacy_policy is stored as true before leaving for the main page.
        submitPrivacyGrantResult(isCheck);
        SPCacheHelper.put("key_has_check_privacy_policy", true);
        mViewModel.navigationToMainPage(mActivity);
    }

    /**
     * 同意隐私协议授权结果提交
     */
    private void submitPrivacyGrantResult(boolean isGrantedPrivacyPolicy) {
        // After one successful submission the static flag skips every later call in the process; a
        // failure sets it back to false, so the next start tap submits again.
        if (GlobalConstants.isSubmitPolicyGrantResult) {
            return;
        }
        MobSDK.submitPolicyGrantResult(isGrantedPrivacyPolicy, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void result) {
                GlobalConstants.isSubmitPolicyGrantResult = true;
                Logger.t(TAG).e("隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                GlobalConstants.isSubmitPolicyGrantResult = false;
                Logger.t(TAG).e("隐私协议授权结果提交：失败");
            }
        });
    }

    private void switchCheck() {
        // The selected state on both views drives their checked look; for example, two taps bring
        // isCheck back to false and both views back to unselected.
        isCheck = !isCheck;
        mBinding.tvStart.setSelected(isCheck);
        mBinding.ivCheck.setSelected(isCheck);
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
