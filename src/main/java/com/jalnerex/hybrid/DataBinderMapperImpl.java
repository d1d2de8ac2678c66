/*
 * Maps this package's eleven layout resources to their generated binding classes for the data
 * binding library. getDataBinder turns a resource id into a local constant 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/..._0" string before it builds the binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns variable ids
 * into names through InnerBrLookup. collectDependencies returns three more mappers: the library's
 * base adapters and the base and common packages.
 */
package com.jalnerex.hybrid;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.hybrid.databinding.HybridActivityBonusPageBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityCommonWebBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityCompetitionSiteBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityGameTeamBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityMatchCreateTeamBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityPowerCenterBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityTeamGameIndexBindingImpl;
import com.jalnerex.hybrid.databinding.HybridActivityWebviewBindingImpl;
import com.jalnerex.hybrid.databinding.HybridFragmentCommonWebBindingImpl;
import com.jalnerex.hybrid.databinding.HybridFragmentWelfareBindingImpl;
import com.jalnerex.hybrid.databinding.HybridGameFaildDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * lookup result of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_HYBRIDACTIVITYBONUSPAGE = 1;

  private static final int LAYOUT_HYBRIDACTIVITYCOMMONWEB = 2;

  private static final int LAYOUT_HYBRIDACTIVITYCOMPETITIONSITE = 3;

  private static final int LAYOUT_HYBRIDACTIVITYGAMETEAM = 4;

  private static final int LAYOUT_HYBRIDACTIVITYMATCHCREATETEAM = 5;

  private static final int LAYOUT_HYBRIDACTIVITYPOWERCENTER = 6;

  private static final int LAYOUT_HYBRIDACTIVITYTEAMGAMEINDEX = 7;

  private static final int LAYOUT_HYBRIDACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_HYBRIDFRAGMENTCOMMONWEB = 9;

  private static final int LAYOUT_HYBRIDFRAGMENTWELFARE = 10;

  private static final int LAYOUT_HYBRIDGAMEFAILDDIALOG = 11;

  /**
   * Sized for the eleven entries put in the static block below; each layout resource id maps to
   * its local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each pair here must agree with the switch cases in getDataBinder and with a tag in
    // InnerLayoutIdLookup. A layout added to only one of these places either returns null or
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_bonus_page, LAYOUT_HYBRIDACTIVITYBONUSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_common_web, LAYOUT_HYBRIDACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_competition_site, LAYOUT_HYBRIDACTIVITYCOMPETITIONSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_game_team, LAYOUT_HYBRIDACTIVITYGAMETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_match_create_team, LAYOUT_HYBRIDACTIVITYMATCHCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_power_center, LAYOUT_HYBRIDACTIVITYPOWERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_team_game_index, LAYOUT_HYBRIDACTIVITYTEAMGAMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_activity_webview, LAYOUT_HYBRIDACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_fragment_common_web, LAYOUT_HYBRIDFRAGMENTCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_fragment_welfare, LAYOUT_HYBRIDFRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_game_faild_dialog, LAYOUT_HYBRIDGAMEFAILDDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, so the check below fails and the method returns null. For
    // example, a layout owned by one of the dependency mappers ends up there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, so the caller
      // cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The tag must equal the exact string for that
        // layout; any other value throws IllegalArgumentException naming the received tag, and a
        // binding is never built from a mismatched view.
        case  LAYOUT_HYBRIDACTIVITYBONUSPAGE: {
          if ("layout/hybrid_activity_bonus_page_0".equals(tag)) {
            return new HybridActivityBonusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_bonus_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYCOMMONWEB: {
          if ("layout/hybrid_activity_common_web_0".equals(tag)) {
            return new HybridActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYCOMPETITIONSITE: {
          if ("layout/hybrid_activity_competition_site_0".equals(tag)) {
            return new HybridActivityCompetitionSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_competition_site is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYGAMETEAM: {
          if ("layout/hybrid_activity_game_team_0".equals(tag)) {
            return new HybridActivityGameTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_game_team is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYMATCHCREATETEAM: {
          if ("layout/hybrid_activity_match_create_team_0".equals(tag)) {
            return new HybridActivityMatchCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_match_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYPOWERCENTER: {
          if ("layout/hybrid_activity_power_center_0".equals(tag)) {
            return new HybridActivityPowerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_power_center is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYTEAMGAMEINDEX: {
          if ("layout/hybrid_activity_team_game_index_0".equals(tag)) {
            return new HybridActivityTeamGameIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_team_game_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDACTIVITYWEBVIEW: {
          if ("layout/hybrid_activity_webview_0".equals(tag)) {
            return new HybridActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDFRAGMENTCOMMONWEB: {
          if ("layout/hybrid_fragment_common_web_0".equals(tag)) {
            return new HybridFragmentCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_fragment_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDFRAGMENTWELFARE: {
          if ("layout/hybrid_fragment_welfare_0".equals(tag)) {
            return new HybridFragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_HYBRIDGAMEFAILDDIALOG: {
          if ("layout/hybrid_game_faild_dialog_0".equals(tag)) {
            return new HybridGameFaildDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_game_faild_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local constant 1 to
    // 11 has a case above that returns or throws.
    return null;
  }

  /**
   * Handles bindings whose root is several views, and reads the tag from views[0] only. The switch
   * has no cases, so this returns null for every input. The one exception is a known layout whose
   * first view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is possible.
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
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; 0 stands for "not a layout of this mapper", matching the
    // rule the lookup table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all (0), the only entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; the order of the list is the order they
    // are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is initialised on first use, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2, but it holds just one entry, for BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Also initialised only on first use, here the first getLayoutId call. Its keys must match,
   * character for character, the tag strings that getDataBinder compares against, or getLayoutId
   * and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/hybrid_activity_bonus_page_0", R.layout.hybrid_activity_bonus_page);
      sKeys.put("layout/hybrid_activity_common_web_0", R.layout.hybrid_activity_common_web);
      sKeys.put("layout/hybrid_activity_competition_site_0", R.layout.hybrid_activity_competition_site);
      sKeys.put("layout/hybrid_activity_game_team_0", R.layout.hybrid_activity_game_team);
      sKeys.put("layout/hybrid_activity_match_create_team_0", R.layout.hybrid_activity_match_create_team);
      sKeys.put("layout/hybrid_activity_power_center_0", R.layout.hybrid_activity_power_center);
      sKeys.put("layout/hybrid_activity_team_game_index_0", R.layout.hybrid_activity_team_game_index);
      sKeys.put("layout/hybrid_activity_webview_0", R.layout.hybrid_activity_webview);
      sKeys.put("layout/hybrid_fragment_common_web_0", R.layout.hybrid_fragment_common_web);
      sKeys.put("layout/hybrid_fragment_welfare_0", R.layout.hybrid_fragment_welfare);
      sKeys.put("layout/hybrid_game_faild_dialog_0", R.layout.hybrid_game_faild_dialog);
    }
  }
}
