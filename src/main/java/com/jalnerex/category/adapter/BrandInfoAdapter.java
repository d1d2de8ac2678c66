/*
 * Binds the single brand info row of the detail page from one BrandDetailsPojo: the logo, a
 * composed brand name line, the founding time and a five-star rating. onBindViewHolder looks up
 * the views, then hands the name text to setUpTitle and the star images to setUpStars, which maps
 * the score string to full and half star icons.
 */
package com.jalnerex.category.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;

public class BrandInfoAdapter extends BaseDelegateAdapter {

    private BrandDetailsPojo mDetailsPojo;

    public BrandInfoAdapter(BaseActivity context, LayoutHelper helper, int type, BrandDetailsPojo brandDetailsPojo) {
        // The item count is fixed at 1, so this section always renders exactly one row from the
        // same pojo.
        super(context, helper, R.layout.category_item_brand_info, 1, type);
        mDetailsPojo = brandDetailsPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView logoIV = holder.itemView.findViewById(R.id.iv_logo);
        TextView nameTV = holder.itemView.findViewById(R.id.tv_name);
        TextView timeTV = holder.itemView.findViewById(R.id.tv_creat_time);
        ImageView star1 = holder.itemView.findViewById(R.id.iv_star_1);
        ImageView star2 = holder.itemView.findViewById(R.id.iv_star_2);
        ImageView star3 = holder.itemView.findViewById(R.id.iv_star_3);
        ImageView star4 = holder.itemView.findViewById(R.id.iv_star_4);
        ImageView star5 = holder.itemView.findViewById(R.id.iv_star_5);

        GlideHelper.load(mContext, mDetailsPojo.getBrand_logo(), logoIV, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        setUpTitle(nameTV);
        // The establish time is appended exactly as the pojo returns it, with no formatting.
        timeTV.setText("创立时间：" + mDetailsPojo.getEstablish_time());
        setUpStars(star1, star2, star3, star4, star5);
    }

    private void setUpTitle(TextView nameTV) {
        String english = mDetailsPojo.getBrand_english();
        String name = mDetailsPojo.getBrand_name();

        // The prefix is always shown; the branches below only decide what follows it, and with
        // both names empty the text is the prefix alone.
        String titleText = "品牌名称：";
        if (StringUtil.isEmpty(english) && StringUtil.isEmpty(name)) {   //都为空
            titleText += "";
        } else if (StringUtil.isEmpty(english)) {//英文名为空
            titleText += name;
        } else if (StringUtil.isEmpty(name)) { //中文名为空
            titleText += english;
        } else if(name.equals(english)){
            titleText += name;
        } else {
            titleText += name + "\t" + english;
        }

        nameTV.setText(titleText);
    }

    /**
     * Only sets images and never resets them, so any star that the score does not reach keeps
     * whatever image the view already had.
     */
    private void setUpStars(ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5) {

        // A score that is null or not a number makes parseDouble throw; the catch swallows it and
        // leaves all five stars untouched.
        try {
            // Each whole point up to the score gets a full star, and a fractional remainder gets
            // one half star. For example, 2.5 gives stars one and two full and star three half;
            // exactly 3 gives three full stars; any score of 5 or more fills all five.
            double dscore = Double.parseDouble(mDetailsPojo.getBrand_score());
            if (dscore <= 0) {
                // No score: the stars stay as the layout defines them.
            } else if (dscore < 1) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            } else if (dscore == 1) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            } else if (dscore < 2) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            } else if (dscore == 2) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            } else if (dscore < 3) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            } else if (dscore == 3) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            } else if (dscore < 4) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            } else if (dscore == 4) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            } else if (dscore < 5) {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv5.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_half);
            } else {
                iv1.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv2.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv3.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv4.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
                iv5.setImageResource(com.jalnerex.common.R.mipmap.common_icon_stars_full);
            }
        }catch (Exception e){
            //数据异常
        }
    }
}
