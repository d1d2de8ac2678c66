/*
 * Binds one row per brand in a vlayout section: text fields, logo, a five-star rating and a
 * horizontal strip of the brand's products ending in a "more" cell. Each bind reads the brand at
 * that position from a list the adapter holds by reference. setNewData swaps that list and
 * addMoreData appends into it, and both refresh the whole section. The strip is a nested
 * RecyclerView whose setup depends on whether the recycled row already carried an adapter; row
 * clicks open brand details.
 */
package com.jalnerex.brand.adapter.productList;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.brand.R;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class BrandProductListAdapter extends BaseDelegateAdapter{
    private String mCommRouter;
    private List<BrandProductListPojo> brandProductListPojos;

    public BrandProductListAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewType, List<BrandProductListPojo> brandProductListPojos, String commRouter) {
        // getItemCount is overridden to read the current list, so counts after setNewData or
        // addMoreData follow the list rather than this starting size.
        super(activity, layoutHelper, R.layout.brand_layout_brand_product_list, brandProductListPojos.size(), viewType);
        this.mCommRouter=commRouter;
        this.brandProductListPojos = brandProductListPojos;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every field is rewritten on each bind because rows are recycled across brands.
        BrandProductListPojo brandProductListPojo = brandProductListPojos.get(position);
        holder.setText(R.id.tv_brand_intro, brandProductListPojo.getBrand_label());
        holder.setText(R.id.tv_name, brandProductListPojo.getBrand_name());
        holder.setText(R.id.tv_creat_time, "创立时间："+brandProductListPojo.getEstablish_time());
        ImageView iv_logo =(ImageView) holder.itemView.findViewById(R.id.iv_logo);
        ImageView iv_star_1 =(ImageView) holder.itemView.findViewById(R.id.iv_star_1);
        ImageView iv_star_2 =(ImageView) holder.itemView.findViewById(R.id.iv_star_2);
        ImageView iv_star_3 =(ImageView) holder.itemView.findViewById(R.id.iv_star_3);
        ImageView iv_star_4 =(ImageView) holder.itemView.findViewById(R.id.iv_star_4);
        ImageView iv_star_5 =(ImageView) holder.itemView.findViewById(R.id.iv_star_5);
        GlideHelper.load(mContext,brandProductListPojo.getBrand_logo(), iv_logo, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        // setUpStars resets all five stars before filling them, so a recycled row never keeps the
        // previous brand's rating.
        setUpStars(brandProductListPojo, iv_star_1,iv_star_2,iv_star_3,iv_star_4,iv_star_5);

        RecyclerView recyclerView =(RecyclerView) holder.itemView.findViewById(R.id.rl_content);
        List<BrandProductListPojo.ItemsBean> items=brandProductListPojo.getItems();
        // The pojo's items are copied because setUpProductList appends a "more" entry; appending
        // to the pojo's own list would add one more entry on every rebind of the same brand. A
        // null list stays null so the strip is hidden.
        List<BrandProductListPojo.ItemsBean> list = items==null ? null : new ArrayList<BrandProductListPojo.ItemsBean>(items);
        setUpProductList(recyclerView,brandProductListPojo.getBrand_id(),list);

        // A new listener replaces the recycled view's old one and captures this bind's brand;
        // clicks for which Utils.isFastClick returns true are dropped.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            CommonRouter.navigateToBrandDetails(mContext,brandProductListPojo.getBrand_id(),mCommRouter);
        });


    }

    /**
     * The nested RecyclerView is recycled with the row. So the layout manager and decoration are
     * installed only when it has no adapter yet, and later binds just set a new adapter for the
     * current brand. The given
     * list is mutated: an itemType 1 entry is appended. A null or empty list hides the strip.
     */
    private void setUpProductList(RecyclerView recyclerView,String brand_id ,List<BrandProductListPojo.ItemsBean> items) {
        if(items!=null&&!items.isEmpty()){
            // A recycled row's strip already holds a layout manager and decoration from its first
            // setup; adding the decoration again would sum the offsets and double the gaps.
            if(recyclerView.getAdapter()==null){
                recyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Each product cell after the first gets a 5dp left gap, and position 0
                        // sits flush with the strip's start. Example: cells 0, 1 and 2 get left
                        // offsets of 0, 5dp and 5dp.
                        outRect.left= SizeUtil.dp2px(5);
                        if(parent.getChildAdapterPosition(view)==0){
                            outRect.left=0;
                        }

                    }
                });
                // trailing "more" entry
                BrandProductListPojo.ItemsBean moreItem = new BrandProductListPojo.ItemsBean();
                moreItem.setItemType(1);
                items.add(moreItem);
                BrandProductListItemAdapter brandProductListItemAdapter = new BrandProductListItemAdapter(mContext,brand_id, items,mCommRouter);
                recyclerView.setAdapter(brandProductListItemAdapter);
            }else {
                // Visibility is set again because this recycled strip may have been hidden by an
                // earlier brand with no items.
                recyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);

                BrandProductListPojo.ItemsBean moreItem = new BrandProductListPojo.ItemsBean();
                moreItem.setItemType(1);
                items.add(moreItem);
                BrandProductListItemAdapter brandProductListItemAdapter = new BrandProductListItemAdapter(mContext,brand_id, items,mCommRouter);
                // A fresh adapter per bind points the strip at this brand's id and items; the
                // existing layout manager and decoration are reused.
                recyclerView.setAdapter(brandProductListItemAdapter);
            }

        }else {
            // Only hidden: the old adapter stays attached, so the next non-empty bind of this row
            // takes the reuse branch.
            recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
        }
    }


    /**
     * Maps the score string to five star images: each whole point is a full star and a remaining
     * fraction is one half star. Example: "2.5" gives full, full, half, empty, empty; "3" gives
     * three full stars; 5 or more gives all five full.
     */
    private void setUpStars(BrandProductListPojo brandProductListPojo,ImageView iv_star_1,ImageView iv_star_2,ImageView iv_star_3,ImageView iv_star_4,ImageView iv_star_5) {
        iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_empty);
        iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_empty);
        iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_empty);
        iv_star_4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_empty);
        iv_star_5.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_empty);
        // A null or non-numeric score throws on parsing and the exception is swallowed, leaving
        // the five empty stars set above.
        try {
            double brand_score =  Double.parseDouble(brandProductListPojo.getBrand_score());
            if(brand_score<=0.0){
                // no score: all stars stay empty
            }else if(0.0<brand_score&&brand_score<1.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            }else if(brand_score==1.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            }else if(brand_score<2.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            }else if(brand_score==2.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            }else if(brand_score<3.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            }else if(brand_score==3.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            }else if(brand_score<4.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            }else if(brand_score==4.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            }else if(brand_score<5.0){
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_5.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            }else {
                iv_star_1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv_star_5.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);

            }
        }catch (Exception e){

        }
    }

    /**
     * Keeps the caller's list itself, not a copy; later addMoreData calls append into it.
     */
    public void setNewData(List<BrandProductListPojo> brandProductListPojos) {
        this.brandProductListPojos=brandProductListPojos;
        notifyDataSetChanged();
    }
    public void addMoreData(List<BrandProductListPojo> brandProductListPojos) {
        // Appends into the list currently held, which is the caller's list from the constructor or
        // setNewData, then rebinds every row rather than only the new ones.
        this.brandProductListPojos.addAll(brandProductListPojos);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {

        return brandProductListPojos.size();
    }
}
