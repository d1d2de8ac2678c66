/*
 * Fetches and changes favorites and praise status through CollectionApiService and returns each
 * result as an RxJava Single. Each method takes the response-wrapper Observable, unwraps its
 * payload with the base class's getData or getListData, and applies singleOrError. mApiService is
 * set by field injection after the constructor runs, so the methods depend on injection having
 * finished.
 */
package com.jalnerex.collection.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.collection.data.pojo.PraiseLikePojo;
import com.jalnerex.collection.data.pojo.ProductPojo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * 收藏界面Repository
 */

@ComponentScope
public class CollectionRepository extends BaseRepository {
    @Inject
    CollectionApiService mApiService;

    @Inject
    public CollectionRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 获取收藏列表
     *
     * @param page
     */
    public Single<List<ProductPojo>> getCollectionList(int page) {
        // singleOrError fails the Single if the Observable completes without an item or emits more
        // than one.
        return mApiService.getCollectionList(page)
                .map(this::getListData)
                .singleOrError();
    }

    /**
     * 删除收藏列表
     *
     * @param itemId
     */
    public Single<String> delCollectionItem(String itemId) {
        return mApiService.delCollectionItem(itemId)
                .map(this::getData)
                .singleOrError();
    }

    /**
     * 改变收藏状态
     * @param itemid
     * @return
     */
    public Single<String> changeCollectionStatus(String itemid){
        return mApiService.changeCollectionStatus(itemid)
                .map(this::getData)
                .singleOrError();
    }

    /**
     * 点赞
     *
     * @param itemId 商品id
     * @param type   操作类型
     * @return
     */
    public Single<PraiseLikePojo> changePraiseStatus(int itemId, int type) {
        return mApiService.changePraiseStatus(itemId, type)
                .map(this::getData)
                .singleOrError();
    }

}
