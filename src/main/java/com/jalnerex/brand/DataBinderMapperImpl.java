/*
 * Maps this module's three layouts to their binding classes. A layout resource id is turned into a
 * small local number, the root view's tag is checked against the expected string, and the matching
 * binding is built; getLayoutId goes the other way, from tag to layout id. Layouts this class does
 * not own give null or 0, so the mappers listed in collectDependencies can handle them.
 */
package com.jalnerex.brand;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.brand.databinding.BrandActivityBrandBindingImpl;
import com.jalnerex.brand.databinding.BrandActivityBrandListWrapperBindingImpl;
import com.jalnerex.brand.databinding.BrandFragmentBrandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for unknown keys.
   */
  private static final int LAYOUT_BRANDACTIVITYBRAND = 1;

  private static final int LAYOUT_BRANDACTIVITYBRANDLISTWRAPPER = 2;

  private static final int LAYOUT_BRANDFRAGMENTBRAND = 3;

  /**
   * Capacity 3 matches the three layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_activity_brand, LAYOUT_BRANDACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_activity_brand_list_wrapper, LAYOUT_BRANDACTIVITYBRANDLISTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_fragment_brand, LAYOUT_BRANDFRAGMENTBRAND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.brand_fragment_brand gives 3, while a layout from another module gives
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module inflated without its binding tag cannot be bound, so this fails
        // at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDACTIVITYBRAND: {
          // The tag must match exactly, for example "layout/brand_activity_brand_0"; a different
          // tag throws IllegalArgumentException instead of falling through.
          if ("layout/brand_activity_brand_0".equals(tag)) {
            return new BrandActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDACTIVITYBRANDLISTWRAPPER: {
          if ("layout/brand_activity_brand_list_wrapper_0".equals(tag)) {
            return new BrandActivityBrandListWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_activity_brand_list_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDFRAGMENTBRAND: {
          if ("layout/brand_fragment_brand_0".equals(tag)) {
            return new BrandFragmentBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_fragment_brand is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case here builds a binding from several roots, so
      // even a known layout returns null after the check.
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
    // Unknown tags give 0, and so does a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is: the base adapters library, then the base module, then the common module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialised on first access, so each map is filled only when its first
   * lookup runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is reserved for "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/brand_activity_brand_0", R.layout.brand_activity_brand);
      sKeys.put("layout/brand_activity_brand_list_wrapper_0", R.layout.brand_activity_brand_list_wrapper);
      sKeys.put("layout/brand_fragment_brand_0", R.layout.brand_fragment_brand);
    }
  }
}
