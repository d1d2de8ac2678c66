/*
 * Exposes typed view references for the user_center_fragment_user_center_new layout and static
 * entry points that inflate or bind it. Each overload without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil's default component. Those overloads call into
 * ViewDataBinding and cast the binding it returns to this type. The three public final view fields
 * are set once in the constructor and stay fixed for the binding's life.
 */
package com.jalnerex.user_center.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.user_center.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserCenterFragmentUserCenterNewBinding extends ViewDataBinding {
    /**
     * Refresh container of the layout; marked NonNull, so callers can use it without a null check.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * RecyclerView resolved from the rl_content id.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rlContent;
    /**
     * Status view from the common views package, resolved from the sv_statusView id.
     */
    @NonNull
    public final com.jalnerex.common.views.MultipleStatusView svStatusView;

    /**
     * Takes view references already resolved by the subclass and stores them in the order refresh
     * layout, list, status view, which differs from their slot order in the id table.
     */
    protected UserCenterFragmentUserCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rlContent
        , com.jalnerex.common.views.MultipleStatusView svStatusView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.refreshLayout = refreshLayout;
            this.rlContent = rlContent;
            this.svStatusView = svStatusView;
    }

    @NonNull
    public static UserCenterFragmentUserCenterNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
    @Deprecated
    @NonNull
    public static UserCenterFragmentUserCenterNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource, adding it to root only when attachToRoot is true, and
        // casts the resulting binding to this type.
        return (UserCenterFragmentUserCenterNewBinding)ViewDataBinding.inflateInternal(inflater, com.jalnerex.user_center.R.layout.user_center_fragment_user_center_new, root, attachToRoot, component);
    }
    @NonNull
    
    public static UserCenterFragmentUserCenterNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
    @Deprecated
    @NonNull
    public static UserCenterFragmentUserCenterNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root gets no layout params
        // from a container and is attached nowhere.
        return (UserCenterFragmentUserCenterNewBinding)ViewDataBinding.inflateInternal(inflater, com.jalnerex.user_center.R.layout.user_center_fragment_user_center_new, null, false, component);
    }
    @NonNull
    
    public static UserCenterFragmentUserCenterNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * @deprecated Use {@link #bind(View)} instead
   */
    @Deprecated
    @NonNull
    public static UserCenterFragmentUserCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from this layout instead of inflating a new one.
        return (UserCenterFragmentUserCenterNewBinding)bind(component, view, com.jalnerex.user_center.R.layout.user_center_fragment_user_center_new);
    }
}
