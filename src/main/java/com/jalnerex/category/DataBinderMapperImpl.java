/*
 * Maps this module's layout resource ids to their binding classes, so the data binding runtime can
 * build a binding for an inflated view. getDataBinder turns the resource id into a local code 1 to
 * 5, checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString maps variable ids to names. collectDependencies lists the mappers of the
 * base and common modules and the library's base adapters, so their layouts resolve too.
 */
package com.jalnerex.category;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.category.databinding.CategoryActivityBrandDetailsBindingImpl;
import com.jalnerex.category.databinding.CategoryActivityResultBindingImpl;
import com.jalnerex.category.databinding.CategoryFragmentBrandListBindingImpl;
import com.jalnerex.category.databinding.CategoryFragmentCategoryBindingImpl;
import com.jalnerex.category.databinding.CategoryFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CATEGORYACTIVITYBRANDDETAILS = 1;

  private static final int LAYOUT_CATEGORYACTIVITYRESULT = 2;

  private static final int LAYOUT_CATEGORYFRAGMENTBRANDLIST = 3;

  private static final int LAYOUT_CATEGORYFRAGMENTCATEGORY = 4;

  private static final int LAYOUT_CATEGORYFRAGMENTHOME = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why local codes start at 1. A result
   * of 0 means the layout is not one of this module's, and getDataBinder returns null so another
   * mapper can handle it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity_brand_details, LAYOUT_CATEGORYACTIVITYBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity_result, LAYOUT_CATEGORYACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_brand_list, LAYOUT_CATEGORYFRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_category, LAYOUT_CATEGORYFRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_home, LAYOUT_CATEGORYFRAGMENTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.category_activity_result maps to 2, which selects the case that
    // expects the tag "layout/category_activity_result_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this fails
      // loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYACTIVITYBRANDDETAILS: {
          if ("layout/category_activity_brand_details_0".equals(tag)) {
            return new CategoryActivityBrandDetailsBindingImpl(component, view);
          }
          // A wrong tag, such as one belonging to another layout, throws rather than falling
          // through to null, so a mismatched view is never silently left unbound.
          throw new IllegalArgumentException("The tag for category_activity_brand_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYACTIVITYRESULT: {
          if ("layout/category_activity_result_0".equals(tag)) {
            return new CategoryActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENTBRANDLIST: {
          if ("layout/category_fragment_brand_list_0".equals(tag)) {
            return new CategoryFragmentBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENTCATEGORY: {
          if ("layout/category_fragment_category_0".equals(tag)) {
            return new CategoryFragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENTHOME: {
          if ("layout/category_fragment_home_0".equals(tag)) {
            return new CategoryFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is ever built from a view array here. For a known layout the method only requires
    // the first view to carry a tag, and every case that does not throw returns null.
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
    // A null tag gives 0, the same code as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing, because HashMap.get returns null for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One entry for each of the three mappers added below.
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
    /**
     * Keys are the same tag strings getDataBinder checks, so getLayoutId and the tag check agree
     * on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/category_activity_brand_details_0", R.layout.category_activity_brand_details);
      sKeys.put("layout/category_activity_result_0", R.layout.category_activity_result);
      sKeys.put("layout/category_fragment_brand_list_0", R.layout.category_fragment_brand_list);
      sKeys.put("layout/category_fragment_category_0", R.layout.category_fragment_category);
      sKeys.put("layout/category_fragment_home_0", R.layout.category_fragment_home);
    }
  }
}
