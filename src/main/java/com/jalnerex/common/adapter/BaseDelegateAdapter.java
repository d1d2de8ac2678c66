/*
 * Base vlayout section adapter for a single view type. The constructor fixes the layout helper,
 * layout resource, item count and view type. onCreateLayoutHelper hands the helper to the
 * DelegateAdapter, getItemViewType reports the same type for every position, and
 * onCreateViewHolder inflates the layout for that type. Binding is left to subclasses.
 */
package com.jalnerex.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.holder.BaseViewHolder;

public abstract class BaseDelegateAdapter
        extends DelegateAdapter.Adapter<BaseViewHolder> {

    //viewType的布局id
    private int mLayoutId = -1;
    //viewType
    private int mViewTypeItem = -1;
    //适配器中的itme数量
    private int mCount = -1;
    //主Activity的Context
    protected  BaseActivity mContext;
    public String TAG = this.getClass().getName() + "============";;

    private LayoutHelper mLayoutHelper;

    public BaseDelegateAdapter(BaseActivity context, LayoutHelper layoutHelper,
                               int layoutId, int count, int viewType) {
        this.mContext = context;
        this.mCount = count;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mViewTypeItem = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * 重写   onCreateViewHolder   getItemViewType   onBindViewHolder   getItemCount四个函数
     * 相当于ListView创建适配器一样
     * @return BaseViewHolder
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type gets null, so this section must only receive its own type.
        if (viewType == mViewTypeItem) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId
                    , parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Changing the count alone does not refresh the RecyclerView; a notify call is still needed.
     */
    public void setmCount(int count) {
        this.mCount = count;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

}
