/*
 * Binding base class for the rank_fragment_second_list layout, exposing its refresh layout,
 * recycler view and status view as final fields. Every static entry point ends in a data binding
 * library call with the same layout id: inflateInternal for inflating, bind for an existing view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the returned
 * object is the generated concrete subclass cast to this type.
 */
package com.jalnerex.rank.databinding;

import android.view.View;

import com.jalnerex.rank.R;

public abstract class RankFragmentSecondListBinding extends android.databinding.ViewDataBinding {

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView rlContent;
    public final com.jalnerex.common.views.MultipleStatusView svStatusView;
    /**
     * Constructor for subclasses, which resolve the three views from the inflated hierarchy before
     * calling it; _localFieldCount is passed to the superclass unchanged.
     */
    protected RankFragmentSecondListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rlContent
        , com.jalnerex.common.views.MultipleStatusView svStatusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rlContent = rlContent;
        this.svStatusView = svStatusView;
    }
    public static RankFragmentSecondListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankFragmentSecondListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RankFragmentSecondListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rank_fragment_second_list, root, attachToRoot, bindingComponent);
    }
    public static RankFragmentSecondListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankFragmentSecondListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attach false, the layout's root view gets no layout params from a
        // container; the caller must supply them when adding it.
        return (RankFragmentSecondListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rank_fragment_second_list, null, false, bindingComponent);
    }
    public static RankFragmentSecondListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankFragmentSecondListBinding bind(View view, Object bindingComponent) {
        // Reuses the given, already inflated view instead of inflating again; the view must come
        // from this layout for the cast to hold.
        return (RankFragmentSecondListBinding)bind(bindingComponent, view, R.layout.rank_fragment_second_list);
    }
}
