/*
 * Bundles one flash-sale page response: category tabs, sessions, goods and an end time as a long.
 * Each list is null unless filled.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 秒杀场次页：分类、场次、商品和本场结束时间（秒）
 */
public class SeckillIndexPojo implements Serializable {

    private List<CategoryBean> category;
    private List<SessionsBean> sessions;
    private List<GoodsBean> goods;
    private long end_time;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<SessionsBean> getSessions() {
        return sessions;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public long getEnd_time() {
        return end_time;
    }
}
