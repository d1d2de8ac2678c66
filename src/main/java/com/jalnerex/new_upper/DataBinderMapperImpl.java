/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local index, 1 or 2. The view's root tag must then exactly
 * match the layout's "layout/<name>_0" string before the matching binding is built. Ids that are
 * not in the table give null. The two inner lookups serve the reverse direction: tag to layout id,
 * and variable id to name. collectDependencies lists the mappers of the libraries this module
 * builds on.
 */
package com.jalnerex.new_upper;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.new_upper.databinding.NewUpperActivityWrapperBindingImpl;
import com.jalnerex.new_upper.databinding.NewUpperFragmentNewUpperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWUPPERACTIVITYWRAPPER = 1;

  private static final int LAYOUT_NEWUPPERFRAGMENTNEWUPPER = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_upper_activity_wrapper, LAYOUT_NEWUPPERACTIVITYWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_upper_fragment_new_upper, LAYOUT_NEWUPPERFRAGMENTNEWUPPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout gives 0 and falls through to the null return, leaving the layout for some
    // other mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWUPPERACTIVITYWRAPPER: {
          // The tag must match exactly; a known layout with any other tag is an error rather than
          // a null result.
          if ("layout/new_upper_activity_wrapper_0".equals(tag)) {
            return new NewUpperActivityWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_upper_activity_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWUPPERFRAGMENTNEWUPPER: {
          if ("layout/new_upper_fragment_new_upper_0".equals(tag)) {
            return new NewUpperFragmentNewUpperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_upper_fragment_new_upper is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags both map to 0, the same "no layout" value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id but 0, which maps to "_all".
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/new_upper_activity_wrapper_0", R.layout.new_upper_activity_wrapper);
      sKeys.put("layout/new_upper_fragment_new_upper_0", R.layout.new_upper_fragment_new_upper);
    }
  }
}
