/*
 * Shows three pager pages, each with the same layout of four step images. instantiateItem inflates
 * a page, fills its four ImageViews by position through setImages, adds it to the container and
 * returns the view itself as the page key. destroyItem and isViewFromObject rely on that key being
 * the view.
 */
package com.jalnerex.settings.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnerex.settings.R;

/**
 * 开启通知提示权限指引列表适配器
 */
public class PermissionGuideAdapter extends PagerAdapter {

    private Context mContext;

    public PermissionGuideAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so identity is enough to match
        // them.
        return view == object;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three image sets in setImages; raising it without adding a
        // branch would show layout-default images.
        return 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so removing it undoes the addView in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the page must be attached by hand below.
        View view = View.inflate(mContext, R.layout.settings_item_permission_guide, null);
        setImages(view, position);
        container.addView(view);
        return view;
    }

    private void setImages(View v, int position) {
        ImageView ivStep1 = v.findViewById(R.id.iv_step_1);
        ImageView ivStep2 = v.findViewById(R.id.iv_step_2);
        ImageView ivStep3 = v.findViewById(R.id.iv_step_3);
        ImageView ivStep4 = v.findViewById(R.id.iv_step_4);
        // Each branch sets all four steps so a page never shows images from another position.
        if (0 == position) {
            ivStep1.setImageResource(R.mipmap.settings_permission_guide_huawei_step_1);
            ivStep2.setImageResource(R.mipmap.settings_permission_guide_huawei_step_2);
            ivStep3.setImageResource(R.mipmap.settings_permission_guide_huawei_step_3);
            ivStep4.setImageResource(R.mipmap.settings_permission_guide_huawei_step_4);
        } else if (1 == position) {
            ivStep1.setImageResource(R.mipmap.settings_permission_guide_xiaomi_step_1);
            ivStep2.setImageResource(R.mipmap.settings_permission_guide_xiaomi_step_2);
            ivStep3.setImageResource(R.mipmap.settings_permission_guide_xiaomi_step_3);
            ivStep4.setImageResource(R.mipmap.settings_permission_guide_xiaomi_step_4);
        } else if (2 == position) {
            ivStep1.setImageResource(R.mipmap.settings_permission_guide_oppo_step_1);
            ivStep2.setImageResource(R.mipmap.settings_permission_guide_oppo_step_2);
            ivStep3.setImageResource(R.mipmap.settings_permission_guide_oppo_step_3);
            ivStep4.setImageResource(R.mipmap.settings_permission_guide_oppo_step_4);
        }
    }

}
