/*
 * Shows a share panel for content passed in as a JSON navigation parameter. It either shares
 * immediately, or first fetches share data through ShareViewModel, or simply shows the panel.
 * initViews parses the parameter and picks one path. Where data is fetched, the LiveData observers
 * registered in initViewModel replace mSharePojo and start the staggered button animation. Each
 * share-row tap stamps a share-type string onto the current mSharePojo and hands it to
 * ShareHelper. timerDisposable links the animation timer to onDestroy, which stops it.
 */
package com.jalnerex.share.view.activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.share.R;
import com.jalnerex.share.databinding.ShareActivityShareBinding;
import com.jalnerex.share.utils.ShareHelper;
import com.jalnerex.share.view.IShareView;
import com.jalnerex.share.viewmodel.ShareViewModel;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ShareActivity extends BaseActivity<ShareViewModel> implements IShareView{

    private ShareActivityShareBinding mBinding;
    private SharePojo mSharePojo;
    private Disposable timerDisposable;

    @Override
    public void initViews() {
        mBinding= DataBindingUtil.setContentView(mActivity, R.layout.share_activity_share);

        mBinding.llWechatFirends.setOnClickListener(this);
        mBinding.llWechatMoments.setOnClickListener(this);
        mBinding.llQqFirends.setOnClickListener(this);
        mBinding.llQqZone.setOnClickListener(this);

        // The JSON arrives under the navigation key "key_get_share_info", with an empty string as
        // the default.
        String sharePojoStr= CCUtil.getNavigateParam(mActivity,"key_get_share_info","");
        Logger.t("Share").d("Shareinfo1 ==> %s",sharePojoStr);
        mSharePojo= GsonConverter.getGson().fromJson(sharePojoStr,SharePojo.class);

        //分享类型定制
        if(!TextUtils.isEmpty(mSharePojo.getCustomType())){
            // The two ViewModel paths do not animate here; the animation starts once the matching
            // LiveData delivers a non-null result.
            mViewModel.getCustomShare(mSharePojo.getGift_id(),mSharePojo.getCustomType());

        }else if (mSharePojo.getType() == 1) {//新人专享
            mViewModel.getNewShareInfo(mSharePojo.getGift_id());

        } else if (!StringUtil.isEmpty(mSharePojo.getShareType())) {//正常分享
            // With a share type already chosen, no panel is needed, so the share runs at once and
            // the page closes.
            ShareHelper.showShare(mActivity,mSharePojo);
            closePage(true);

        }else {
            starAnim();
        }

    }

    @Override
    protected void initViewModel() {
        // Both observers rebuild mSharePojo from the server result, so a share tapped afterwards
        // uses the fetched title, content and URL rather than the parsed parameter.
        mViewModel.getShareInfoLiveData().observe(mActivity, shareInfoPojo -> showShareDialog(shareInfoPojo));
        mViewModel.getCustomShareLiveData().observe(mActivity, customSharePojo -> showShareCustomDialog(customSharePojo));
    }

    /**
     * 定制分享
     * @param customSharePojo
     */
    private void showShareCustomDialog(OpportunityPojo customSharePojo) {
        // A null result leaves the panel unanimated and keeps the parsed mSharePojo.
        if(customSharePojo!=null){
            mSharePojo = new SharePojo().getCustomSharePojo(customSharePojo.getShare_title(),customSharePojo.getShare_content(),customSharePojo.getShare_url(),customSharePojo.getShare_img());
            starAnim();
        }
    }

    /**
     * 新人红包分享
     * @param shareInfoPojo
     */
    private void showShareDialog(OpportunityPojo shareInfoPojo) {
        if(shareInfoPojo!=null){
            // getUrlType is read from the old mSharePojo before it is replaced, so the URL choice
            // follows the navigation parameter: urlType 1 selects the download URL, and any other
            // value selects the share URL.
            mSharePojo = new SharePojo().getNewUserSharePoji(shareInfoPojo.getShare_title(), shareInfoPojo.getShare_content(), mSharePojo.getUrlType()==1?shareInfoPojo.getDownload_url():shareInfoPojo.getShare_url());
            starAnim();
        }
    }

    @Override
    public void onClick(int id) {
        // These close targets receive listeners only when the cancel button's animation ends, so
        // taps on them before that do nothing.
        if(id==R.id.v_empty||id==R.id.iv_cancle){
            closePage(true);

        }else if(id==R.id.ll_wechat_firends){
            mSharePojo.setShareType("WeChat");
            ShareHelper.showShare(mActivity,mSharePojo);

        }else if(id==R.id.ll_wechat_moments){
            mSharePojo.setShareType("WechatMoments");
            ShareHelper.showShare(mActivity,mSharePojo);

        }else if(id==R.id.ll_qq_firends){
            mSharePojo.setShareType("QQ");
            ShareHelper.showShare(mActivity,mSharePojo);

        }else if(id==R.id.ll_qq_zone){
            mSharePojo.setShareType("QZone");
            ShareHelper.showShare(mActivity,mSharePojo);

        }
    }


    //依次播放按钮显示动画
    private void starAnim(){
        // The first tick comes after 100 ms. Ticks 0 to 4 reveal the four share rows and then the
        // cancel button at 100, 200, 300, 400 and 500 ms, and tick 5 at 600 ms disposes the timer.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so that onNext can end the sequence after the
                        // last button and onDestroy can stop it early.
                        timerDisposable=d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        if(0L==aLong){
                            showAnim(mBinding.llWechatFirends);
                        }else if(1L==aLong){
                            showAnim(mBinding.llWechatMoments);
                        }else if(2L==aLong){
                            showAnim(mBinding.llQqFirends);
                        }else if(3L==aLong){
                            showAnim(mBinding.llQqZone);
                        }else if(4L==aLong){
                            showAnim(mBinding.ivCancle);
                        }else {
                            // Disposal is what ends this interval stream, which would otherwise
                            // tick every 100 ms indefinitely.
                            timerDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    //播放按钮显示动画
    private void showAnim(View v){
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.share_anim_show_share_btn);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(v, View.VISIBLE);

                //添加事件
                if(v==mBinding.ivCancle){
                    mBinding.vEmpty.setOnClickListener(mActivity);
                    mBinding.ivCancle.setOnClickListener(mActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // A tension of 0.8 gives a slight pull-back at the start and an overshoot at the end.
        animation.setInterpolator(new AnticipateOvershootInterpolator(0.8f));
        v.startAnimation(animation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here prevents further ticks from animating views of a destroyed
        // activity.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
