/*
 * Typed handle for the first guide fragment layout, exposing its title view. Every inflate and
 * bind helper ends in the data-binding library with R.layout.main_guide_first_fragment, which
 * returns the concrete binding. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.R;

public abstract class MainGuideFirstFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * localFieldCount is the number of observed fields and is passed straight to the base class.
     */
    protected MainGuideFirstFragmentBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * root and attachToRoot are passed through unchanged. With attachToRoot false, root only
     * supplies layout params and the caller adds the view itself.
     */
    @NonNull
    public static MainGuideFirstFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideFirstFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (MainGuideFirstFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_first_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGuideFirstFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideFirstFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container.
        return (MainGuideFirstFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_first_fragment, null, false, bindingComponent);
    }
    /**
     * Finds or creates the binding for a view that is already inflated; the view must come from
     * this layout for the cast to hold.
     */
    public static MainGuideFirstFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGuideFirstFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MainGuideFirstFragmentBinding)bind(bindingComponent, view, R.layout.main_guide_first_fragment);
    }
}
