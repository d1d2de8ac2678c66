/*
 * Holds typed, final references to the views of the logoff layout and offers static ways to get a
 * binding for it. The inflate overloads without a component fetch the default one from
 * DataBindingUtil. They then pass it to the deprecated overloads, which inflate
 * R.layout.auth_fragment_logoff through inflateInternal. The bind overloads instead wrap a view
 * hierarchy that already exists. A subclass's constructor fills the fields once, from views it has
 * already located.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnerex.auth.R;

public abstract class AuthFragmentLogoffBinding extends ViewDataBinding {

    public final TextView authTextview6;

    public final EditText etSmsCode;

    public final TextView tvMobile;

    public final Button tvSendMsg;

    public final TextView tvSubmit;

    public final View vDivider;

    public final View vDivider1;

    /**
     * Called by a subclass with views it has already found. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    protected AuthFragmentLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authTextview6
        , EditText etSmsCode
        , TextView tvMobile
        , Button tvSendMsg
        , TextView tvSubmit
        , View vDivider
        , View vDivider1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTextview6 = authTextview6;
        this.etSmsCode = etSmsCode;
        this.tvMobile = tvMobile;
        this.tvSendMsg = tvSendMsg;
        this.tvSubmit = tvSubmit;
        this.vDivider = vDivider;
        this.vDivider1 = vDivider1;
    }

    public static AuthFragmentLogoffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // With attachToRoot false, the new view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<AuthFragmentLogoffBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff, root, attachToRoot, component);
    }

    public static AuthFragmentLogoffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<AuthFragmentLogoffBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff, null, false, component);
    }

    public static AuthFragmentLogoffBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffBinding bind(View view, Object component) {
        // The superclass bind returns a general binding, so the cast narrows it to this type.
        return (AuthFragmentLogoffBinding)bind(component, view, R.layout.auth_fragment_logoff);
    }
}
