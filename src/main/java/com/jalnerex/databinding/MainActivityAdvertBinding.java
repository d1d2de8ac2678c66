/*
 * Abstract view binding for the main_activity_advert layout. It exposes six views of that layout
 * as final public fields, which a concrete subclass fills through the protected constructor. Its
 * static factories either inflate the layout or bind a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, and those call ViewDataBinding.inflateInternal or bind with
 * R.layout.main_activity_advert and cast the result.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.R;

public abstract class MainActivityAdvertBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivBottomLogo;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llSkip;
    @NonNull
    public final TextView tvTimmer;
    @NonNull
    public final TextView tvTitle;
    /**
     * The views are stored exactly as passed; localFieldCount goes to ViewDataBinding to size its
     * tracking of observed fields.
     */
    protected MainActivityAdvertBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView ivBottomLogo, ImageView ivPic, LinearLayout llContent,
        LinearLayout llSkip, TextView tvTimmer, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBottomLogo = ivBottomLogo;
        this.ivPic = ivPic;
        this.llContent = llContent;
        this.llSkip = llSkip;
        this.tvTimmer = tvTimmer;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static MainActivityAdvertBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityAdvertBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast only holds because the layout id given here maps to a binding of this type.
        return (MainActivityAdvertBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_advert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityAdvertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityAdvertBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated hierarchy is left detached, so the
        // caller must add getRoot() to a parent itself.
        return (MainActivityAdvertBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_advert, null, false, bindingComponent);
    }
    public static MainActivityAdvertBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityAdvertBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from main_activity_advert instead of inflating a new
        // hierarchy.
        return (MainActivityAdvertBinding)bind(bindingComponent, view, R.layout.main_activity_advert);
    }
}
