/*
 * Maps layout resource ids and layout tags to binding classes for this module. A layout id is
 * first translated through sLayoutLookup into a small local id, and only the activities screen
 * layout has one. A view inflated from that layout must carry the tag
 * "layout/activities_activity_activities_0" to get an ActivitiesActivityActivitiesBindingImpl.
 * Lookups for other layouts return null or 0. collectDependencies lists three further mappers and
 * creates each of them anew on every call.
 */
package com.jalnerex.activities;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.activities.databinding.ActivitiesActivityActivitiesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITIESACTIVITYACTIVITIES = 1;

  private static final SparseIntArray sLayoutLookup = new SparseIntArray(1);

  static {
    sLayoutLookup.put(R.layout.activities_activity_activities, LAYOUT_ACTIVITIESACTIVITYACTIVITIES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so 0 means the layout is not one of this
    // module's and the method falls through to null.
    int localizedLayoutId = sLayoutLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITIESACTIVITYACTIVITIES: {
          // A tag that does not match, such as one with a different suffix, throws instead of
          // returning null.
          if ("layout/activities_activity_activities_0".equals(tag)) {
            return new ActivitiesActivityActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activities_activity_activities is invalid. Received: " + tag);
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
    int localizedLayoutId = sLayoutLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // This is the reverse direction, from a tag string to the resource id; an unknown or null tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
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
      sKeys.put("layout/activities_activity_activities_0", com.jalnerex.activities.R.layout.activities_activity_activities);
    }
  }
}
