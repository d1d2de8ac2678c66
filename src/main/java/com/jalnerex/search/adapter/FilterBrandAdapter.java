/*
 * Feeds brand checkboxes into an AdapterView and keeps the ids of the checked brands in checkIds.
 * getView rebinds each recycled row from checkIds, and each checkbox listener adds or removes its
 * brand's id as the user toggles it. getCheckIds joins the stored ids with commas. The list shows
 * at most nine brands until setShowAll(true), and reset clears the selection and collapses the
 * list back to nine.
 */
package com.jalnerex.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class FilterBrandAdapter extends BaseAdapter implements IBaseDawerAdapter {

    private final List<FilterInfoPojo.BrandsBean> mDatas;
    private final BaseActivity mContext;
    /**
     * Ids are kept in the order they were checked. Collapsing the list does not touch them, so a
     * brand can stay selected while its row is hidden.
     */
    private final ArrayList<String> checkIds;
    private boolean isShowAll;

    public FilterBrandAdapter(BaseActivity context, List<FilterInfoPojo.BrandsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.checkIds = new ArrayList<>();
    }

    /**
     * While collapsed, the count is capped at nine: 15 brands give 9, 15 brands with showAll give
     * 15, and 6 brands give 6 either way.
     */
    @Override
    public int getCount() {
        if (!isShowAll && mDatas.size() > 9) {
            return 9;
        }
        return mDatas.size();
    }

    @Override
    public FilterInfoPojo.BrandsBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterInfoPojo.BrandsBean bean = getItem(position);
        ViewHolder holder;
        // Inflates a row and stores its holder in the tag only when no recycled view is supplied;
        // otherwise the holder is read back from the recycled view's tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.search_layout_filter_items, null);
            holder = new ViewHolder();
            holder.box = (CheckBox) convertView.findViewById(R.id.cb_barnd);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        // Shows getEn() when getCn() is empty, and otherwise shows getCn().
        if (StringUtil.isEmpty(bean.getCn())) {
            holder.box.setText(bean.getEn());
        } else {
            holder.box.setText(bean.getCn());
        }
        // The old listener must be cleared before setChecked. Otherwise restoring a recycled row's
        // state would fire the listener of the row's previous bean and change that bean's id in
        // checkIds.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setChecked(checkIds.contains(bean.getId()));
        holder.box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            if (isChecked && !checkIds.contains(bean.getId())) {
                checkIds.add(bean.getId());
            } else {
                checkIds.remove(bean.getId());
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CheckBox box;
    }

    /**
     * For example, checking "12" and then "7" gives "12,7", and an empty selection gives "".
     */
    public String getCheckIds() {
        String brands = "";
        if (!checkIds.isEmpty()) {
            for (String brand : checkIds) {
                if (!StringUtil.isEmpty(brands)) {
                    brands += ",";
                }
                brands += brand;
            }
        }
        return brands;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind, so their checkboxes show as unchecked
     * once checkIds is empty.
     */
    @Override
    public void reset() {
        checkIds.clear();
        isShowAll = false;
        notifyDataSetChanged();
    }

    @Override
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }
}
