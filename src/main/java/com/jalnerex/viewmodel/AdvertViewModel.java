/*
 * Loads the advert shown on the splash-style expanded page and publishes it through
 * advertInfoLiveData. initReposutory fills mRepository from the main component, so it must run
 * before getAdvertInfo or updateAdvertInfo. getAdvertInfo serves the cached JSON when there is one
 * and otherwise calls updateAdvertInfo. updateAdvertInfo fetches from the repository and passes a
 * successful result to an IO thread. There, advertInfoSuccess compares it with the cache,
 * downloads the image with Glide and saves the result back to the cache as JSON.
 */
package com.jalnerex.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.MainComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.data.MainRepository;
import com.jalnerex.data.pojo.AdvertInfoPojo;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * 展开图相关的ViewModel
 */
public class AdvertViewModel extends CommonViewModel{

    @Inject
    MainRepository mRepository;
    /**
     * Receives a parsed advert, or null after a fetch error, so observers must handle null;
     * postValue is used because writes come from the IO thread.
     */
    private final MutableLiveData<AdvertInfoPojo> advertInfoLiveData = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((MainComponent)(ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME)))
                .getMainInjectComponent()
                .inject(this);
    }

    /**
     * When the cache is non-empty, this method posts the cached advert and makes no network call,
     * so refreshing is left to a separate updateAdvertInfo call.
     */
    public void getAdvertInfo() {
        String advert = mRepository.getAdvertCache();
        if(!StringUtil.isEmpty(advert)) {
            AdvertInfoPojo info = GsonConverter.getGson().fromJson(advert, AdvertInfoPojo.class);
            advertInfoLiveData.postValue(info);
        } else {
            updateAdvertInfo();
        }
    }

    /**
     * The subscription runs with subscribeTransform(false); nothing is posted until either
     * parseData or onInterceptParseError is reached.
     */
    public void updateAdvertInfo() {
        mRepository
                .updateAdvertInfo()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<AdvertInfoPojo>() {
                    @Override
                    protected void parseData(AdvertInfoPojo advertInfoPojo) {
                        // 图片下载会阻塞，不在主线程
                        Schedulers.io().scheduleDirect(() -> advertInfoSuccess(advertInfoPojo));
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String msg, String data) {
                        // Emptying the cache makes the next getAdvertInfo call fall through to
                        // updateAdvertInfo instead of reusing the stale advert.
                        mRepository.setAdvertCache("");
                        advertInfoLiveData.postValue(null);
                        return true;
                    }
                });
    }

    /**
     * Runs on an IO thread and reads the cache again, so it compares against whatever was stored
     * most recently.
     */
    private void advertInfoSuccess(AdvertInfoPojo info) {
        //版本不相同则进行下载
        String advert = mRepository.getAdvertCache();
        AdvertInfoPojo cached = StringUtil.isEmpty(advert) ? null : GsonConverter.getGson().fromJson(advert, AdvertInfoPojo.class);
        // Only download when nothing is cached, the version differs or the cached image was not
        // downloaded. With the same version and an image path nothing is posted or re-cached.
        if(cached == null
                || !cached.getVersion().equals(info.getVersion())
                || StringUtil.isEmpty(cached.getImgUri())) {
            // The request size is the screen width by the screen height minus 96 dp; for a
            // 1080x1920 screen where 96 dp is 288 px, that gives 1080x1632.
            FutureTarget<File> futureTarget = Glide.with(AppUtil.getApp())
                    .asFile()
                    .load(info.getImg())
                    .submit(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() - SizeUtil.dp2px(96.0F));
            try {
                // get() blocks until Glide has the file, and its local path is kept in imgUri for
                // later display.
                info.setImgUri(futureTarget.get().getPath());
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } finally {
                // This runs even when the download failed, so an advert can be posted and cached
                // with an imgUri that was not set here; the next update then downloads it again.
                advertInfoLiveData.postValue(info);
                // Saving the whole object, including the new imgUri and version, lets the next
                // call compare versions and skip the download.
                mRepository.setAdvertCache(GsonConverter.getGson().toJson(info));
            }
        }
    }

    /**
     * Exposed as read-only LiveData so callers can only observe and cannot post values.
     */
    public LiveData<AdvertInfoPojo> getAdvertInfoLiveData() {
        return advertInfoLiveData;
    }
}
