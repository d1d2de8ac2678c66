/*
 * Maps layout resource IDs and view tags to the generated binding classes for this module's two
 * title bar layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a resource ID into a local constant,
 * getDataBinder switches on it and checks the view tag, and getLayoutId does the reverse from tag
 * to resource ID. collectDependencies lists the mappers of two other modules. All tables are
 * static and filled once at class load.
 */
package com.jalnerex.common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.common.databinding.CommonTitleBarBindingImpl;
import com.jalnerex.common.databinding.CommonTitleBarNoneLineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * mean "not ours".
   */
  private static final int LAYOUT_COMMONTITLEBAR = 1;

  private static final int LAYOUT_COMMONTITLEBARNONELINE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.common.R.layout.common_title_bar, LAYOUT_COMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.common.R.layout.common_title_bar_none_line, LAYOUT_COMMONTITLEBARNONELINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout other than these two gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTITLEBAR: {
          // The tag must match exactly; a tagged view with another tag throws instead of returning
          // null.
          if ("layout/common_title_bar_0".equals(tag)) {
            return new CommonTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBARNONELINE: {
          if ("layout/common_title_bar_none_line_0".equals(tag)) {
            return new CommonTitleBarNoneLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_bar_none_line is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; only the first view's tag is checked.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_title_bar_0" gives R.layout.common_title_bar; an unknown tag
    // gives 0, like null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 ("_all") is registered; any other ID gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested classes, these tables are built on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_title_bar_0", com.jalnerex.common.R.layout.common_title_bar);
      sKeys.put("layout/common_title_bar_none_line_0", com.jalnerex.common.R.layout.common_title_bar_none_line);
    }
  }
}
