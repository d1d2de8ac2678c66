/*
 * Renders a single sticky row of sort buttons (default, cheapest, hot and a price toggle) and
 * reports the chosen sort key string to one listener. onCheckedChanged handles the plain buttons
 * and onClick handles the price button. Both end in changeSrot, which notifies the listener and
 * redraws the price arrow. The last price direction is stored as the price button's tag, so
 * leaving price and coming back to it restores that direction.
 */
package com.jalnerex.recommend.adapter.item;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * desc   : 价格等标签排序adapter
 */
public class SortTypeAdapter extends BaseDelegateAdapter implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private OnSortTypeChangeListener mOnSortTypeChangeListener;
    /**
     * Holds the id of the last chosen button. onClick compares against it to tell a first tap on
     * price from a repeat tap.
     */
    private int old_rb_id=R.id.rb_sort_type_default;
    private String sortType="default";
    private RadioGroup rg_sort_type;
    private RadioButton rb_sort_type_default;
    private RadioButton rb_sort_type_price;
    private ImageView iv_sort_type_price_type;


    public SortTypeAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType) {

        super(context, layoutHelper, R.layout.recommend_item_sort_type, 1, viewType);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Views are looked up once from the first bound holder and then reused. This works because
        // the adapter has a single row.
        if (rg_sort_type==null){
            initView(holder);
        }
        rg_sort_type.setOnCheckedChangeListener(this);
        rb_sort_type_price.setOnClickListener(this);
    }

    private void initView(BaseViewHolder holder) {
        rg_sort_type=holder.itemView.findViewById(R.id.rg_sort_type);
        rb_sort_type_default=holder.itemView.findViewById(R.id.rb_sort_type_default);
        rb_sort_type_price=holder.itemView.findViewById(R.id.rb_sort_type_price);
        iv_sort_type_price_type=holder.itemView.findViewById(R.id.iv_sort_type_price_type);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        int id=group.getCheckedRadioButtonId();
        // A check change on the price button is ignored here, because its direction logic runs in
        // onClick.
        if (id==R.id.rb_sort_type_price){
            return;
        }
        if (id==R.id.rb_sort_type_default){
            old_rb_id=R.id.rb_sort_type_default;
            sortType="default";
        }else if (id==R.id.rb_sort_type_cheapest){
            old_rb_id=R.id.rb_sort_type_cheapest;
            sortType="cheapest";
        }else if (id==R.id.rb_sort_type_hot){
            old_rb_id=R.id.rb_sort_type_hot;
            sortType="hot";
        }
        changeSrot();
    }

    private void changeSrot() {
        // Without a listener, neither the callback nor the arrow update happens.
        if (mOnSortTypeChangeListener!=null){
            mOnSortTypeChangeListener.onSortTypeChange(sortType);
            changePriceArrowPic();
        }
    }

    /**
     * While a price sort is active, an orange arrow shows its direction. Otherwise a gray arrow
     * shows the direction stored in the tag, and with no tag the icon is left as it is.
     */
    private void changePriceArrowPic() {
        if ("price_asc".equals(sortType)){
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext,com.jalnerex.common.R.mipmap.common_arrow_up_orange));
        }else if("price_desc".equals(sortType)){
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext,com.jalnerex.common.R.mipmap.common_arrow_down_orange));
        }else if("price_asc".equals(rb_sort_type_price.getTag())){
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext,com.jalnerex.common.R.mipmap.common_arrow_up_gray));
        }else if("price_desc".equals(rb_sort_type_price.getTag())){
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext,com.jalnerex.common.R.mipmap.common_arrow_down_gray));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Coming to price from another button restores the stored direction, or starts at
        // price_asc on the first price tap. Tapping price again flips the direction. For example,
        // tapping price, price, hot, price gives price_asc, price_desc, hot, price_desc.
        if (old_rb_id!=v.getId()){
            if (rb_sort_type_price.getTag()==null){
                sortType="price_asc";
                rb_sort_type_price.setTag("price_asc");
            }else{
                sortType= (String) rb_sort_type_price.getTag();
            }
        }else{
            String price= (String) rb_sort_type_price.getTag();
            if ("price_asc".equals(price)){
                sortType="price_desc";
            }else if ("price_desc".equals(price)){
                sortType="price_asc";
            }
            rb_sort_type_price.setTag(sortType);
        }
        changeSrot();
        // This is updated after notifying, so the comparison above always sees the previous
        // selection.
        old_rb_id=v.getId();
    }

    public void setOnSortTypeChangeListener(OnSortTypeChangeListener onSortTypeChangeListener) {
        mOnSortTypeChangeListener=onSortTypeChangeListener;
    }

    public interface OnSortTypeChangeListener{
        void onSortTypeChange(String s);
    }

}
