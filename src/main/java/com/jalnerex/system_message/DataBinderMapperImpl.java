/*
 * Turns this module's one data-binding layout into its binding class. getDataBinder converts a
 * resource id to a local constant through a sparse table, checks the root view's tag against the
 * expected layout tag and constructs SystemmsgActivitySystemmsgBindingImpl; getLayoutId does the
 * reverse, from tag string to resource id.
 */
package com.jalnerex.system_message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.system_message.databinding.SystemmsgActivitySystemmsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's single binding layout to its binding class; layouts missing from the lookup
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, since SparseIntArray.get returns 0 for a missing key and the
   * callers treat 0 as not found.
   */
  private static final int LAYOUT_SYSTEMMSGACTIVITYSYSTEMMSG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.system_message.R.layout.systemmsg_activity_systemmsg, LAYOUT_SYSTEMMSGACTIVITYSYSTEMMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module reads 0 here and falls through to null without
    // looking at the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root cannot be checked, so this throws rather than
        // returning a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SYSTEMMSGACTIVITYSYSTEMMSG: {
          // Matches the whole tag string exactly; a root tagged for any other layout throws below
          // instead of returning null.
          if ("layout/systemmsg_activity_systemmsg_0".equals(tag)) {
            return new SystemmsgActivitySystemmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for systemmsg_activity_systemmsg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known id reaches null once views[0] carries a tag, and throws when it
      // carries none.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/systemmsg_activity_systemmsg_0", com.jalnerex.system_message.R.layout.systemmsg_activity_systemmsg);
    }
  }
}
