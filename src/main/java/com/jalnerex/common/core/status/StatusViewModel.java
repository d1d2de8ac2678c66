/*
 * Holds the LiveData commands that StatusActivity and StatusFragment observe, one per status plus
 * two for the data-loading dialog. Each send method posts true, so the stored value stays true and
 * only the delivery matters. The status senders also record their LiveData as the last status
 * before posting.
 */
package com.jalnerex.common.core.status;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.mvvm.viewmodel.IStatusViewModel;

public abstract class StatusViewModel extends CommonViewModel implements IStatusViewModel {

    /**
     * The two dialog commands never touch mLastStatusCommond, so their observers act on every
     * delivery.
     */
    private MutableLiveData<Boolean> mShowDataLoadingCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mDismissDataLoadingCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowLoadingCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowEmptyCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowErrorCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowNoNetWorkCommond = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowContentCommond = new MutableLiveData<>();

    /**
     * The status command (loading, empty, error, no network or content) sent last. A new observer
     * gets every status sent before, so it shows only the one that is this.
     */
    private volatile LiveData<Boolean> mLastStatusCommond;

    public LiveData<Boolean> getShowDataLoadingCommond() {
        return mShowDataLoadingCommond;
    }

    public LiveData<Boolean> getDismissDataLoadingCommond() {
        return mDismissDataLoadingCommond;
    }

    public LiveData<Boolean> getShowLoadingCommond() {
        return mShowLoadingCommond;
    }

    public LiveData<Boolean> getShowEmptyCommond() {
        return mShowEmptyCommond;
    }

    public LiveData<Boolean> getShowErrorCommond() {
        return mShowErrorCommond;
    }

    public LiveData<Boolean> getShowNoNetWorkCommond() {
        return mShowNoNetWorkCommond;
    }

    public LiveData<Boolean> getShowContentCommond() {
        return mShowContentCommond;
    }

    /**
     * Identity compare: true only for the exact LiveData last recorded; while nothing has been
     * sent it is null and matches none.
     */
    public boolean isLastStatusCommond(LiveData<Boolean> commond) {
        return commond == mLastStatusCommond;
    }

    @Override
    public void sendShowDataLoadingCommond() {
        mShowDataLoadingCommond.postValue(true);
    }

    @Override
    public void sendDismissDataLoadingCommond() {
        mDismissDataLoadingCommond.postValue(true);
    }

    @Override
    public void sendShowLoadingCommond() {
        // Set before postValue, which hands the value to the main thread later: if
        // sendShowLoadingCommond then sendShowContentCommond run before that, the loading delivery
        // finds content already recorded and is skipped. The field is volatile, so a write from a
        // background thread is seen by observers on the main thread.
        mLastStatusCommond = mShowLoadingCommond;
        mShowLoadingCommond.postValue(true);
    }

    @Override
    public void sendShowEmptyCommond() {
        mLastStatusCommond = mShowEmptyCommond;
        mShowEmptyCommond.postValue(true);
    }

    @Override
    public void sendShowErrorCommond() {
        mLastStatusCommond = mShowErrorCommond;
        mShowErrorCommond.postValue(true);
    }

    @Override
    public void sendShowNoNetWorkCommond() {
        mLastStatusCommond = mShowNoNetWorkCommond;
        mShowNoNetWorkCommond.postValue(true);
    }

    @Override
    public void sendShowContentCommond() {
        mLastStatusCommond = mShowContentCommond;
        mShowContentCommond.postValue(true);
    }
}
