/*
 * Feeds category checkboxes into an AdapterView and keeps the ids of the checked categories in
 * checkIds. getView rebinds each recycled row from that list, and each checkbox listener adds or
 * removes its category's id as the user toggles it. getCheckIds joins the stored ids with commas
 * for the caller. The list shows at most nine categories until setShowAll(true), and reset clears
 * the selection and collapses the list back to nine.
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

public class FilterCateAdapter extends BaseAdapter implements IBaseDawerAdapter {

    private final List<FilterInfoPojo.CatesBean> mDatas;
    private final BaseActivity mContext;
    /**
     * Ids are kept in check order and survive collapsing, so a category hidden beyond the ninth
     * row can still be selected.
     */
    private final ArrayList<String> checkIds;
    private boolean isShowAll;

    public FilterCateAdapter(BaseActivity context, List<FilterInfoPojo.CatesBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.checkIds = new ArrayList<>();
    }

    /**
     * While collapsed, the count is capped at nine: 20 categories give 9, or 20 with showAll; 4
     * categories give 4 either way.
     */
    @Override
    public int getCount() {
        if (!isShowAll && mDatas.size() > 9) {
            return 9;
        }
        return mDatas.size();
    }

    @Override
    public FilterInfoPojo.CatesBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterInfoPojo.CatesBean bean = getItem(position);
        ViewHolder holder;
        // Inflates a row only when there is no recycled view to reuse. The holder stored in the
        // tag saves a findViewById call on each rebind.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.search_layout_filter_items, null);
            holder = new ViewHolder();
            holder.box = (CheckBox) convertView.findViewById(R.id.cb_barnd);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        holder.box.setText(bean.getName());
        // Detach the listener before restoring the checked state. If it stayed attached,
        // setChecked on a recycled row would run the previous category's listener and add or
        // remove that category's id.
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
     * For example, checking "3" and then "41" gives "3,41", and no selection gives "".
     */
    public String getCheckIds() {
        String cats = "";
        if (!checkIds.isEmpty()) {
            for (String cat : checkIds) {
                if (!StringUtil.isEmpty(cats)) {
                    cats += ",";
                }
                cats += cat;
            }
        }
        return cats;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Empties the selection and collapses the list. The refresh redraws the visible checkboxes as
     * unchecked.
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
