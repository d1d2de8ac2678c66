/*
 * Tracks the chosen sort of the search list from a radio group and reports it as a sort string
 * through OnSortTypeChangeListener. The default, cheapest and hot buttons are handled by
 * onCheckedChanged. The price button is handled by onClick, which toggles between "price_asc" and
 * "price_desc" and keeps the last direction in the button's tag. old_rb_id records the last chosen
 * button so onClick can tell a first selection from a repeat tap, and changePriceArrowPic updates
 * the arrow after each reported change.
 */
package com.jalnerex.search.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnerex.search.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SortViewManager implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private Context mContext;
    private RadioGroup rg_sort_type;
    private RadioButton rb_sort_type_default;
    private RadioButton rb_sort_type_price;
    private ImageView iv_sort_type_price_type;

    /**
     * Shared by both handlers; onCheckedChanged sets it for the non-price buttons and onClick sets
     * it for the price button.
     */
    private int old_rb_id = R.id.rb_sort_type_default; // 记录上一次选中的按钮
    /**
     * Starts as "default" without being reported to the listener.
     */
    private String sortType = "default";

    public SortViewManager(Context context, RadioGroup rg_sort_type, RadioButton rb_sort_type_default,
                           RadioButton rb_sort_type_price, ImageView iv_sort_type_price_type) {
        mContext = context;
        this.rg_sort_type = rg_sort_type;
        this.rb_sort_type_default = rb_sort_type_default;
        this.rb_sort_type_price = rb_sort_type_price;
        this.iv_sort_type_price_type = iv_sort_type_price_type;

        rg_sort_type.setOnCheckedChangeListener(this);
        // The price button needs its own click listener because onCheckedChanged ignores it.
        rb_sort_type_price.setOnClickListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Reads the group's current checked id rather than the checkedId argument.
        int id = group.getCheckedRadioButtonId();
        // Returning here means a price selection is reported only once, by onClick.
        if (id == R.id.rb_sort_type_price) {
            // 这个点击事件，自己处理
            return;
        }
        // An id that matches none of these buttons leaves sortType unchanged, but it is still
        // reported again.
        if (id == R.id.rb_sort_type_default) {
            // sort：综合排序填default或空
            old_rb_id = R.id.rb_sort_type_default;
            sortType = "default";
        } else if (id == R.id.rb_sort_type_cheapest) {
            // sort：价格最低填cheapest
            old_rb_id = R.id.rb_sort_type_cheapest;
            sortType = "cheapest";
        } else if (id == R.id.rb_sort_type_hot) {
            // sort：销量最高填hot
            old_rb_id = R.id.rb_sort_type_hot;
            sortType = "hot";
        }

        changeSrot();
    }

    private void changeSrot() {
        // Without a listener, nothing is reported and the arrow is not updated either.
        if (mOnSortTypeChangeListener != null) {
            mOnSortTypeChangeListener.onSortTypeChange(sortType);

            changePriceArrowPic();
        }
    }

    // sort：先升序填price_asc，再点升序填price_desc，再点升序，以此类推
    private void changePriceArrowPic() {
        // An active price sort gets an orange arrow, and any other sort gets a gray arrow pointing
        // in the direction stored in the tag. If the price button was never tapped, the tag is
        // null and the image is left unchanged.
        if ("price_asc".equals(sortType)) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_up_orange));

        } else if ("price_desc".equals(sortType)) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_down_orange));
        } else if ("price_asc".equals(rb_sort_type_price.getTag())) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_up_gray));
        } else if ("price_desc".equals(rb_sort_type_price.getTag())) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_down_gray));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Coming from another sort reuses the stored direction: after price_asc, tapping hot and
        // then price reports "price_asc" again. Only the first price tap ever starts at ascending.
        if (old_rb_id != v.getId()) {
            //第一次点击
            if (rb_sort_type_price.getTag() == null) {
                sortType = "price_asc";
                rb_sort_type_price.setTag(sortType);
            } else {
                sortType = (String) rb_sort_type_price.getTag();
            }

        } else {
            // A repeat tap flips the direction, so asc becomes desc and desc becomes asc.
            String tag = (String) rb_sort_type_price.getTag();
            if ("price_asc".equals(tag)) {
                sortType = "price_desc";
            } else if ("price_desc".equals(tag)) {
                sortType = "price_asc";
            }
            rb_sort_type_price.setTag(sortType);
        }
        changeSrot();
        // Recorded after reporting, so the next tap on the price button counts as a repeat.
        old_rb_id = v.getId();
    }

    /**
     * Null until setOnSortTypeChangeListener is called.
     */
    private OnSortTypeChangeListener mOnSortTypeChangeListener;


    public interface OnSortTypeChangeListener {
        void onSortTypeChange(String sortType);
    }

    public void setOnSortTypeChangeListener(OnSortTypeChangeListener onSortTypeChangeListener) {
        mOnSortTypeChangeListener = onSortTypeChangeListener;
    }


}
