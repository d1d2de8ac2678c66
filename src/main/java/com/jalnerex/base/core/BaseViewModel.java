/*
 * Base ViewModel that gives each subclass a subscription container and two LiveData commands,
 * close page and show toast, which the base activity and fragment observe. The constructor creates
 * all of these before calling initReposutory, and because it runs inside the superclass
 * constructor, the subclass's own field initializers have not yet run when that hook is called.
 */
package com.jalnerex.base.core;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.jalnerex.base.core.mvvm.IBaseViewModel;
import com.jalnerex.base.utils.AppUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel implements IBaseViewModel {
    private Application mContext;
    protected CompositeDisposable mCompositeDisposable;

    public CompositeDisposable getmCompositeDisposable() {
        return mCompositeDisposable;
    }

    private MutableLiveData<Boolean> mClosePageCommond;
    private MutableLiveData<String> mShowToastCommond;


    public BaseViewModel() {
        mContext = AppUtil.getApp();
        mCompositeDisposable = new CompositeDisposable();
        mClosePageCommond = new MutableLiveData<>();
        mShowToastCommond = new MutableLiveData<>();
        initReposutory();
    }

    /***
     * 初始化资源库
     */
    protected abstract void initReposutory();

    /***
     * 取消所有未完成回调
     */
    @Override
    public void cancleAllCall() {
        // A disposed composite cannot take new subscriptions, so a fresh one replaces it; anyone
        // still holding the old one from getmCompositeDisposable has a disposed container.
        mCompositeDisposable.dispose();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public LiveData<Boolean> getClosePageCommond() {
        return mClosePageCommond;
    }

    @Override
    public void closePage() {
        // postValue is callable from any thread; several posts before the main thread runs deliver
        // only the last value.
        mClosePageCommond.postValue(true);
    }

    @Override
    public LiveData<String> getShowToastCommond() {
        return mShowToastCommond;
    }

    @Override
    public void showToast(String msg) {
        mShowToastCommond.postValue(msg);
    }

    /**
     * 注意，这个方法在UI线程回调，所有资源必须在此手动释放
     * Subclasses can override this method to release any resources and references they may have
     * related to current instance.
     */
    @Override
    protected void onCleared() {
        // Unlike cancleAllCall, no replacement composite is created, because the ViewModel is
        // being cleared for good.
        mCompositeDisposable.dispose();
        super.onCleared();
    }
}
