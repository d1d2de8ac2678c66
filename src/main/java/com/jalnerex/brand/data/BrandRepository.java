/*
 * Exposes the brand endpoints as RxJava Singles of plain lists, passing each response wrapper
 * through the inherited getListData. The API service is injected into a field after construction,
 * so these methods rely on that injection having run first.
 */
package com.jalnerex.brand.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class BrandRepository extends BaseRepository {
    @Inject
    BrandApiService mApiService;

    @Inject
    public BrandRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 品牌列表
     *
     * @return List
     */
    public Single<List<BrandTopListPojo>> getTopList() {
        // singleOrError turns the Observable into a Single that errors if no item or more than one
        // item is emitted. An exception thrown inside getListData also ends in onError.
        return mApiService.getTopList()
                .map(wrapper -> getListData(wrapper))
                .singleOrError();
    }

    /**
     * 品牌商品
     *
     * @return List
     */
    public Single<List<BrandProductListPojo>> getProductList(String brand_id, int page) {
        return mApiService.getProductList(brand_id, page)
                .map(wrapper -> getListData(wrapper))
                .singleOrError();
    }
}
