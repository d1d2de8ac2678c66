/*
 * Integer view-type ids that the delegate adapters pass to their base constructor, e.g. banner in
 * the home banner adapter; top-level ids use 1–3, index-page ids 32–48 and category-page ids
 * 64–68.
 */
package com.jalnerex.recommend.adapter;

public interface RecommendViewsType {

    int return_top_icon = 1;//回到顶部按钮
    int bottom_product_list_item = 2;//产品+活动
    int banner = 3;

    interface ItemFragmentViews {
        int banner_cate = 64;//banner分类
        int sort_type = 65;//排序类型
        int shadow_sort_bottom = 66;//分类点击弹框回调变暗视图
        int banner_rank_cate = 67;//rank分类banner
        int banner_advert_cate = 68;//广告分类banner
    }

    interface IndexFragmentViews {
        int news = 32;//新闻
        int newUser = 33;//新人列表
        int advert = 34;//广告
        int rank_list = 35;
        int rank_list_2 = 36;
        int home_icon = 37;//首页图标
        int today_recommend_title = 38; // 今日推荐标题
        int goods_data = 39;
        int zero_buy = 40;  //0元购
        /**
         * Ids need not follow declaration order (42 comes before 41), but every id here must stay
         * distinct.
         */
        int home_icon2 = 42;
        int seckill_list = 41;

        int brand_list = 48;
    }


}
