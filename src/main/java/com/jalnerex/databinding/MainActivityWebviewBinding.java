/*
 * Abstract binding for main_activity_webview, exposing seven views as final fields: two
 * ConstraintLayouts for the action bar and the webview container, back and share ImageViews, a
 * ProgressBar, a title TextView and a WebView. Its static factories mirror the other binding
 * types. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which inflate or bind R.layout.main_activity_webview and cast the
 * result.
 */
package com.jalnerex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnerex.R;

public abstract class MainActivityWebviewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout clActionBar;
    /**
     * In the concrete binding this field is the layout's root view, taken from slot 0 rather than
     * looked up by id.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout clWebviewContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ProgressBar pgLoadProgress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wvWebview;
    /**
     * Fields are assigned in argument order. Several arguments share a type, so a subclass that
     * swapped two of them would still compile.
     */
    protected MainActivityWebviewBinding(Object bindingComponent, View root,
        int localFieldCount, android.support.constraint.ConstraintLayout clActionBar,
        android.support.constraint.ConstraintLayout clWebviewContainer, ImageView ivBack,
        ImageView ivShare, ProgressBar pgLoadProgress, TextView tvTitle, WebView wvWebview) {
        super(bindingComponent, root, localFieldCount);
        this.clActionBar = clActionBar;
        this.clWebviewContainer = clWebviewContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.pgLoadProgress = pgLoadProgress;
        this.tvTitle = tvTitle;
        this.wvWebview = wvWebview;
    }
    @NonNull
    public static MainActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return (MainActivityWebviewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached until the caller adds it.
        return (MainActivityWebviewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_webview, null, false, bindingComponent);
    }
    public static MainActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityWebviewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from main_activity_webview instead of inflating a new one.
        return (MainActivityWebviewBinding)bind(bindingComponent, view, R.layout.main_activity_webview);
    }
}
