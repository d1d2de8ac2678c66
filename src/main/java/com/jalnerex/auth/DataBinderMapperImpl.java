/*
 * Maps the auth module's seven data-binding layouts to their generated binding classes.
 * getDataBinder works in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns the layout resource id into a
 * local constant from 1 to 7, and then the switch checks that the root view's tag equals
 * "layout/<name>_0" before it builds the binding. getLayoutId does the reverse lookup, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves BR ids.
 * collectDependencies lists the mappers of the libraries and modules this one depends on.
 */
package com.jalnerex.auth;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalnerex.auth.databinding.AuthActivityAuthBindingImpl;
import com.jalnerex.auth.databinding.AuthActivityLogOffBindingImpl;
import com.jalnerex.auth.databinding.AuthActivityPhoneAuthBindingImpl;
import com.jalnerex.auth.databinding.AuthActivityPhoneBindBindingImpl;
import com.jalnerex.auth.databinding.AuthFragmentLogoffBindingImpl;
import com.jalnerex.auth.databinding.AuthFragmentLogoffSucessBindingImpl;
import com.jalnerex.auth.databinding.AuthFragmentLogoffTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_AUTHACTIVITYAUTH = 1;

  private static final int LAYOUT_AUTHACTIVITYLOGOFF = 2;

  private static final int LAYOUT_AUTHACTIVITYPHONEAUTH = 3;

  private static final int LAYOUT_AUTHACTIVITYPHONEBIND = 4;

  private static final int LAYOUT_AUTHFRAGMENTLOGOFF = 5;

  private static final int LAYOUT_AUTHFRAGMENTLOGOFFSUCESS = 6;

  private static final int LAYOUT_AUTHFRAGMENTLOGOFFTIPS = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_activity_auth, LAYOUT_AUTHACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_activity_log_off, LAYOUT_AUTHACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_activity_phone_auth, LAYOUT_AUTHACTIVITYPHONEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_activity_phone_bind, LAYOUT_AUTHACTIVITYPHONEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_fragment_logoff, LAYOUT_AUTHFRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_fragment_logoff_sucess, LAYOUT_AUTHFRAGMENTLOGOFFSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnerex.auth.R.layout.auth_fragment_logoff_tips, LAYOUT_AUTHFRAGMENTLOGOFFTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of auth_activity_phone_auth gives 3 and reaches the PHONEAUTH case,
    // while a layout id from another module gives 0 and drops to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required because the binding is chosen and checked by tag text; a missing tag
      // throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHACTIVITYAUTH: {
          // Every case demands an exact tag match, and a known layout whose tag differs throws
          // IllegalArgumentException instead of returning null.
          if ("layout/auth_activity_auth_0".equals(tag)) {
            return new AuthActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHACTIVITYLOGOFF: {
          if ("layout/auth_activity_log_off_0".equals(tag)) {
            return new AuthActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHACTIVITYPHONEAUTH: {
          if ("layout/auth_activity_phone_auth_0".equals(tag)) {
            return new AuthActivityPhoneAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity_phone_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHACTIVITYPHONEBIND: {
          if ("layout/auth_activity_phone_bind_0".equals(tag)) {
            return new AuthActivityPhoneBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity_phone_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFRAGMENTLOGOFF: {
          if ("layout/auth_fragment_logoff_0".equals(tag)) {
            return new AuthFragmentLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFRAGMENTLOGOFFSUCESS: {
          if ("layout/auth_fragment_logoff_sucess_0".equals(tag)) {
            return new AuthFragmentLogoffSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment_logoff_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFRAGMENTLOGOFFTIPS: {
          if ("layout/auth_fragment_logoff_tips_0".equals(tag)) {
            return new AuthFragmentLogoffTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fragment_logoff_tips is invalid. Received: " + tag);
        }
      }
    }
    // null here means the layout id is not one of the seven in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only views[0] is checked for a tag, and the method throws if it is
    // missing. Every path then returns null, since no case builds a binding from several root
    // views.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/auth_fragment_logoff_0" returns R.layout.auth_fragment_logoff, while an
    // unknown tag, like a null tag, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The three dependency mappers come from the data binding base adapters library, the base
    // module and the common module.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnerex.base.DataBinderMapperImpl());
    result.add(new com.jalnerex.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity is 2, but only one entry is stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so a new layout must be added
     * to this map, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/auth_activity_auth_0", com.jalnerex.auth.R.layout.auth_activity_auth);
      sKeys.put("layout/auth_activity_log_off_0", com.jalnerex.auth.R.layout.auth_activity_log_off);
      sKeys.put("layout/auth_activity_phone_auth_0", com.jalnerex.auth.R.layout.auth_activity_phone_auth);
      sKeys.put("layout/auth_activity_phone_bind_0", com.jalnerex.auth.R.layout.auth_activity_phone_bind);
      sKeys.put("layout/auth_fragment_logoff_0", com.jalnerex.auth.R.layout.auth_fragment_logoff);
      sKeys.put("layout/auth_fragment_logoff_sucess_0", com.jalnerex.auth.R.layout.auth_fragment_logoff_sucess);
      sKeys.put("layout/auth_fragment_logoff_tips_0", com.jalnerex.auth.R.layout.auth_fragment_logoff_tips);
    }
  }
}
