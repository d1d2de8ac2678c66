/*
 * Maps the recommend module's two data-binding layouts to their binding classes. A layout resource
 * id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag
 * must then match that layout's expected tag string, or an exception is thrown. getLayoutId goes
 * the other way, from a tag string to a resource id. collectDependencies lists the mappers of the
 * base, common and library modules.
 */
package com.jalnerex.recommend;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.recommend.databinding.RecommendFragmentIndexBindingImpl;
import com.jalnerex.recommend.databinding.RecommendFragmentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RECOMMENDFRAGMENTINDEX = 1;

  private static final int LAYOUT_RECOMMENDFRAGMENTITEM = 2;

  /**
   * Maps a resource id to a local constant; SparseIntArray.get yields 0 for an unknown id, which
   * is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.recommend.R.layout.recommend_fragment_index, LAYOUT_RECOMMENDFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.recommend.R.layout.recommend_fragment_item, LAYOUT_RECOMMENDFRAGMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is neither of this mapper's two layouts, so the method ends in null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECOMMENDFRAGMENTINDEX: {
          // The tag must match exactly; a tag naming another layout or variant throws instead of
          // falling through to null.
          if ("layout/recommend_fragment_index_0".equals(tag)) {
            return new RecommendFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTITEM: {
          if ("layout/recommend_fragment_item_0".equals(tag)) {
            return new RecommendFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_item is invalid. Received: " + tag);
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
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null.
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
    // An unknown tag also gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; any other id returns null.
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

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to resource id, read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/recommend_fragment_index_0", com.jalnerex.recommend.R.layout.recommend_fragment_index);
      sKeys.put("layout/recommend_fragment_item_0", com.jalnerex.recommend.R.layout.recommend_fragment_item);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
