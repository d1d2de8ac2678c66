/*
 * Backs a grid of brand checkboxes for the filter drawer. The ticked brand ids are kept in
 * checkIds, apart from the recycled views. getView redraws each box from checkIds, and the box's
 * listener adds or removes that brand's id, so ticks survive scrolling. getCheckIds turns the
 * ticks into a comma list for the filter request. The grid shows at most 9 brands until
 * setShowAll(true); setNewData and reset both drop the ticks and collapse it again.
 */
package com.jalnerex.category.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.FilterInfoPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class FilterBrandAdapter extends BaseAdapter implements IBaseDawerAdapter {
    private final BaseActivity mContext;
    private List<FilterInfoPojo.BrandsBean> mDatas;
    /**
     * Ids of the ticked brands, in the order they were ticked. They live here rather than in the
     * views so that recycled cells can be redrawn with the right state.
     */
    private final ArrayList<String> checkIds;
    private boolean isShowAll;

    public FilterBrandAdapter(BaseActivity mContext, List<FilterInfoPojo.BrandsBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        checkIds = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With 15 brands this returns 9 while collapsed and 15 once show-all is on; a list of 9 or
        // fewer is always shown whole.
        if (isShowAll || mDatas.size() <= 9) {
            return mDatas.size();
        }
        return 9;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FilterInfoPojo.BrandsBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.category_layout_filter_items, null);
            holder = new ViewHolder();
            holder.box = convertView.findViewById(R.id.cb_barnd);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Falls back to the English name when the Chinese one is empty.
        if (StringUtil.isEmpty(item.getCn())) {
            holder.box.setText(item.getEn());
        } else {
            holder.box.setText(item.getCn());
        }
        // Removes the listener left by the item this recycled box showed before, so the setChecked
        // call below cannot add or drop that item's id.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setChecked(checkIds.contains(item.getId()));
        holder.box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            if (isChecked && !checkIds.contains(item.getId())) {
                checkIds.add(item.getId());
            } else {
                checkIds.remove(item.getId());
            }
        });
        return convertView;
    }

    public String getCheckIds() {
        // Joins the ids with commas, e.g. ["12","30"] gives "12,30"; with nothing ticked the
        // result is "".
        String ids = "";
        if (!checkIds.isEmpty()) {
            for (String checkIdItem : checkIds) {
                if (!StringUtil.isEmpty(ids)) {
                    ids += ",";
                }
                ids += checkIdItem;
            }
        }
        return ids;
    }

    public void setNewData(List<FilterInfoPojo.BrandsBean> data) {
        // The old ids belong to the previous brand list, so they are dropped along with it.
        checkIds.clear();
        isShowAll = false;
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public boolean isShowAll() {
        return isShowAll;
    }

    @Override
    public void reset() {
        checkIds.clear();
        isShowAll = false;
        notifyDataSetChanged();
    }

    @Override
    public void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        CheckBox box;
    }
}
