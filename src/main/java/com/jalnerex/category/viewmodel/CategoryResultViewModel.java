/*
 * Drives a paged category product search. It keeps the current category id, sort type, price range
 * and brand as state, and every search request sends all of these along with the page number and
 * firstTime flag held by the ReFreshLoadViewModel base. A change to category, sort or filter
 * updates that state and asks the base class for new data. refreshData posts results to the
 * new-data LiveData and loadMoreData posts to the more-data LiveData. It also loads the category
 * list and the filter options for the current category.
 */
package com.jalnerex.category.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.category.CategoryComponent;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.data.pojo.FilterInfoPojo;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class CategoryResultViewModel extends ReFreshLoadViewModel {
    @Inject
    CategoryRepository mRepository;

    /**
     * The defaults 0 and Integer.MAX_VALUE span every non-negative int price; onCidChange restores
     * them.
     */
    private int mLowPrice = 0;
    private int mHighPrice = Integer.MAX_VALUE;
    private String mCid;
    private String mSortType;
    private String brandId;

    private MutableLiveData<List<CategoryPojo>> cateListLivedata = new MutableLiveData<>();

    private MutableLiveData<FilterInfoPojo> filterInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<FilterInfoPojo> cacheFilterInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<List<CateProductPojo>> newCategoryLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CateProductPojo>> moreCategoryLivedata = new MutableLiveData<>();


    @Override
    protected void initReposutory() {
        CategoryComponent categoryComponent = (CategoryComponent) ComponentManagerUtil.getComponentByName(CCR.CategoryComponent.NAME);
        categoryComponent.getCategoryComponent().inject(this);
    }

    public void getCategoryInfo() {
        // Same repository call as CategoryViewModel's, but here results go to cateListLivedata and
        // the subscribeTransform flag is true.
        mRepository.getCategoryInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<CategoryPojo>>() {
                    @Override
                    protected void parseData(List<CategoryPojo> categoryPojos) {
                        cateListLivedata.postValue(categoryPojos);
                    }
                });

    }

    /**
     * Reads mCid when called, so it must follow setting the category. The flag only picks the
     * target: true sends the result to cacheFilterInfoLiveData, false to filterInfoLiveData.
     */
    public void getFilterInfo(boolean isCache) {
        mRepository.getFilterInfo(mCid)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<FilterInfoPojo>() {
                    @Override
                    protected void parseData(FilterInfoPojo filterInfoPojo) {
                        if (isCache) {
                            cacheFilterInfoLiveData.postValue(filterInfoPojo);
                        } else {
                            filterInfoLiveData.postValue(filterInfoPojo);
                        }
                    }
                });
    }

    @Override
    protected void refreshData(boolean isShowLoading) {
        // Refresh and load-more send identical arguments; which page comes back depends on pageNo
        // as the base class keeps it.
        mRepository.getCategorySearchResult(mSortType, pageNo, mCid,
                mLowPrice, mHighPrice, firstTime, brandId)
                .compose(subscribeTransform(isShowLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateProductPojo>>() {
                    @Override
                    protected void parseData(List<CateProductPojo> cateProductPojos) {
                        postNewData(newCategoryLivedata, cateProductPojos);
                        newCategoryLivedata.postValue(cateProductPojos);
                    }
                });
    }

    @Override
    public void loadMoreData(boolean t) {
        // The boolean goes to subscribeTransform the same way refreshData's isShowLoading does.
        mRepository.getCategorySearchResult(mSortType, pageNo, mCid,
                mLowPrice, mHighPrice, firstTime, brandId)
                .compose(subscribeTransform(t))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateProductPojo>>() {
                    @Override
                    protected void parseData(List<CateProductPojo> cateProductPojos) {
                        postMoreData(moreCategoryLivedata, cateProductPojos);
                    }
                });
    }


    /**
     * Switching category resets price range, brand and sort so filters from the old category do
     * not carry over. It then reloads products and fetches the new category's filter options into
     * the cache LiveData.
     */
    public void onCidChange(String mCid) {
        this.mCid = mCid;
        mLowPrice = 0;
        mHighPrice = Integer.MAX_VALUE;
        brandId = "";
        mSortType = "default";
        getNewData(true);
        getFilterInfo(true);
    }

    /**
     * Reloads even when the sort type is unchanged, unlike onFilterChange.
     */
    public void onSortTypeChange(String mSortType) {
        this.mSortType = mSortType;
        getNewData(true);
    }

    public void onFilterChange(int mLowPrice, int mHighPrice, String brandId) {
        // Skips the reload when nothing changed. Example: with range 0 to Integer.MAX_VALUE and
        // brand "", calling (0, Integer.MAX_VALUE, "") does nothing, while (100,
        // Integer.MAX_VALUE, "") stores the new low price and reloads.
        if (this.mLowPrice == mLowPrice && this.mHighPrice == mHighPrice && this.brandId.equals(brandId)) {
            return;
        }
        this.mLowPrice = mLowPrice;
        this.mHighPrice = mHighPrice;
        this.brandId = brandId;
        getNewData(true);
    }


    public LiveData<List<CateProductPojo>> getNewCategoryLivedata() {
        return newCategoryLivedata;
    }

    public LiveData<List<CateProductPojo>> getMoreCategoryLivedata() {
        return moreCategoryLivedata;
    }

    public LiveData<FilterInfoPojo> getFilterInfoLiveData() {
        return filterInfoLiveData;
    }

    public LiveData<FilterInfoPojo> getCacheFilterInfoLiveData() {
        return cacheFilterInfoLiveData;
    }

    public LiveData<List<CategoryPojo>> getCateListLivedata() {
        return cateListLivedata;
    }
}
