/*
 * Shows a vertical run of product description images, one row per DescSizeBean. Each image is
 * scaled to the screen width minus side margins, with its height set from the ratio the bean
 * carries. The list's size is given to the superclass as the row count, and position indexes
 * straight into the same list.
 */
package com.jalnerex.pruduct.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.R;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;

import java.util.List;

public class CommonImageAdapter extends BaseDelegateAdapter {

    private List<ProductDetailPojo.DescSizeBean> desc_size;

    public CommonImageAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewTypeItem,
                              List<ProductDetailPojo.DescSizeBean> desc_size) {
        super(context, layoutHelper, R.layout.common_vlayout_image_adapter, desc_size.size(), viewTypeItem);
        this.desc_size = desc_size;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ProductDetailPojo.DescSizeBean descSizeBean = desc_size.get(position);

        ImageView imageView = holder.itemView.findViewById(R.id.iv_pic);

        // Only the last image gets a 10dp bottom gap. Other rows are reset to zero because a
        // recycled view may keep padding from an earlier last row.
        if (position == desc_size.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, SizeUtil.dp2px(10));
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        //自适应调整图片大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Width is the screen width less 15dp on each side, and getSize() is used as a
        // height-to-width ratio. On a 1080px screen at 3x density, width is 1080-90=990, and a
        // size of "1.5" gives a height of 1485. The size string must be numeric, and the cast
        // needs the image's parent to be a LinearLayout.
        layoutParams.width = ScreenUtil.getScreenWidth() - SizeUtil.dp2px(15 * 2);
        layoutParams.height = (int) (layoutParams.width * Double.valueOf(descSizeBean.getSize()));
        imageView.setLayoutParams(layoutParams);
        GlideHelper.load(mContext, descSizeBean.getUrl(), imageView, R.mipmap.common_product_pic_placeholder_square);

    }
}
