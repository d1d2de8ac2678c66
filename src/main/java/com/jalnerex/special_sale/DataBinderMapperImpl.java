/*
 * Turns inflated views of this module's six data-binding layouts into their binding classes, and
 * maps between layout tags, layout ids and binding variable ids. getDataBinder translates a
 * resource layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the view's tag against the expected layout tag before constructing the binding. getLayoutId runs
 * the reverse direction, from tag to resource id, through InnerLayoutIdLookup, and
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package com.jalnerex.special_sale;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.special_sale.databinding.TmActivityProdutcListBindingImpl;
import com.jalnerex.special_sale.databinding.TmActivitySpecialSaleBindingImpl;
import com.jalnerex.special_sale.databinding.TmActivitySpecialSaleCouponBindingImpl;
import com.jalnerex.special_sale.databinding.TmFragment1BindingImpl;
import com.jalnerex.special_sale.databinding.TmFragmentCouponDetailsBindingImpl;
import com.jalnerex.special_sale.databinding.TmFragmentFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_TMACTIVITYPRODUTCLIST = 1;

  private static final int LAYOUT_TMACTIVITYSPECIALSALE = 2;

  private static final int LAYOUT_TMACTIVITYSPECIALSALECOUPON = 3;

  private static final int LAYOUT_TMFRAGMENT1 = 4;

  private static final int LAYOUT_TMFRAGMENTCOUPONDETAILS = 5;

  private static final int LAYOUT_TMFRAGMENTFILTER = 6;

  /**
   * Keyed by R.layout id; the six puts below must stay in step with the switch cases and with
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_activity_produtc_list, LAYOUT_TMACTIVITYPRODUTCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_activity_special_sale, LAYOUT_TMACTIVITYSPECIALSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_activity_special_sale_coupon, LAYOUT_TMACTIVITYSPECIALSALECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_fragment1, LAYOUT_TMFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_fragment_coupon_details, LAYOUT_TMFRAGMENTCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.special_sale.R.layout.tm_fragment_filter, LAYOUT_TMFRAGMENTFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TMACTIVITYPRODUTCLIST: {
          // Example: layoutId R.layout.tm_activity_produtc_list maps to 1, and only the tag
          // "layout/tm_activity_produtc_list_0" yields a TmActivityProdutcListBindingImpl; any
          // other tag throws IllegalArgumentException naming the tag it received.
          if ("layout/tm_activity_produtc_list_0".equals(tag)) {
            return new TmActivityProdutcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_activity_produtc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TMACTIVITYSPECIALSALE: {
          if ("layout/tm_activity_special_sale_0".equals(tag)) {
            return new TmActivitySpecialSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_activity_special_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_TMACTIVITYSPECIALSALECOUPON: {
          if ("layout/tm_activity_special_sale_coupon_0".equals(tag)) {
            return new TmActivitySpecialSaleCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_activity_special_sale_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_TMFRAGMENT1: {
          if ("layout/tm_fragment1_0".equals(tag)) {
            return new TmFragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_fragment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TMFRAGMENTCOUPONDETAILS: {
          if ("layout/tm_fragment_coupon_details_0".equals(tag)) {
            return new TmFragmentCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_fragment_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TMFRAGMENTFILTER: {
          if ("layout/tm_fragment_filter_0".equals(tag)) {
            return new TmFragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_fragment_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same value that marks an absent layout in the
    // forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. They cover the library's base adapters and the
    // base and common modules, so their layouts and variables resolve alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when first used, so these tables are built on the
   * first lookup that needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings checked in getDataBinder, so a tag renamed in one place must
     * be renamed in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/tm_activity_produtc_list_0", com.jalnerex.special_sale.R.layout.tm_activity_produtc_list);
      sKeys.put("layout/tm_activity_special_sale_0", com.jalnerex.special_sale.R.layout.tm_activity_special_sale);
      sKeys.put("layout/tm_activity_special_sale_coupon_0", com.jalnerex.special_sale.R.layout.tm_activity_special_sale_coupon);
      sKeys.put("layout/tm_fragment1_0", com.jalnerex.special_sale.R.layout.tm_fragment1);
      sKeys.put("layout/tm_fragment_coupon_details_0", com.jalnerex.special_sale.R.layout.tm_fragment_coupon_details);
      sKeys.put("layout/tm_fragment_filter_0", com.jalnerex.special_sale.R.layout.tm_fragment_filter);
    }
  }
}
