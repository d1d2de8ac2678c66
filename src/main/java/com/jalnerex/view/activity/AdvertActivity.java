/*
 * Shows the launch advert. initViews sets the layout, answers the CC call that opened this page
 * and wires the skip button; initViewModel observes the advert info and asks the view model to
 * load it. With an advert, its image is shown and a countdown runs. With none, or when the
 * countdown reaches zero, or when skip is tapped, the main page is started through the router, and
 * this activity finishes once that call succeeds. isNavigated lets only the first of these
 * triggers start the main page.
 */
package com.jalnerex.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.R;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.data.pojo.AdvertInfoPojo;
import com.jalnerex.databinding.MainActivityAdvertBinding;
import com.jalnerex.viewmodel.AdvertViewModel;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.bumptech.glide.Glide;

/**
 * 启动页广告：显示缓存的广告图，倒计时结束或点击跳过后进入首页
 */
public class AdvertActivity extends BaseActivity<AdvertViewModel> {

    /**
     * 广告显示秒数
     */
    private static final int ADVERT_SECONDS = 3;

    private MainActivityAdvertBinding mBinding;
    private boolean isNavigated;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.main_activity_advert);
        //向上游返回数据
        String callId = CCUtil.getNavigateCallId(mActivity);
        if (!StringUtil.isEmpty(callId)) {
            // The caller's CC call gets a success answer as soon as the page is set up, not when
            // it closes.
            CC.sendCCResult(callId, CCResult.success());
        }
        mBinding.llSkip.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel.getAdvertInfoLiveData().observe(this, this::showAdvert);
        mViewModel.getAdvertInfo();
    }

    private void showAdvert(AdvertInfoPojo advertInfo) {
        if (null == advertInfo) {
            navigationToMainPage();
            return;
        }
        // 优先显示已下载的图片
        String picture = StringUtil.isEmpty(advertInfo.getImgUri()) ? advertInfo.getImg() : advertInfo.getImgUri();
        Glide.with(mActivity).load(picture).into(mBinding.ivPic);
        // The subscription goes to addDispose so the base activity can dispose it. Each tick shows
        // the seconds left, and the tick carrying 0 navigates.
        addDispose(RxUtils.countdown(ADVERT_SECONDS).subscribe(time -> {
            mBinding.tvTimmer.setText(String.valueOf(time));
            if (time == 0) {
                navigationToMainPage();
            }
        }));
    }

    @Override
    public void onClick(int id) {
        if (R.id.llSkip == id) {
            navigationToMainPage();
        }
    }

    private void navigationToMainPage() {
        if (isNavigated) {
            return;
        }
        // The flag is set before the router call, so a skip tap or countdown tick arriving while
        // the call runs returns early.
        isNavigated = true;
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("component_action_star_main_page"))
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult ccResult) {
                        // finish is called only when the router reports success.
                        finish();
                    }
                });
    }
}
