/*
 * Gives typed access to the one RecyclerView in the search_fragment_search_suggestion layout,
 * along with static inflate and bind overloads. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those use this layout's
 * resource id with ViewDataBinding's own inflate and bind helpers.
 */
package com.jalnerex.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.search.R;

public abstract class SearchFragmentSearchSuggestionBinding extends ViewDataBinding {
  /**
   * The list of suggestions; it is the only view with an id that this binding exposes.
   */
  public final RecyclerView rlSuggestions;

  protected SearchFragmentSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSuggestions = rlSuggestions;
  }

  /**
   * attachToParent decides whether the new root is added to parent.
   */
  public static SearchFragmentSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<SearchFragmentSearchSuggestionBinding>inflateInternal(inflater, R.layout.search_fragment_search_suggestion, parent, attachToParent, component);
  }

  public static SearchFragmentSearchSuggestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchSuggestionBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the caller has to place the returned root.
    return ViewDataBinding.<SearchFragmentSearchSuggestionBinding>inflateInternal(inflater, R.layout.search_fragment_search_suggestion, null, false, component);
  }

  public static SearchFragmentSearchSuggestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentSearchSuggestionBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (SearchFragmentSearchSuggestionBinding)bind(component, view, R.layout.search_fragment_search_suggestion);
  }
}
