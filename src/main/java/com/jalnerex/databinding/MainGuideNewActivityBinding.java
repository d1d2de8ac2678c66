/*
 * Holds typed references to the three id'd views of the main_guide_new_activity layout (a dot
 * container, a skip text and a content pager). Its static factories either inflate that layout or
 * wrap a view that is already inflated. Each factory without a component argument forwards to its
 * twin with DataBindingUtil's default component. That twin asks ViewDataBinding to inflate or
 * bind, then casts the result to this type. The view fields are final and set once in the
 * constructor, so a subclass must pass in the views it found.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.R;

public abstract class MainGuideNewActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llDot;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.support.v4.view.ViewPager vpContent;
    /**
     * localFieldCount goes straight to ViewDataBinding, while the three views arrive already
     * resolved by the subclass in the order dot container, skip text, pager.
     */
    protected MainGuideNewActivityBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.LinearLayout llDot, android.widget.TextView tvSkip, android.support.v4.view.ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.llDot = llDot;
        this.tvSkip = tvSkip;
        this.vpContent = vpContent;
    }
    @NonNull
    public static MainGuideNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id. With attachToRoot true the new tree is added to
        // root; with false, root only lends its layout params.
        return (MainGuideNewActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_new_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGuideNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false means the inflated root is neither attached nor given a
        // parent's layout params, so the caller must add it to a container itself.
        return (MainGuideNewActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_new_activity, null, false, bindingComponent);
    }
    public static MainGuideNewActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGuideNewActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from main_guide_new_activity; the cast throws if the binding found
        // for it is of another class.
        return (MainGuideNewActivityBinding)bind(bindingComponent, view, R.layout.main_guide_new_activity);
    }
}
