/*
 * Typed view handles for the collection_activity_collection layout, plus static ways to obtain
 * them. The inflate overloads build the view tree from that layout, and bind wraps a view that
 * already exists. Both routes go through ViewDataBinding and return the concrete binding for the
 * layout. The public fields are set once in the constructor, so callers reach each view directly
 * instead of looking it up by id.
 */
package com.jalnerex.collection.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.collection.R;
import com.jalnerex.common.views.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from ViewDataBinding, which creates the concrete class registered
 * for this layout.
 */
public abstract class CollectionActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final MultipleStatusView svStatusView;

  @NonNull
  public final TextView tvCancleCollection;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the binding
   * tracks. Every other argument is stored unchanged in the final field of the same name.
   */
  protected CollectionActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckAll, ConstraintLayout clActionbar, ImageView ivBack,
      LinearLayout llEdit, SmartRefreshLayout refreshLayout, RecyclerView rlContent,
      MultipleStatusView svStatusView, TextView tvCancleCollection, TextView tvEdit,
      TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.clActionbar = clActionbar;
    this.ivBack = ivBack;
    this.llEdit = llEdit;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.svStatusView = svStatusView;
    this.tvCancleCollection = tvCancleCollection;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * Convenience form that supplies the default binding component and forwards to the four-argument
   * overload. When attachToRoot is true and root is non-null, the inflated tree is added to root.
   */
  @NonNull
  public static CollectionActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, so the returned object is always this
   * layout's binding.
   */
  @Deprecated
  @NonNull
  public static CollectionActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionActivityCollectionBinding>inflateInternal(inflater, R.layout.collection_activity_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static CollectionActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is never attached to a parent
   * here.
   */
  @Deprecated
  @NonNull
  public static CollectionActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionActivityCollectionBinding>inflateInternal(inflater, R.layout.collection_activity_collection, null, false, component);
  }

  /**
   * Wraps an already inflated view and uses the default component.
   */
  public static CollectionActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id. The cast narrows its general
    // result to this type.
    return (CollectionActivityCollectionBinding)bind(component, view, R.layout.collection_activity_collection);
  }
}
