/*
 * Maps layout resource ids and layout tags to binding classes for this module, and it knows only
 * the footprint_activity_footprint layout. getDataBinder turns a global R.layout id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag before it builds
 * FootprintActivityFootprintBindingImpl. getLayoutId does the reverse lookup, from tag to layout
 * id. collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.jalnerex.footprint;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.footprint.databinding.FootprintActivityFootprintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FOOTPRINTACTIVITYFOOTPRINT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.footprint.R.layout.footprint_activity_footprint, LAYOUT_FOOTPRINTACTIVITYFOOTPRINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, and the local constants start at 1, so the > 0
    // test picks out known layouts. Any other id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOOTPRINTACTIVITYFOOTPRINT: {
          // The tag must match this exact string; any other tag value is rejected with
          // IllegalArgumentException instead of being bound.
          if ("layout/footprint_activity_footprint_0".equals(tag)) {
            return new FootprintActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_footprint is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, yields 0, the same no-layout value the
    // lookups above use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id other than 0, since only _all is registered.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/footprint_activity_footprint_0", com.jalnerex.footprint.R.layout.footprint_activity_footprint);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
