/*
 * Gives typed access to four views of the main_guide_third_fragment layout: two image views, a
 * CSSTextView description and a title text. The static inflate and bind factories resolve a
 * binding for that layout. Overloads that take no component pass DataBindingUtil's default one to
 * the variant that calls ViewDataBinding and casts to this type. All four references are final and
 * set once in the constructor, in the order given by its parameter list.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.R;

public abstract class MainGuideThirdFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImageBg;
    @NonNull
    public final android.widget.ImageView ivImageBg1;
    @NonNull
    public final com.jalnerex.common.views.csstextview.CSSTextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The four views must be supplied in this order (image, second image, description, title);
     * swapping two of the same type would compile but bind the wrong view.
     */
    protected MainGuideThirdFragmentBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.ImageView ivImageBg, android.widget.ImageView ivImageBg1, com.jalnerex.common.views.csstextview.CSSTextView tvDesc, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImageBg = ivImageBg;
        this.ivImageBg1 = ivImageBg1;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static MainGuideThirdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideThirdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates main_guide_third_fragment through ViewDataBinding. attachToRoot decides whether
        // the new tree joins root or only borrows its layout params.
        return (MainGuideThirdFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_third_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGuideThirdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideThirdFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent the inflated root is left detached, so the caller places it.
        return (MainGuideThirdFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_third_fragment, null, false, bindingComponent);
    }
    public static MainGuideThirdFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGuideThirdFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Fails with a ClassCastException if the binding found for the view belongs to another
        // layout class.
        return (MainGuideThirdFragmentBinding)bind(bindingComponent, view, R.layout.main_guide_third_fragment);
    }
}
