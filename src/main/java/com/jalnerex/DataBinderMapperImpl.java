/*
 * Maps this module's thirteen data-binding layouts to their generated binding classes.
 * getDataBinder turns an R.layout id into a local constant from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the expected "layout/<name>_0" string,
 * and builds the matching binding. getLayoutId does the reverse, from tag string to R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString knows only BR id 0, and collectDependencies
 * returns fresh mappers for the base adapters and twenty-nine other packages. A layout outside
 * these tables yields null or 0 rather than an error.
 */
package com.jalnerex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.databinding.MainActivityAdvertBindingImpl;
import com.jalnerex.databinding.MainActivityMainBindingImpl;
import com.jalnerex.databinding.MainActivityWebviewBindingImpl;
import com.jalnerex.databinding.MainGuideActivityBindingImpl;
import com.jalnerex.databinding.MainGuideFirstFragmentBindingImpl;
import com.jalnerex.databinding.MainGuideFourFragmentBindingImpl;
import com.jalnerex.databinding.MainGuideNewActivityBindingImpl;
import com.jalnerex.databinding.MainGuideSecondFragmentBindingImpl;
import com.jalnerex.databinding.MainGuideThirdFragmentBindingImpl;
import com.jalnerex.databinding.MainLayoutBottomNavigationBindingImpl;
import com.jalnerex.databinding.MainNewUserFragmentBindingImpl;
import com.jalnerex.databinding.MainSplashActivityBindingImpl;
import com.jalnerex.databinding.MainTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder call on a known layout returns a new binding object. The class keeps no state
 * beyond its static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0
   * therefore means the layout id is not one of this mapper's layouts.
   */
  private static final int LAYOUT_MAINACTIVITYADVERT = 1;

  private static final int LAYOUT_MAINACTIVITYMAIN = 2;

  private static final int LAYOUT_MAINACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_MAINGUIDEACTIVITY = 4;

  private static final int LAYOUT_MAINGUIDEFIRSTFRAGMENT = 5;

  private static final int LAYOUT_MAINGUIDEFOURFRAGMENT = 6;

  private static final int LAYOUT_MAINGUIDENEWACTIVITY = 7;

  private static final int LAYOUT_MAINGUIDESECONDFRAGMENT = 8;

  private static final int LAYOUT_MAINGUIDETHIRDFRAGMENT = 9;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAVIGATION = 10;

  private static final int LAYOUT_MAINNEWUSERFRAGMENT = 11;

  private static final int LAYOUT_MAINSPLASHACTIVITY = 12;

  private static final int LAYOUT_MAINTEST = 13;

  /**
   * Keyed by R.layout id, with values 1 to 13, and sized for its thirteen entries. It is written
   * only in the static block below and then read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout with a switch case but no entry here is never reached, because its lookup yields 0
    // and getDataBinder returns null. Adding a layout means adding a constant, an entry here, a
    // case in the switch, and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_advert, LAYOUT_MAINACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_webview, LAYOUT_MAINACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_activity, LAYOUT_MAINGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_first_fragment, LAYOUT_MAINGUIDEFIRSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_four_fragment, LAYOUT_MAINGUIDEFOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_new_activity, LAYOUT_MAINGUIDENEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_second_fragment, LAYOUT_MAINGUIDESECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_guide_third_fragment, LAYOUT_MAINGUIDETHIRDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bottom_navigation, LAYOUT_MAINLAYOUTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_new_user_fragment, LAYOUT_MAINNEWUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_splash_activity, LAYOUT_MAINSPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_test, LAYOUT_MAINTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.main_test gives 13 and selects the LAYOUT_MAINTEST case, while an
    // id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYADVERT: {
          // equals is called on the literal, so a tag of any type compares without error. A wrong
          // or non-String tag reaches the throw, whose message shows the tag's string form.
          if ("layout/main_activity_advert_0".equals(tag)) {
            return new MainActivityAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEBVIEW: {
          if ("layout/main_activity_webview_0".equals(tag)) {
            return new MainActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDEACTIVITY: {
          if ("layout/main_guide_activity_0".equals(tag)) {
            return new MainGuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDEFIRSTFRAGMENT: {
          if ("layout/main_guide_first_fragment_0".equals(tag)) {
            return new MainGuideFirstFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_first_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDEFOURFRAGMENT: {
          if ("layout/main_guide_four_fragment_0".equals(tag)) {
            return new MainGuideFourFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_four_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDENEWACTIVITY: {
          if ("layout/main_guide_new_activity_0".equals(tag)) {
            return new MainGuideNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDESECONDFRAGMENT: {
          if ("layout/main_guide_second_fragment_0".equals(tag)) {
            return new MainGuideSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_second_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGUIDETHIRDFRAGMENT: {
          if ("layout/main_guide_third_fragment_0".equals(tag)) {
            return new MainGuideThirdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_guide_third_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTBOTTOMNAVIGATION: {
          if ("layout/main_layout_bottom_navigation_0".equals(tag)) {
            return new MainLayoutBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNEWUSERFRAGMENT: {
          if ("layout/main_new_user_fragment_0".equals(tag)) {
            return new MainNewUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_new_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSPLASHACTIVITY: {
          if ("layout/main_splash_activity_0".equals(tag)) {
            return new MainSplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTEST: {
          if ("layout/main_test_0".equals(tag)) {
            return new MainTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and no case here builds a binding,
    // so this overload returns null for every input that does not throw.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. For example, "layout/main_test_0" returns
    // R.layout.main_test, while any string not in the map returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0 gives a name ("_all") and any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 30 matches the thirty mappers added below. Each call builds new mapper objects
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // The base adapters mapper comes first, followed by one mapper per com.jalnerex package in
    // alphabetical order of package name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.activities.DataBinderMapperImpl());
    result.add(new com.jalnerex.alibctrade.DataBinderMapperImpl());
    result.add(new com.jalnerex.auth.DataBinderMapperImpl());
    result.add(new com.jalnerex.baicai_message.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.brand.DataBinderMapperImpl());
    result.add(new com.jalnerex.category.DataBinderMapperImpl());
    result.add(new com.jalnerex.collection.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    result.add(new com.jalnerex.customer_service.DataBinderMapperImpl());
    result.add(new com.jalnerex.feedback.DataBinderMapperImpl());
    result.add(new com.jalnerex.feedback_message.DataBinderMapperImpl());
    result.add(new com.jalnerex.footprint.DataBinderMapperImpl());
    result.add(new com.jalnerex.home.DataBinderMapperImpl());
    result.add(new com.jalnerex.hybrid.DataBinderMapperImpl());
    result.add(new com.jalnerex.message_center.DataBinderMapperImpl());
    result.add(new com.jalnerex.new_upper.DataBinderMapperImpl());
    result.add(new com.jalnerex.pageviewer.DataBinderMapperImpl());
    result.add(new com.jalnerex.pruduct.DataBinderMapperImpl());
    result.add(new com.jalnerex.push.DataBinderMapperImpl());
    result.add(new com.jalnerex.rank.DataBinderMapperImpl());
    result.add(new com.jalnerex.recommend.DataBinderMapperImpl());
    result.add(new com.jalnerex.search.DataBinderMapperImpl());
    result.add(new com.jalnerex.settings.DataBinderMapperImpl());
    result.add(new com.jalnerex.share.DataBinderMapperImpl());
    result.add(new com.jalnerex.special_sale.DataBinderMapperImpl());
    result.add(new com.jalnerex.statistics.DataBinderMapperImpl());
    result.add(new com.jalnerex.system_message.DataBinderMapperImpl());
    result.add(new com.jalnerex.user_center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its map is built on first use, when getLayoutId first reads sKeys, rather than
   * when the outer class loads. Its keys must match the tag strings tested in getDataBinder
   * exactly, including the _0 suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/main_activity_advert_0", R.layout.main_activity_advert);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_webview_0", R.layout.main_activity_webview);
      sKeys.put("layout/main_guide_activity_0", R.layout.main_guide_activity);
      sKeys.put("layout/main_guide_first_fragment_0", R.layout.main_guide_first_fragment);
      sKeys.put("layout/main_guide_four_fragment_0", R.layout.main_guide_four_fragment);
      sKeys.put("layout/main_guide_new_activity_0", R.layout.main_guide_new_activity);
      sKeys.put("layout/main_guide_second_fragment_0", R.layout.main_guide_second_fragment);
      sKeys.put("layout/main_guide_third_fragment_0", R.layout.main_guide_third_fragment);
      sKeys.put("layout/main_layout_bottom_navigation_0", R.layout.main_layout_bottom_navigation);
      sKeys.put("layout/main_new_user_fragment_0", R.layout.main_new_user_fragment);
      sKeys.put("layout/main_splash_activity_0", R.layout.main_splash_activity);
      sKeys.put("layout/main_test_0", R.layout.main_test);
    }
  }

  /**
   * Sized for two entries but holds one, whose key 0 matches BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
