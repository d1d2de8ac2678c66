/*
 * Shows one product-detail row of similar products as a horizontally paged grid with a sliding
 * page indicator and a "more" link. The constructor caps the list at eighteen entries. Each bind
 * hands that same list to a RecommendPagerAdapter, which appends a "more" entry to it when one is
 * missing, and sizes the indicator track from the product count. The "more" link and the pager's
 * "more" cell both open the find-similar screen with the same product id and ad zone identifier,
 * and page scrolling slides the indicator bar 30dp per page.
 */
package com.jalnerex.pruduct.adapter.recommend;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RecommendAdapter extends BaseDelegateAdapter {
    /**
     * Shared by reference with each RecommendPagerAdapter built in onBindViewHolder, so the "more"
     * entry that adapter appends also shows up here on later binds.
     */
    private List<ProductDetailPojo.SimilarListBean> similar_list;

    private String productId;
    private String adzoneIden;

    public RecommendAdapter(BaseActivity context,
                            LayoutHelper layoutHelper,
                            int offset,
                            String productId,
                            List<ProductDetailPojo.SimilarListBean> similar_list, String adzoneIden) {
        super(context, layoutHelper, R.layout.product_detail_item_recommend_list, 1, offset);
        this.productId = productId;
        this.adzoneIden = adzoneIden;
        // Lists of 18 or more keep only their first 18 entries through subList, a view backed by
        // the caller's list. For example, 25 products become 18, which is three full pages of six.
        if (similar_list.size() >= 18){
            this.similar_list = similar_list.subList(0, 18);
        }else {
            this.similar_list = similar_list;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewPager viewPager = holder.itemView.findViewById(R.id.vp_content);
        TextView tv_more = holder.itemView.findViewById(R.id.tv_more);
        LinearLayout ll_indicater_bg = holder.itemView.findViewById(R.id.ll_indicater_bg);
        // A tap for which Utils.isFastClick() reports true is dropped, so rapid repeated taps do
        // not navigate twice.
        tv_more.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()){
                return;
            }
            CommonRouter.navigateToFindSimilar(mContext, productId, adzoneIden);
        });
        View v_indicater = holder.itemView.findViewById(R.id.v_indicater);
        // The track is shown only when the list holds more than six entries; with six or fewer it
        // is hidden.
        if (similar_list.size() > 6){
            int sizeAll = similar_list.size();
            // the trailing "more" entry is not counted as a product
            if ("more".equals(similar_list.get(similar_list.size() - 1).getTitle())){
                sizeAll --;
            }
            // Gives one indicator slot per page once "more" is added. For example, 12 products
            // give 12/6+1 = 3, and the pager then holds 13 entries, which is three pages.
            int compatIcon = sizeAll / 6+1;

            ll_indicater_bg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) ll_indicater_bg, View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = ll_indicater_bg.getLayoutParams();
            // The track is 30dp wide per page, which matches the 30dp step used when the indicator
            // moves.
            layoutParams.width = SizeUtil.dp2px(30)*compatIcon;
            ll_indicater_bg.setLayoutParams(layoutParams);
        }else {
            ll_indicater_bg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) ll_indicater_bg, View.GONE);
        }
        // A new pager adapter is built on every bind. The listeners are cleared first so that
        // rebinding does not stack one scroll listener per bind.
        viewPager.setAdapter(new RecommendPagerAdapter(mContext, productId, similar_list, adzoneIden));
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator's left margin is the fractional page position times 30dp. For
                // example, halfway from page 1 to page 2 gives 1.5 × 30dp = 45dp, converted to
                // pixels.
                int left = (int) ((position+positionOffset)* SizeUtil.dp2px(30));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_indicater.getLayoutParams();
                layoutParams.setMargins(left,0,0,0);
                v_indicater.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
