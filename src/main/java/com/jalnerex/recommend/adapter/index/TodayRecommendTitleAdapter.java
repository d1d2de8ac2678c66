/*
 * Binds the title row of the recommend list as a two-tab radio group, recommend and pre-sale, and
 * reports tab changes to an OnListTypeChangeListener as 0 or 1. The pre-sale switch, its label and
 * the vertical flag come from the constructor, and updateTitle can change the switch later while
 * styling the row. Views are looked up on each bind and kept in fields, so updateTitle,
 * onCheckedChanged and selectTab act on the most recently bound row. A preference flag records
 * that the pre-sale tab has been opened, which hides the tag image from then on.
 */
package com.jalnerex.recommend.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

/**
 * 今日推荐标题
 */

public class TodayRecommendTitleAdapter extends BaseDelegateAdapter implements RadioGroup.OnCheckedChangeListener {
    private boolean isPreSaleOn;
    private String preSaleName;
    private RadioGroup rgListType;
    private RadioButton rbRecommend;
    private RadioButton rbPreSale;
    private ImageView ivTag;
    private OnListTypeChangeListener mListener;
    private boolean isVertical;

    public TodayRecommendTitleAdapter(BaseActivity mContext, LayoutHelper layoutHelper, boolean isPreSaleOn,
                                      String preSaleName, boolean isVertical, OnListTypeChangeListener mListener) {
        super(mContext, layoutHelper, R.layout.recommend_item_today_recommend_title, 1, 38);
        this.isVertical = isVertical;
        this.isPreSaleOn = isPreSaleOn;
        this.preSaleName = preSaleName;
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ivTag = holder.itemView.findViewById(R.id.iv_tag);
        rbPreSale = holder.itemView.findViewById(R.id.rb_presale);
        rgListType = holder.itemView.findViewById(R.id.rg_list_type);
        rbRecommend = holder.itemView.findViewById(R.id.rb_recommend);

        rbPreSale.setText(preSaleName);
        updateTitle(isPreSaleOn);
        rgListType.setOnCheckedChangeListener(this);
    }

    public void updateTitle(boolean open) {
        // Before the first bind this only keeps `open`, so the next bind applies it.
        this.isPreSaleOn = open;
        if (rbRecommend == null || ivTag == null || rbPreSale == null) {
            return;
        }
        // With pre-sale on, the tag image shows until the preference flag is true, that is until
        // the pre-sale tab has been checked or selectTab(1) has run.
        if (open) {
            boolean has = SPCacheHelper.getBoolean("has_show_presale_tag", false);
            ivTag.setVisibility(has ? View.GONE : View.VISIBLE);
            rbPreSale.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) rbPreSale, View.VISIBLE);
            rbRecommend.setTextColor(rbRecommend.getResources().getColorStateList(R.drawable.recommend_selector_today_recommend_title_text_color));
            rbRecommend.setBackground(UIUtils.getDrawable(R.drawable.recommend_selector_today_recommend_title_bottom_line_checked));
            rgListType.setBackground(UIUtils.getDrawable(R.drawable.common_shape_white_top_corners_8dp));
        } else {
            rbPreSale.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) rbPreSale, View.GONE);
            // With pre-sale off only the recommend tab remains, drawn over a header image chosen
            // by isVertical, in white text, with the group background cleared.
            int bgResId = isVertical ? R.mipmap.recommend_today_head_vertical : R.mipmap.recommend_today_head_bg;
            rbRecommend.setBackground(UIUtils.getDrawable(bgResId));
            rbRecommend.setTextColor(UIUtils.getColor(R.color.common_white));
            rgListType.setBackground(null);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
        // With no listener the group keeps whatever it checked and the tag stays as it is.
        if (mListener == null) {
            return;
        }
        if (checkedId == R.id.rb_recommend) {
            rbRecommend.setChecked(true);
            rbPreSale.setChecked(false);
            mListener.onTypeChanged(0);
            Logger.e("onCheckedChanged==rb_recommend");
        } else if (checkedId == R.id.rb_presale) {
            Logger.e("onCheckedChanged==rb_presale");
            rbRecommend.setChecked(false);
            rbPreSale.setChecked(true);
            // Checking pre-sale hides the tag now and stores the flag, so later calls of
            // updateTitle(true) keep it hidden.
            ivTag.setVisibility(View.GONE);
            SPCacheHelper.put("has_show_presale_tag", true);
            mListener.onTypeChanged(1);
        }
    }

    /**
     * Only type 1 does anything, and only after a bind. When pre-sale was not checked, setChecked
     * inside the group fires onCheckedChanged, which notifies the listener; when it already was,
     * no change fires, so the listener is called here directly, giving one onTypeChanged(1) in
     * either case.
     */
    public void selectTab(int type) {
        if (type == 1 && rbPreSale != null && rbRecommend != null) {
            boolean wasChecked = rbPreSale.isChecked();
            rbPreSale.setChecked(true);
            rbRecommend.setChecked(false);
            SPCacheHelper.put("has_show_presale_tag", true);
            if (wasChecked) {
                mListener.onTypeChanged(1);
            }
        }
    }

    interface OnListTypeChangeListener {
        // type: 0 recommend list, 1 pre-sale list
        void onTypeChanged(int type);
    }
}
