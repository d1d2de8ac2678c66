/*
 * Turns a settings layout resource id into its data-binding class for the seven settings screens,
 * and turns a view tag back into a layout id. INTERNAL_LAYOUT_ID_LOOKUP first narrows the resource
 * id to a small local number. A switch on that number then checks the root view's tag and builds
 * the matching binding. InnerLayoutIdLookup does the reverse map from tag string to resource id,
 * InnerBrLookup names the single binding variable id, and collectDependencies lists the mappers of
 * the modules this one builds on.
 */
package com.jalnerex.settings;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.settings.databinding.SettingsActivityAppealUnlockBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivityAudioPlaySettingBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivityLookBigImageBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivityPermissionGuideBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivityPushSettingBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivitySeetingsBindingImpl;
import com.jalnerex.settings.databinding.SettingsActivitySigninRemindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_SETTINGSACTIVITYAPPEALUNLOCK = 1;

  private static final int LAYOUT_SETTINGSACTIVITYAUDIOPLAYSETTING = 2;

  private static final int LAYOUT_SETTINGSACTIVITYLOOKBIGIMAGE = 3;

  private static final int LAYOUT_SETTINGSACTIVITYPERMISSIONGUIDE = 4;

  private static final int LAYOUT_SETTINGSACTIVITYPUSHSETTING = 5;

  private static final int LAYOUT_SETTINGSACTIVITYSEETINGS = 6;

  private static final int LAYOUT_SETTINGSACTIVITYSIGNINREMIND = 7;

  /**
   * Keyed by R.layout id and sized for the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_appeal_unlock, LAYOUT_SETTINGSACTIVITYAPPEALUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_audio_play_setting, LAYOUT_SETTINGSACTIVITYAUDIOPLAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_look_big_image, LAYOUT_SETTINGSACTIVITYLOOKBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_permission_guide, LAYOUT_SETTINGSACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_push_setting, LAYOUT_SETTINGSACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_seetings, LAYOUT_SETTINGSACTIVITYSEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity_signin_remind, LAYOUT_SETTINGSACTIVITYSIGNINREMIND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.settings_activity_push_setting maps to 5, while any layout outside this
    // module gets 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be checked, so this case throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSACTIVITYAPPEALUNLOCK: {
          // The tag must equal the layout path plus _0 exactly. For example, push setting (5)
          // needs "layout/settings_activity_push_setting_0", and any other tag throws, even one
          // belonging to another known layout.
          if ("layout/settings_activity_appeal_unlock_0".equals(tag)) {
            return new SettingsActivityAppealUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_appeal_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYAUDIOPLAYSETTING: {
          if ("layout/settings_activity_audio_play_setting_0".equals(tag)) {
            return new SettingsActivityAudioPlaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_audio_play_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYLOOKBIGIMAGE: {
          if ("layout/settings_activity_look_big_image_0".equals(tag)) {
            return new SettingsActivityLookBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_look_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYPERMISSIONGUIDE: {
          if ("layout/settings_activity_permission_guide_0".equals(tag)) {
            return new SettingsActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_permission_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYPUSHSETTING: {
          if ("layout/settings_activity_push_setting_0".equals(tag)) {
            return new SettingsActivityPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYSEETINGS: {
          if ("layout/settings_activity_seetings_0".equals(tag)) {
            return new SettingsActivitySeetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_seetings is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITYSIGNINREMIND: {
          if ("layout/settings_activity_signin_remind_0".equals(tag)) {
            return new SettingsActivitySigninRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity_signin_remind is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's seven.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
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
    // A null tag and a tag not in the map both give 0, the same not-found value the forward lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so callers get null for unknown
    // variable ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order things are added: the base adapters library first, then the base
    // and common modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, its table is set up only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the layout switch: each key is the exact tag string the switch accepts, mapped to
   * its R.layout id, so getLayoutId and getDataBinder agree on the seven tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/settings_activity_appeal_unlock_0", R.layout.settings_activity_appeal_unlock);
      sKeys.put("layout/settings_activity_audio_play_setting_0", R.layout.settings_activity_audio_play_setting);
      sKeys.put("layout/settings_activity_look_big_image_0", R.layout.settings_activity_look_big_image);
      sKeys.put("layout/settings_activity_permission_guide_0", R.layout.settings_activity_permission_guide);
      sKeys.put("layout/settings_activity_push_setting_0", R.layout.settings_activity_push_setting);
      sKeys.put("layout/settings_activity_seetings_0", R.layout.settings_activity_seetings);
      sKeys.put("layout/settings_activity_signin_remind_0", R.layout.settings_activity_signin_remind);
    }
  }
}
