/*
 * Abstract binding for main_guide_activity, exposing five views as final fields: an agreement
 * CheckBox, a content ConstraintLayout, an agreement LinearLayout and two TextViews. Its static
 * factories either inflate the layout, with or without a parent, or bind a view that is already
 * inflated. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.main_guide_activity. A concrete subclass provides the views through the protected
 * constructor.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.R;

public abstract class MainGuideActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final android.support.constraint.ConstraintLayout clContent;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvStar;
    /**
     * The views are stored exactly as given; localFieldCount goes to ViewDataBinding to size its
     * tracking of observed fields.
     */
    protected MainGuideActivityBinding(Object bindingComponent, View root,
        int localFieldCount, CheckBox cbAgreement, android.support.constraint.ConstraintLayout clContent,
        LinearLayout llAgreement, TextView tvAgreement, TextView tvStar) {
        super(bindingComponent, root, localFieldCount);
        this.cbAgreement = cbAgreement;
        this.clContent = clContent;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvStar = tvStar;
    }
    @NonNull
    public static MainGuideActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path with a parent goes
        // through the same cast.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on main_guide_activity mapping to a binding of this type.
        return (MainGuideActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGuideActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller
        // attaches the returned root.
        return (MainGuideActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_activity, null, false, bindingComponent);
    }
    public static MainGuideActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGuideActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from main_guide_activity rather than inflating a new
        // hierarchy.
        return (MainGuideActivityBinding)bind(bindingComponent, view, R.layout.main_guide_activity);
    }
}
