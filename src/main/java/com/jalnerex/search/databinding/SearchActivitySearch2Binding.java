/*
 * Abstract data-binding class for the search_activity_search2 layout. It exposes the five views
 * that carry ids as public final fields. Every inflate and bind path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The concrete work, mapping views and tracking
 * dirty state, is left to the Impl subclass.
 */
package com.jalnerex.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.search.R;

/**
 * The fields are set once in the constructor and never change, so they stay valid for the
 * binding's lifetime.
 */
public abstract class SearchActivitySearch2Binding extends ViewDataBinding {
  public final ConstraintLayout clSearchActionbar;

  public final EditText etSearchInput;

  public final ImageView ivClear;

  public final MultipleStatusView mlStatusView;

  public final TextView tvEndSearch;

  /**
   * _localFieldCount is the number of observable fields; the Impl passes 0 because this layout
   * observes nothing.
   */
  protected SearchActivitySearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchActionbar, EditText etSearchInput, ImageView ivClear, MultipleStatusView mlStatusView, TextView tvEndSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchActionbar = clSearchActionbar;
    this.etSearchInput = etSearchInput;
    this.ivClear = ivClear;
    this.mlStatusView = mlStatusView;
    this.tvEndSearch = tvEndSearch;
  }

  /**
   * Inflates into parent with the global default component; attachToParent decides whether the
   * root is added to parent.
   */
  public static SearchActivitySearch2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as Object; the non-deprecated ones delegate here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static SearchActivitySearch2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SearchActivitySearch2Binding>inflateInternal(inflater, R.layout.search_activity_search2, parent, attachToParent, component);
  }

  /**
   * Without a parent the root has no layout params from one and is not attached.
   */
  public static SearchActivitySearch2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearch2Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SearchActivitySearch2Binding>inflateInternal(inflater, R.layout.search_activity_search2, null, false, component);
  }

  /**
   * Binds views that are already inflated. The view must come from search_activity_search2, since
   * the base bind looks up the mapper by this layout id.
   */
  public static SearchActivitySearch2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearch2Binding bind(View view, Object component) {
    // Casts whatever binding the base bind returns for this layout id to this type.
    return (SearchActivitySearch2Binding)bind(component, view, R.layout.search_activity_search2);
  }
}
