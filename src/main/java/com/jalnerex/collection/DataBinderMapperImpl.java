/*
 * Resolves data-binding classes for this module's one bound layout and maps between layout ids,
 * layout tags and binding ids. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected tag before a binding
 * is created. Layouts of other modules are left to the mappers that collectDependencies returns.
 */
package com.jalnerex.collection;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.collection.R;
import com.jalnerex.collection.databinding.CollectionActivityCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COLLECTIONACTIVITYCOLLECTION = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_activity_collection, LAYOUT_COLLECTIONACTIVITYCOLLECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for ids it does not hold, and the local constants start at 1, so 0
    // means the layout belongs elsewhere and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be bound, so this fails fast instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COLLECTIONACTIVITYCOLLECTION: {
          // The tag names the layout and its variant; any other tag for this layout is rejected,
          // with the received value in the message.
          if ("layout/collection_activity_collection_0".equals(tag)) {
            return new CollectionActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_activity_collection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form has no case for this module's layout, so a known layout still returns null
    // after the tag check.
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
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a tag to its layout id; null or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the base adapters library and the base and common modules are listed, so
    // their layouts and ids resolve too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so Java's class initialisation builds them only when
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/collection_activity_collection_0", R.layout.collection_activity_collection);
    }
  }
}
