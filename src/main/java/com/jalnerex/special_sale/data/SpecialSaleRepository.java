/*
 * Wraps SpecialSaleApiService calls for the special-sale screens, turning each response Observable
 * into a Single of its payload. mApiService is set by field injection after the constructor runs,
 * so it is usable only once the Dagger factory or members injector has finished. Each method maps
 * the wrapper to its data and then calls singleOrError. That call fails the Single if the
 * Observable completes with no item or emits more than one.
 */
package com.jalnerex.special_sale.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleProductDetailPojo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class SpecialSaleRepository extends BaseRepository {

    @Inject
    SpecialSaleApiService mApiService;

    @Inject
    public SpecialSaleRepository(DataService dataService) {
        // Only DataService goes through the constructor; the API service arrives afterwards.
        super(dataService);
    }

    /**
     * Unwraps the response through getData inherited from BaseRepository.
     */
    public Single<SpecialSaleCatePojo> getCateInfo() {
        return mApiService.getCateInfo()
                .map(this::getData)
                .singleOrError();
    }

    /**
     * Passes on the list inside the ResponseListWrapper as it is.
     */
    public Single<List<SpecialSaleProductDetailPojo>> getProductList(String tag, int page, long ft) {
        return mApiService.getProductList(tag, page, ft)
                .map(ResponseListWrapper::getData)
                .singleOrError();
    }

    public Single<List<CateDetailsPojo.CateDetailsBean>> getCateDetails(String tag, String cp, int page, long ft, String cid) {
        return mApiService.getCateDetails(tag, cp, page, ft, cid)
                .map(cateDetailsPojoResponseWrapper -> {
                    CateDetailsPojo cateDetailsPojo = cateDetailsPojoResponseWrapper.getData();
                    // A null payload becomes an empty list, since an RxJava 2 map function may not
                    // return null. For example, a response with no data yields a Single of an
                    // empty list instead of an error.
                    if (cateDetailsPojo == null) {
                        return new ArrayList<CateDetailsPojo.CateDetailsBean>();
                    } else {
                        return cateDetailsPojo.getCateDetails();
                    }
                })
                .singleOrError();
    }


}
