/*
 * Resolves this module's two data-binding layouts to their binding classes: a layout resource id
 * is mapped to a local constant, the root view's tag is checked against the expected layout tag,
 * and the matching binding is built. Reverse lookups turn a tag back into a layout id and a
 * variable id into its name, and collectDependencies lists three more mappers from other modules.
 */
package com.jalnerex.share;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.share.databinding.ShareActivityShareBindingImpl;
import com.jalnerex.share.databinding.ShareActivityTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SHAREACTIVITYSHARE = 1;

  private static final int LAYOUT_SHAREACTIVITYTASK = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity_share, LAYOUT_SHAREACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_activity_task, LAYOUT_SHAREACTIVITYTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts of other modules skip the switch
    // and yield null; e.g. R.layout.share_activity_task gives 2, and a root tagged
    // "layout/share_activity_task_0" then yields ShareActivityTaskBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHAREACTIVITYSHARE: {
          if ("layout/share_activity_share_0".equals(tag)) {
            return new ShareActivityShareBindingImpl(component, view);
          }
          // A known layout whose root carries another tag is rejected instead of being bound to
          // the wrong class.
          throw new IllegalArgumentException("The tag for share_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREACTIVITYTASK: {
          if ("layout/share_activity_task_0".equals(tag)) {
            return new ShareActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_activity_task is invalid. Received: " + tag);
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
    // For several root views only the first view's tag is checked; no layout here is handled this
    // way, so a known layout with a tag still returns null.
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
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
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
      sKeys.put("layout/share_activity_share_0", R.layout.share_activity_share);
      sKeys.put("layout/share_activity_task_0", R.layout.share_activity_task);
    }
  }
}
