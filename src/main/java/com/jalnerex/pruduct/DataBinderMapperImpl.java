/*
 * Resolves Android data binding classes for the eight layouts of this module. A layout resource id
 * is first turned into a local index from 1 to 8 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against that layout's expected tag string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package com.jalnerex.pruduct;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.pruduct.databinding.ProductActivityDetailBindingImpl;
import com.jalnerex.pruduct.databinding.ProductActivityExclusiveCustomBindingImpl;
import com.jalnerex.pruduct.databinding.ProductActivityExclusiveHeadBindingImpl;
import com.jalnerex.pruduct.databinding.ProductActivitySeckillBindingImpl;
import com.jalnerex.pruduct.databinding.ProductActivitySeckillSearchBindingImpl;
import com.jalnerex.pruduct.databinding.ProductSeckillBannerBindingImpl;
import com.jalnerex.pruduct.databinding.ProductSeckillFatherFragmentBindingImpl;
import com.jalnerex.pruduct.databinding.ProductSeckillFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 8. None is 0, because 0 is what the lookup array returns for a
   * layout id it does not hold.
   */
  private final static int LAYOUT_PRODUCTACTIVITYDETAIL = 1;

  private final static int LAYOUT_PRODUCTACTIVITYEXCLUSIVECUSTOM = 2;

  private final static int LAYOUT_PRODUCTACTIVITYEXCLUSIVEHEAD = 3;

  private final static int LAYOUT_PRODUCTACTIVITYSECKILL = 4;

  private final static int LAYOUT_PRODUCTACTIVITYSECKILLSEARCH = 5;

  private final static int LAYOUT_PRODUCTSECKILLBANNER = 6;

  private final static int LAYOUT_PRODUCTSECKILLFATHERFRAGMENT = 7;

  private final static int LAYOUT_PRODUCTSECKILLFRAGMENT = 8;

  /**
   * Maps each R.layout id of this module to its local index. The initial capacity of 8 matches the
   * eight entries put in the static block below.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_activity_detail, LAYOUT_PRODUCTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_activity_exclusive_custom, LAYOUT_PRODUCTACTIVITYEXCLUSIVECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_activity_exclusive_head, LAYOUT_PRODUCTACTIVITYEXCLUSIVEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_activity_seckill, LAYOUT_PRODUCTACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_activity_seckill_search, LAYOUT_PRODUCTACTIVITYSECKILLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_seckill_banner, LAYOUT_PRODUCTSECKILLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_seckill_father_fragment, LAYOUT_PRODUCTSECKILLFATHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.pruduct.R.layout.product_seckill_fragment, LAYOUT_PRODUCTSECKILLFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never registered, such as a layout from another module,
    // SparseIntArray.get yields 0. The check below then fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of an inflated binding layout must carry a tag. Without one, a
      // RuntimeException is thrown before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag, the layout path plus "_0". For example, index 6
      // accepts only "layout/product_seckill_banner_0", and any other tag throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTACTIVITYDETAIL: {
          if ("layout/product_activity_detail_0".equals(tag)) {
            return new ProductActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITYEXCLUSIVECUSTOM: {
          if ("layout/product_activity_exclusive_custom_0".equals(tag)) {
            return new ProductActivityExclusiveCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_exclusive_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITYEXCLUSIVEHEAD: {
          if ("layout/product_activity_exclusive_head_0".equals(tag)) {
            return new ProductActivityExclusiveHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_exclusive_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITYSECKILL: {
          if ("layout/product_activity_seckill_0".equals(tag)) {
            return new ProductActivitySeckillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_seckill is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTACTIVITYSECKILLSEARCH: {
          if ("layout/product_activity_seckill_search_0".equals(tag)) {
            return new ProductActivitySeckillSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_activity_seckill_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSECKILLBANNER: {
          if ("layout/product_seckill_banner_0".equals(tag)) {
            return new ProductSeckillBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_seckill_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSECKILLFATHERFRAGMENT: {
          if ("layout/product_seckill_father_fragment_0".equals(tag)) {
            return new ProductSeckillFatherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_seckill_father_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSECKILLFRAGMENT: {
          if ("layout/product_seckill_fragment_0".equals(tag)) {
            return new ProductSeckillFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_seckill_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup is made, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a registered layout with a tagged first view, control falls
      // through to return null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers get the same result for either.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key gives null; that null is mapped to 0 before
    // unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get returns null for an id that is absent. Only id 0, named "_all", is
    // registered, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedLayoutId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding three mappers in a fixed order: the library base
    // adapters, then the base module, then the common module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: its static block runs on first access to sKeys, under the normal Java
   * class initialisation rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, and the values are the
   * matching R.layout ids. This map is the reverse of that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/product_activity_detail_0", com.jalnerex.pruduct.R.layout.product_activity_detail);
      sKeys.put("layout/product_activity_exclusive_custom_0", com.jalnerex.pruduct.R.layout.product_activity_exclusive_custom);
      sKeys.put("layout/product_activity_exclusive_head_0", com.jalnerex.pruduct.R.layout.product_activity_exclusive_head);
      sKeys.put("layout/product_activity_seckill_0", com.jalnerex.pruduct.R.layout.product_activity_seckill);
      sKeys.put("layout/product_activity_seckill_search_0", com.jalnerex.pruduct.R.layout.product_activity_seckill_search);
      sKeys.put("layout/product_seckill_banner_0", com.jalnerex.pruduct.R.layout.product_seckill_banner);
      sKeys.put("layout/product_seckill_father_fragment_0", com.jalnerex.pruduct.R.layout.product_seckill_father_fragment);
      sKeys.put("layout/product_seckill_fragment_0", com.jalnerex.pruduct.R.layout.product_seckill_fragment);
    }
  }
}
