/*
 * Holds the search screen's state: a keyword history list and the result of a new-password check,
 * each exposed to observers as read-only LiveData. The history methods go straight to the injected
 * SearchRepository and post whatever list it returns, so observers see the repository's list after
 * each load, add or clear. The repository field is filled by initReposutory, which must run before
 * any history method is called. checkNewPassword instead asks the main component over the
 * component bus and posts the bean it gets back.
 */
package com.jalnerex.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.search.SearchComponent;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchViewModel extends StatusViewModel {

    @Inject
    SearchRepository mRepository;

    private MutableLiveData<NewPasswordPojo> newPasswordLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SearchInfoPojo.KeywordBean>> historySearchLivedata = new MutableLiveData<>();

    /**
     * Looks up the search module's component by name, casts it, and has its graph inject this
     * instance; mRepository stays null until this runs.
     */
    @Override
    protected void initReposutory() {
        ((SearchComponent) ComponentManagerUtil.getComponentByName(CCR.SearchComponent.NAME))
                .getSearchComponent()
                .inject(this);
    }

    /**
     * postValue rather than setValue lets these methods be called off the main thread; observers
     * receive the list later on the main thread.
     */
    public void getHistorySearch() {
        historySearchLivedata.postValue(mRepository.getSearchHistory());
    }

    public void addHistorySearch(SearchInfoPojo.KeywordBean bean) {
        historySearchLivedata.postValue(mRepository.cacheSearchHistory(bean));
    }

    public void clearHistorySearch() {
        historySearchLivedata.postValue(mRepository.clearSearchHistory());
    }

    public void checkNewPassword(){
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME).setActionName("action_check_new_password"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult value) {
                        // The cast assumes the main component put a NewPasswordPojo under
                        // key_bean.
                        NewPasswordPojo bean = (NewPasswordPojo) value.getDataItem("key_bean");
                        newPasswordLiveData.postValue(bean);
                    }
                });
    }

    public LiveData<NewPasswordPojo> getNewPasswordLiveData() {
        return newPasswordLiveData;
    }

    public LiveData<List<SearchInfoPojo.KeywordBean>> getHistorySearchLivedata() {
        return historySearchLivedata;
    }
}
