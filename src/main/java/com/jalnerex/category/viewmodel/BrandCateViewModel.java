/*
 * Loads the brand list once and reshapes it for an alphabetical index. getBrandList posts the
 * brand count, then initBrandData walks the response's 26 letter groups plus the "other" group in
 * fixed A–Z-then-# order. For each group, initList appends a header row and that group's items to
 * one flat list. The letter list, header positions and flat list are built together and posted as
 * three LiveData values, so a view can map an index letter to its row.
 */
package com.jalnerex.category.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.category.CategoryComponent;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.data.pojo.BrandPojo;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandCateViewModel extends StatusViewModel {
    @Inject
    CategoryRepository mRepository;

    /**
     * Rebuilt from scratch on every load. The three lists line up: the n-th letter in indexData
     * has its header row at listData index tagPositions[n].
     */
    private List<String> indexData = new ArrayList<>();
    private List<BrandPojo.ItemsBean> listData = new ArrayList<>();
    private List<Integer> tagPositions = new ArrayList<>();
    private MutableLiveData<List<String>> indexLivedata = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> tagPositionsLivedata = new MutableLiveData<>();
    private MutableLiveData<List<BrandPojo.ItemsBean>> listLivedata = new MutableLiveData<>();
    private MutableLiveData<Integer> brandTipsCountLivedata = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        // mRepository stays null until this lookup and inject have run, so every fetch in this
        // class depends on it.
        CategoryComponent categoryComponent = (CategoryComponent) ComponentManagerUtil.getComponentByName(CCR.CategoryComponent.NAME);
        categoryComponent.getCategoryComponent().inject(this);
    }

    public void getBrandList() {
        mRepository.getBrandList()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<BrandPojo>() {
                    @Override
                    protected void parseData(BrandPojo brandPojo) {
                        // The count is posted before the lists are built, so it reaches observers
                        // even when every group is empty and nothing else is posted.
                        brandTipsCountLivedata.postValue(brandPojo.getCount());
                        initBrandData(brandPojo);
                    }
                });
    }

    private void initBrandData(BrandPojo brandPojo) {
        // New lists are made rather than calling clear(), so lists already handed to observers by
        // an earlier load are not changed under them.
        indexData = new ArrayList<>();
        tagPositions = new ArrayList<>();
        listData = new ArrayList<>();
        initList("A", brandPojo.getA());
        initList("B", brandPojo.getB());
        initList("C", brandPojo.getC());
        initList("D", brandPojo.getD());
        initList("E", brandPojo.getE());
        initList("F", brandPojo.getF());
        initList("G", brandPojo.getG());
        initList("H", brandPojo.getH());
        initList("I", brandPojo.getI());
        initList("J", brandPojo.getJ());
        initList("K", brandPojo.getK());
        initList("L", brandPojo.getL());
        initList("M", brandPojo.getM());
        initList("N", brandPojo.getN());
        initList("O", brandPojo.getO());
        initList("P", brandPojo.getP());
        initList("Q", brandPojo.getQ());
        initList("R", brandPojo.getR());
        initList("S", brandPojo.getS());
        initList("T", brandPojo.getT());
        initList("U", brandPojo.getU());
        initList("V", brandPojo.getV());
        initList("W", brandPojo.getW());
        initList("X", brandPojo.getX());
        initList("Y", brandPojo.getY());
        initList("Z", brandPojo.getZ());
        initList("#", brandPojo.getOther());

        // If no group had items, nothing is posted and observers keep whatever the last load gave
        // them.
        if (indexData == null || indexData.isEmpty()) {
            return;
        }
        // These post the list objects built by this load, not copies.
        indexLivedata.postValue(indexData);
        tagPositionsLivedata.postValue(tagPositions);
        listLivedata.postValue(listData);
    }

    private void initList(String tag, List<BrandPojo.ItemsBean> other) {
        // Null and empty groups are skipped, so a letter with no brands gets neither an index
        // entry nor a header row.
        if (other != null && !other.isEmpty()) {
            indexData.add(tag);
            // Taken before the header is added, so it is the header's own index. Example: A with 2
            // brands, B empty and C with 3 gives index [A, C], positions [0, 3] and rows
            // [A-header, a1, a2, C-header, c1, c2, c3].
            tagPositions.add(listData.size());
            BrandPojo.ItemsBean brandPojo = new BrandPojo.ItemsBean();
            // item type 1 marks the letter header row
            brandPojo.setItemType(1);
            brandPojo.setTag(tag);
            listData.add(brandPojo);
            listData.addAll(other);
        }
    }

    public LiveData<List<String>> getIndexLivedata() {
        return indexLivedata;
    }

    public LiveData<List<BrandPojo.ItemsBean>> getListLivedata() {
        return listLivedata;
    }

    public LiveData<List<Integer>> getTagPositionsLivedata() {
        return tagPositionsLivedata;
    }

    public LiveData<Integer> getBrandTipsCountLivedata() {
        return brandTipsCountLivedata;
    }
}
