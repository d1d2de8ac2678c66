/*
 * Holds final references to the seven TextViews of the logoff tips layout and supplies static
 * inflate and bind methods for it. Overloads without a component get the default one from
 * DataBindingUtil and delegate to the deprecated overloads. Those inflate
 * R.layout.auth_fragment_logoff_tips with inflateInternal, or, for bind, wrap a view tree that
 * already exists. A subclass's constructor assigns each field once.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnerex.auth.R;

public abstract class AuthFragmentLogoffTipsBinding extends ViewDataBinding {

    public final TextView authTextview2;

    public final TextView authTextview3;

    public final TextView authTextview4;

    public final TextView authTextview5;

    public final TextView authTextview7;

    public final TextView authTextview8;

    public final TextView tvToLogoff;

    /**
     * All seven views share one type, so the compiler cannot catch two arguments passed in the
     * wrong order. The subclass must keep the listed order, from authTextview2 to tvToLogoff.
     */
    protected AuthFragmentLogoffTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authTextview2
        , TextView authTextview3
        , TextView authTextview4
        , TextView authTextview5
        , TextView authTextview7
        , TextView authTextview8
        , TextView tvToLogoff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTextview2 = authTextview2;
        this.authTextview3 = authTextview3;
        this.authTextview4 = authTextview4;
        this.authTextview5 = authTextview5;
        this.authTextview7 = authTextview7;
        this.authTextview8 = authTextview8;
        this.tvToLogoff = tvToLogoff;
    }

    public static AuthFragmentLogoffTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The view is added to root only when attachToRoot is true; root still supplies the layout
        // parameters.
        return ViewDataBinding.<AuthFragmentLogoffTipsBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff_tips, root, attachToRoot, component);
    }

    public static AuthFragmentLogoffTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffTipsBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and does not attach, leaving placement to the caller.
        return ViewDataBinding.<AuthFragmentLogoffTipsBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff_tips, null, false, component);
    }

    public static AuthFragmentLogoffTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffTipsBinding bind(View view, Object component) {
        // Narrows the general binding returned by the superclass bind to this type.
        return (AuthFragmentLogoffTipsBinding)bind(component, view, R.layout.auth_fragment_logoff_tips);
    }
}
