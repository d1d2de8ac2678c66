/*
 * Holds final references to the four views of the logoff success layout and provides inflate and
 * bind entry points for it. Calls without a component take the default one from DataBindingUtil
 * and forward to the deprecated overloads. These inflate R.layout.auth_fragment_logoff_sucess with
 * inflateInternal, or wrap an existing view with bind. A subclass's constructor supplies the views
 * in a fixed order and sets each field once.
 */
package com.jalnerex.auth.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.auth.R;

public abstract class AuthFragmentLogoffSucessBinding extends ViewDataBinding {

    public final ImageView authImageview5;

    public final TextView authTextview10;

    public final TextView authTextview9;

    public final TextView tvToHome;

    /**
     * The parameter order puts authTextview10 before authTextview9. A subclass must pass the views
     * in this exact order, because both are TextView and a swap would still compile.
     */
    protected AuthFragmentLogoffSucessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView authImageview5
        , TextView authTextview10
        , TextView authTextview9
        , TextView tvToHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authImageview5 = authImageview5;
        this.authTextview10 = authTextview10;
        this.authTextview9 = authTextview9;
        this.tvToHome = tvToHome;
    }

    public static AuthFragmentLogoffSucessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffSucessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // root is used for layout parameters in every case, and the new view is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<AuthFragmentLogoffSucessBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff_sucess, root, attachToRoot, component);
    }

    public static AuthFragmentLogoffSucessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffSucessBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller must attach the returned view.
        return ViewDataBinding.<AuthFragmentLogoffSucessBinding>inflateInternal(inflater, R.layout.auth_fragment_logoff_sucess, null, false, component);
    }

    public static AuthFragmentLogoffSucessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthFragmentLogoffSucessBinding bind(View view, Object component) {
        // Casts the superclass's general result to this binding type.
        return (AuthFragmentLogoffSucessBinding)bind(component, view, R.layout.auth_fragment_logoff_sucess);
    }
}
