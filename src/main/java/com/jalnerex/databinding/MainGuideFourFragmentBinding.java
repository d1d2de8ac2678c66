/*
 * Typed handle for the last guide fragment layout. It exposes the check row and its icon, the
 * agreement text, the start text and the title. As with the other guide bindings, inflate and bind
 * resolve through the data-binding library with R.layout.main_guide_four_fragment, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalnerex.R;

public abstract class MainGuideFourFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.LinearLayout llCheck;
    /**
     * A project view class rather than a plain TextView, so callers can use its own methods
     * directly.
     */
    @NonNull
    public final com.jalnerex.common.views.csstextview.CSSTextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvStart;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters come in alphabetical field order, which matches the casts in
     * MainGuideFourFragmentBindingImpl: ivCheck in slot 3, llCheck 2, tvAgreement 4, tvStart 5,
     * tvTitle 1.
     */
    protected MainGuideFourFragmentBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.ImageView ivCheck, android.widget.LinearLayout llCheck, com.jalnerex.common.views.csstextview.CSSTextView tvAgreement, android.widget.TextView tvStart, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.llCheck = llCheck;
        this.tvAgreement = tvAgreement;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }
    /**
     * root and attachToRoot pass straight through. With attachToRoot false, root only supplies
     * layout params and the view is not added.
     */
    @NonNull
    public static MainGuideFourFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideFourFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (MainGuideFourFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_four_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainGuideFourFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainGuideFourFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach: the caller adds getRoot() to a container.
        return (MainGuideFourFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_guide_four_fragment, null, false, bindingComponent);
    }
    /**
     * The view must already be inflated from this layout for the cast to hold.
     */
    public static MainGuideFourFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainGuideFourFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MainGuideFourFragmentBinding)bind(bindingComponent, view, R.layout.main_guide_four_fragment);
    }
}
