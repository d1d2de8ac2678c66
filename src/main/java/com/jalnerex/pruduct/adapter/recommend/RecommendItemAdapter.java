/*
 * Backs the GridView of one recommendation page, building each cell in getView from the entry at
 * that position. An entry titled "more" becomes a cell that opens the find-similar screen. Any
 * other entry becomes a product card with its picture (a placeholder while it loads), parsed
 * title, coupon price and coupon amount. Tapping a card records a tracking event through GIOUtil
 * and then opens the trade page for the item's num_iid. Every getView call inflates a new view and
 * does not use convertView.
 */
package com.jalnerex.pruduct.adapter.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * recommend adapter
 */

public class RecommendItemAdapter extends BaseAdapter{
    private String productId;
    private final BaseActivity context;
    /**
     * The entries for this one page, read by position in getCount, getItem and getView.
     */
    private final List<ProductDetailPojo.SimilarListBean> data;
    private String adzoneIden;

    public RecommendItemAdapter(BaseActivity context,String productId, List<ProductDetailPojo.SimilarListBean> data, String adzoneIden){
        this.context = context;
        this.productId = productId;
        this.data = data;
        this.adzoneIden = adzoneIden;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item ids do not tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductDetailPojo.SimilarListBean bean = (ProductDetailPojo.SimilarListBean) getItem(position);

        // The "more" cell is chosen by comparing the title, so any entry whose title is exactly
        // "more" is drawn as that cell rather than as a product.
        if ("more".equals(bean.getTitle())){
            View view = View.inflate(context, R.layout.product_detail_item_recommend_list_page_item_more, null);
            view.setOnClickListener(v->{
                VdsAgent.lambdaOnClick(v);
                // A tap for which Utils.isFastClick() reports true is dropped before navigating.
                if (Utils.isFastClick()){
                    return;
                }
                CommonRouter.navigateToFindSimilar(context, productId, adzoneIden);
            });
            return view;
        }

        View view = View.inflate(context, R.layout.product_detail_item_recommend_list_page_item, null);

        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_quan = (TextView) view.findViewById(R.id.tv_quan);

        GlideHelper.load(context, bean.getPic_url(),iv_pic, R.mipmap.common_product_pic_placeholder_square);
        tv_title.setText(StringUtil.parseTitle(bean.getTitle()));
        tv_price.setText(bean.getCoupon_price());
        // The coupon amount is shown with the 元券 suffix appended.
        tv_quan.setText(bean.getQuan()+"元券");

        view.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()){
                return;
            }
            // The tracking event is recorded before navigation, on each tap that passes the
            // fast-click check, using the same item id and ad zone that the navigation receives.
            GIOUtil.trackEventOtherCoupon(bean.getNum_iid(), adzoneIden, bean.getTitle());
            CommonRouter.navigateToAliTradePageWithChange(context, bean.getNum_iid(), "", adzoneIden, true,0);
        });

        return view;
    }
}
