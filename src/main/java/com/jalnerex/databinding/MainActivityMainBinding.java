/*
 * Abstract binding for main_activity_main. It exposes five members as final fields: the included
 * bottom-navigation binding, an ImageView, a MultipleStatusView, a ViewStubProxy and a
 * NoScrollViewPager. Its factories match the other binding types. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.main_activity_main and cast the result to this type.
 */
package com.jalnerex.databinding;

import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.jalnerex.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.common.views.NoScrollViewPager;

public abstract class MainActivityMainBinding extends android.databinding.ViewDataBinding {
    /**
     * A nested binding rather than a view; the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final MainLayoutBottomNavigationBinding include;
    @NonNull
    public final ImageView ivCacheAdvert;
    @NonNull
    public final MultipleStatusView svStatusView;
    /**
     * Wrapping the stub in a ViewStubProxy lets the stub's layout be inflated later and its
     * binding fetched with getBinding().
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @NonNull
    public final NoScrollViewPager vpContent;
    protected MainActivityMainBinding(Object bindingComponent, View root,
        int localFieldCount, MainLayoutBottomNavigationBinding include, ImageView ivCacheAdvert,
        MultipleStatusView svStatusView, ViewStubProxy viewStub, NoScrollViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Links the included binding to this one so it takes part in this parent's rebinding; it
        // has to follow the field assignment because it uses this.include.
        setContainedBinding(this.include);
        this.ivCacheAdvert = ivCacheAdvert;
        this.svStatusView = svStatusView;
        this.viewStub = viewStub;
        this.vpContent = vpContent;
    }
    @NonNull
    public static MainActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on main_activity_main mapping to a binding of this type.
        return (MainActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned root is left detached for the
        // caller to attach.
        return (MainActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_main, null, false, bindingComponent);
    }
    public static MainActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityMainBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from main_activity_main instead of inflating a new one.
        return (MainActivityMainBinding)bind(bindingComponent, view, R.layout.main_activity_main);
    }
}
