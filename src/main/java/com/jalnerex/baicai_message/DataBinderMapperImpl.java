/*
 * Maps layout resource ids to their generated binding classes for this module. A global layout id
 * is first translated to a small local constant through a lookup table. The root view's tag is
 * then checked before a binding is created. Two inner tables turn a tag string back into a layout
 * id, and a binding variable id into its name. collectDependencies lists the mappers of the
 * libraries and modules this one builds on.
 */
package com.jalnerex.baicai_message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.baicai_message.databinding.BcmsgActivityBcmsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean no match.
   */
  private static final int LAYOUT_BCMSGACTIVITYBCMSG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.baicai_message.R.layout.bcmsg_activity_bcmsg, LAYOUT_BCMSGACTIVITYBCMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the id of a layout from another module looks up as 0, fails this test and the
    // method returns null.
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be checked against the expected layout, so it fails loudly here
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BCMSGACTIVITYBCMSG: {
          // Only this exact tag string is accepted; a view of this layout carrying any other tag
          // reaches the throw below.
          if ("layout/bcmsg_activity_bcmsg_0".equals(tag)) {
            return new BcmsgActivityBcmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcmsg_activity_bcmsg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a matched layout id ends in null here.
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
    // A tag that is not in the table maps to 0, the same no-layout value used by the lookups
    // above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since the table holds only that one entry.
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
      sKeys.put("layout/bcmsg_activity_bcmsg_0", com.jalnerex.baicai_message.R.layout.bcmsg_activity_bcmsg);
    }
  }
}
