/*
 * Maps the rank module's four layouts to their data-binding classes. Layout resource ids are first
 * turned into local codes 1–4 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/..._0" string before building the binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString maps
 * binding-variable ids to names. collectDependencies returns the mappers of the data-binding
 * library and of the base and common modules.
 */
package com.jalnerex.rank;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.rank.databinding.RankActivityRankBindingImpl;
import com.jalnerex.rank.databinding.RankActivitySecondRankBindingImpl;
import com.jalnerex.rank.databinding.RankFragmentListBindingImpl;
import com.jalnerex.rank.databinding.RankFragmentSecondListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_RANKACTIVITYRANK = 1;

  private static final int LAYOUT_RANKACTIVITYSECONDRANK = 2;

  private static final int LAYOUT_RANKFRAGMENTLIST = 3;

  private static final int LAYOUT_RANKFRAGMENTSECONDLIST = 4;

  /**
   * SparseIntArray.get returns 0 for unknown keys, so the local codes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_activity_rank, LAYOUT_RANKACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_activity_second_rank, LAYOUT_RANKACTIVITYSECONDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fragment_list, LAYOUT_RANKFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fragment_second_list, LAYOUT_RANKFRAGMENTSECONDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0, and this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag, otherwise a RuntimeException is thrown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RANKACTIVITYRANK: {
          // The tag must match exactly. A tag such as "layout/rank_activity_rank_1" throws
          // IllegalArgumentException instead of returning a binding.
          if ("layout/rank_activity_rank_0".equals(tag)) {
            return new RankActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKACTIVITYSECONDRANK: {
          if ("layout/rank_activity_second_rank_0".equals(tag)) {
            return new RankActivitySecondRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_activity_second_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKFRAGMENTLIST: {
          if ("layout/rank_fragment_list_0".equals(tag)) {
            return new RankFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKFRAGMENTSECONDLIST: {
          if ("layout/rank_fragment_second_list_0".equals(tag)) {
            return new RankFragmentSecondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_fragment_second_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even a known layout with a tagged first view returns
      // null here, because none of these layouts binds several roots.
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
    // Null or unknown tags both give 0. Known keys match the tag strings checked in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three dependency mappers are added in this fixed order: library, base, then common.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/rank_activity_rank_0", com.jalnerex.rank.R.layout.rank_activity_rank);
      sKeys.put("layout/rank_activity_second_rank_0", com.jalnerex.rank.R.layout.rank_activity_second_rank);
      sKeys.put("layout/rank_fragment_list_0", com.jalnerex.rank.R.layout.rank_fragment_list);
      sKeys.put("layout/rank_fragment_second_list_0", com.jalnerex.rank.R.layout.rank_fragment_second_list);
    }
  }
}
