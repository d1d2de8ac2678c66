/*
 * Fills the nested grid under a second-level category with its sub-categories. Each cell shows a
 * name and an image loaded through GlideHelper, with a white placeholder drawable passed for the
 * image. Cells are recycled through a ViewHolder stored in the view's tag.
 */
package com.jalnerex.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;

import java.util.List;

/**
 * @描述 二级分类中内容分类
 */
public class SecondItemContentAdapter extends BaseAdapter {

    private Context mContext;
    private List<CategoryPojo.SubCateBean> sub_cate;

    public SecondItemContentAdapter(Context mContext, List<CategoryPojo.SubCateBean> sub_cate) {
        this.mContext = mContext;
        this.sub_cate = sub_cate;
    }

    @Override
    public int getCount() {
        return sub_cate.size();
    }

    @Override
    public Object getItem(int position) {
        return sub_cate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and its two child views are looked up once. Recycled cells reuse
        // the holder from their tag, so only the text and image are rebound below.
        if (convertView == null) {
            convertView = (View) View.inflate(mContext, R.layout.category_item_second_content_item, null);
            holder = new ViewHolder();

            holder.name = (TextView) convertView.findViewById(R.id.tv_categroy_name);
            holder.pic = (ImageView) convertView.findViewById(R.id.iv_categroy_pic);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list must hold at least getCount items, since getCount reports its size directly.
        CategoryPojo.SubCateBean item = sub_cate.get(position);
        holder.name.setText(item.getName());
        GlideHelper.load(mContext, item.getCateimg(), holder.pic,
                com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        return convertView;
    }

    class ViewHolder {
        TextView name;
        ImageView pic;
    }

}
