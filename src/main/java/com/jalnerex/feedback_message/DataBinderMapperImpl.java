/*
 * Maps this module's two data-bound layouts to their binding classes for the Android data binding
 * library. Each layout resource id is translated through a small lookup to a local constant, and
 * the view's tag is then checked against that layout's expected tag string before a binding is
 * built. Tag strings can also be turned back into layout ids, and BR ids into names. Layouts this
 * module does not know yield null or 0, and collectDependencies supplies the mappers of the
 * modules it builds on.
 */
package com.jalnerex.feedback_message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.feedback_message.databinding.FeedmsgActivityFeedDetailsBindingImpl;
import com.jalnerex.feedback_message.databinding.FeedmsgActivityFeedmsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FEEDMSGACTIVITYFEEDDETAILS = 1;

  private static final int LAYOUT_FEEDMSGACTIVITYFEEDMSG = 2;

  /**
   * Layout resource id to local constant; SparseIntArray.get returns 0 for an absent key, which
   * the callers treat as "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedmsg_activity_feed_details, LAYOUT_FEEDMSGACTIVITYFEEDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedmsg_activity_feedmsg, LAYOUT_FEEDMSGACTIVITYFEEDMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.feedmsg_activity_feedmsg gives 2, so the view's tag must equal
    // "layout/feedmsg_activity_feedmsg_0"; an unknown id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDMSGACTIVITYFEEDDETAILS: {
          if ("layout/feedmsg_activity_feed_details_0".equals(tag)) {
            return new FeedmsgActivityFeedDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedmsg_activity_feed_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDMSGACTIVITYFEEDMSG: {
          if ("layout/feedmsg_activity_feedmsg_0".equals(tag)) {
            return new FeedmsgActivityFeedmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedmsg_activity_feedmsg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array cannot carry a tag, so it is answered with null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout still returns null here once its tag has been
      // checked.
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
    // This is the reverse of the tag check: a known tag string gives its layout resource id, and a
    // null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the base adapters library and the base and common modules, so their
    // layouts and ids can be resolved alongside this module's.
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
      sKeys.put("layout/feedmsg_activity_feed_details_0", R.layout.feedmsg_activity_feed_details);
      sKeys.put("layout/feedmsg_activity_feedmsg_0", R.layout.feedmsg_activity_feedmsg);
    }
  }
}
