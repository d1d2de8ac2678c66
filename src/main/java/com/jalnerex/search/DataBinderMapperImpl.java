/*
 * Maps this module's layout resource ids to their generated binding classes for the data-binding
 * framework. A static SparseIntArray turns each R.layout id into a small local constant, and
 * getDataBinder switches on that constant, checks the root view's tag string and builds the
 * matching binding. getLayoutId goes the other way, from tag string to R.layout id, through a
 * nested holder map. collectDependencies returns the mappers of the modules this one is built on.
 */
package com.jalnerex.search;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.search.databinding.SearchActivitySearch2BindingImpl;
import com.jalnerex.search.databinding.SearchActivitySearchResultBindingImpl;
import com.jalnerex.search.databinding.SearchFragmentSearchOptionsBindingImpl;
import com.jalnerex.search.databinding.SearchFragmentSearchSuggestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEARCHACTIVITYSEARCH2 = 1;

  private static final int LAYOUT_SEARCHACTIVITYSEARCHRESULT = 2;

  private static final int LAYOUT_SEARCHFRAGMENTSEARCHOPTIONS = 3;

  private static final int LAYOUT_SEARCHFRAGMENTSEARCHSUGGESTION = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an absent key, so the local constants
   * start at 1 and both lookups below treat anything not above 0 as a layout from another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_search2, LAYOUT_SEARCHACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_search_result, LAYOUT_SEARCHACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_options, LAYOUT_SEARCHFRAGMENTSEARCHOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_suggestion, LAYOUT_SEARCHFRAGMENTSEARCHSUGGESTION);
  }

  /**
   * Returns null when layoutId is none of the four layouts here. A known layout whose root view
   * has no tag, or a tag other than its expected string, throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.search_activity_search2 maps to 1, and only the tag
      // "layout/search_activity_search2_0" yields a SearchActivitySearch2BindingImpl; any other
      // tag throws IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHACTIVITYSEARCH2: {
          if("layout/search_activity_search2_0".equals(tag)) {
            return new SearchActivitySearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITYSEARCHRESULT: {
          if("layout/search_activity_search_result_0".equals(tag)) {
            return new SearchActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTSEARCHOPTIONS: {
          if("layout/search_fragment_search_options_0".equals(tag)) {
            return new SearchFragmentSearchOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_options is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTSEARCHSUGGESTION: {
          if("layout/search_fragment_search_suggestion_0".equals(tag)) {
            return new SearchFragmentSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_suggestion is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it throws if the first view has no
   * tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. A null or unknown tag gives 0, because the map
   * returns null for an absent key and unboxing that null would throw.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all", matching BR._all. Any other id gives null, since SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns three mappers: the framework's base adapters, then the base module's mapper, then the
   * common module's mapper. The list capacity of 3 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its map is built only when getLayoutId first reads sKeys, following
   * Java class-initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/search_activity_search2_0", R.layout.search_activity_search2);
      sKeys.put("layout/search_activity_search_result_0", R.layout.search_activity_search_result);
      sKeys.put("layout/search_fragment_search_options_0", R.layout.search_fragment_search_options);
      sKeys.put("layout/search_fragment_search_suggestion_0", R.layout.search_fragment_search_suggestion);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
