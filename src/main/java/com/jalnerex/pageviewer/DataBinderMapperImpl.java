/*
 * Maps this page viewer module's layout ids to their binding classes for the data binding runtime.
 * getDataBinder turns a layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag string and builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id. collectDependencies returns the mappers of the base adapters library and the
 * base and common modules, for layouts this mapper does not know.
 */
package com.jalnerex.pageviewer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.pageviewer.databinding.PageViewerActivityViewerBindingImpl;
import com.jalnerex.pageviewer.databinding.PageViewerFragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PAGEVIEWERACTIVITYVIEWER = 1;

  private static final int LAYOUT_PAGEVIEWERFRAGMENTVIDEO = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_viewer_activity_viewer, LAYOUT_PAGEVIEWERACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_viewer_fragment_video, LAYOUT_PAGEVIEWERFRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be checked against the expected layout, so the call throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAGEVIEWERACTIVITYVIEWER: {
          // Any other tag value raises IllegalArgumentException naming the tag received.
          if ("layout/page_viewer_activity_viewer_0".equals(tag)) {
            return new PageViewerActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_viewer_activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEVIEWERFRAGMENTVIDEO: {
          if ("layout/page_viewer_fragment_video_0".equals(tag)) {
            return new PageViewerFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_viewer_fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Null for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so even a known layout with a tag returns null from this
    // overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, named _all, is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/page_viewer_activity_viewer_0", R.layout.page_viewer_activity_viewer);
      sKeys.put("layout/page_viewer_fragment_video_0", R.layout.page_viewer_fragment_video);
    }
  }
}
