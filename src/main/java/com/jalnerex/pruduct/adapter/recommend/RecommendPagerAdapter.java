/*
 * Splits the similar-product list into pages of up to six entries, each page a GridView backed by
 * a RecommendItemAdapter over that page's slice. The constructor appends a "more" entry to the
 * list it was given when the last entry is not already one, so the caller's list changes, and
 * building the adapter again on the same list adds no second entry. The page count and every slice
 * are derived from the list size including that entry.
 */
package com.jalnerex.pruduct.adapter.recommend;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;

import java.util.List;

/**
 * Pages of six recommended items each, ending with a "more" entry.
 */

public class RecommendPagerAdapter extends PagerAdapter{

    private BaseActivity mContext;
    private String productId;
    private List<ProductDetailPojo.SimilarListBean> similar_list;

    private String adzoneIden;

    public RecommendPagerAdapter(BaseActivity context, String productId, List<ProductDetailPojo.SimilarListBean> similar_list, String adzoneIden){
        this.mContext = context;
        this.productId = productId;
        this.similar_list = similar_list;
        this.adzoneIden = adzoneIden;
        // Requires a non-empty list, because on an empty list get(size - 1) asks for index -1 and
        // throws.
        if (!"more".equals(similar_list.get(similar_list.size() - 1).getTitle())){
            ProductDetailPojo.SimilarListBean more = new ProductDetailPojo.SimilarListBean();
            more.setTitle("more");
            this.similar_list.add(more);
        }
    }

    @Override
    public int getCount() {
        int pageCount = similar_list.size();
        // Ceiling division by six. For example, 19 entries give 19/6 = 3 with a remainder, so 4
        // pages, while 12 entries give exactly 2.
        if (pageCount%6 == 0){
            return pageCount/6;
        }else {
            return pageCount/6 +1;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageContentView = View.inflate(mContext, R.layout.product_detail_item_recommend_list_page, null);
        // The inflated page is added to the container and returned as its own key, which is what
        // the identity check in isViewFromObject and the removeView in destroyItem rely on.
        container.addView(pageContentView);

        GridView gv_content = pageContentView.findViewById(R.id.gv_content);
        List<ProductDetailPojo.SimilarListBean> data = getdata(position);
        gv_content.setAdapter(new RecommendItemAdapter(mContext,productId, data, adzoneIden));

        return pageContentView;
    }

    private List<ProductDetailPojo.SimilarListBean> getdata(int position) {
        int dataCount = similar_list.size();
        // The page is cut to six entries unless fewer remain. For example, with 19 entries page 0
        // is subList(0, 6) and page 3 is subList(18, 19), holding only the "more" entry. Slices
        // are views over similar_list.
        if (dataCount > (position+1)*6){
            return similar_list.subList(position*6,(position+1)*6);
        }else {
            return similar_list.subList(position*6,similar_list.size());
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
