/*
 * Maps layout resource ids to this module's generated data-binding classes for the androidx data
 * binding runtime. A layout id is first turned into a local constant from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then read "layout/<name>_0" before the
 * matching binding class is built. getLayoutId works the other way, from tag to layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies lists the mappers
 * of libraries whose layouts this mapper does not handle.
 */
package com.torrelia.scene_mode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.scene_mode.databinding.EditHubiotActivityBindingImpl;
import com.torrelia.scene_mode.databinding.HubIotItemBindingImpl;
import com.torrelia.scene_mode.databinding.KeyProtectionActivityBindingImpl;
import com.torrelia.scene_mode.databinding.ProtectionActivityBindingImpl;
import com.torrelia.scene_mode.databinding.ProtectionAlarmItemBindingImpl;
import com.torrelia.scene_mode.databinding.ProtectionInitButtonBindingImpl;
import com.torrelia.scene_mode.databinding.ProtectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_A_KEY_PROTECTION_ACTIVITY = 1;

  private static final int LAYOUT_EDIT_HUBIOT_ACTIVITY = 2;

  private static final int LAYOUT_HUBIOT_LIST_ITEM_LAYOUT = 3;

  private static final int LAYOUT_PROTECTION_ACTIVITY = 4;

  private static final int LAYOUT_PROTECTION_ALARM_ITEM_LAYOUT = 5;

  private static final int LAYOUT_PROTECTION_INIT_BUTTON = 6;

  private static final int LAYOUT_PROTECTION_ITEM_LAYOUT = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not from this module;
   * the local constants start at 1 for that reason.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_key_protection_activity, LAYOUT_A_KEY_PROTECTION_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_hubiot_activity, LAYOUT_EDIT_HUBIOT_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hubiot_list_item_layout, LAYOUT_HUBIOT_LIST_ITEM_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protection_activity, LAYOUT_PROTECTION_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protection_alarm_item_layout, LAYOUT_PROTECTION_ALARM_ITEM_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protection_init_button, LAYOUT_PROTECTION_INIT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protection_item_layout, LAYOUT_PROTECTION_ITEM_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules get 0 here and fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout from this module without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs both the layout id and its exact tag. For example,
      // R.layout.protection_activity with tag "layout/protection_activity_0" yields
      // ProtectionActivityBindingImpl, while any other tag throws IllegalArgumentException naming
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_A_KEY_PROTECTION_ACTIVITY: {
          if ("layout/a_key_protection_activity_0".equals(tag)) {
            return new KeyProtectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_key_protection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_HUBIOT_ACTIVITY: {
          if ("layout/edit_hubiot_activity_0".equals(tag)) {
            return new EditHubiotActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_hubiot_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HUBIOT_LIST_ITEM_LAYOUT: {
          if ("layout/hubiot_list_item_layout_0".equals(tag)) {
            return new HubIotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hubiot_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTECTION_ACTIVITY: {
          if ("layout/protection_activity_0".equals(tag)) {
            return new ProtectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTECTION_ALARM_ITEM_LAYOUT: {
          if ("layout/protection_alarm_item_layout_0".equals(tag)) {
            return new ProtectionAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protection_alarm_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTECTION_INIT_BUTTON: {
          if ("layout/protection_init_button_0".equals(tag)) {
            return new ProtectionInitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protection_init_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTECTION_ITEM_LAYOUT: {
          if ("layout/protection_item_layout_0".equals(tag)) {
            return new ProtectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protection_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Still requires a tag on the first view, but returns null for every layout here, since no
    // case builds a binding from several root views.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 12 have no entry and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper handles its own library's layouts and binding ids, which this
    // mapper's lookups leave out.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrelia.framwork.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 12 are listed alphabetically by name, with "_all" at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "UI");
      sKeys.put(2, "activity");
      sKeys.put(3, "addedHubIot");
      sKeys.put(4, "baseView");
      sKeys.put(5, "button");
      sKeys.put(6, "callBack");
      sKeys.put(7, "dialogBean");
      sKeys.put(8, "helper");
      sKeys.put(9, "model");
      sKeys.put(10, "rightTextColor");
      sKeys.put(11, "title");
      sKeys.put(12, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys repeat the tag strings checked in getDataBinder, so a new layout needs an entry
     * here, one in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/a_key_protection_activity_0", R.layout.a_key_protection_activity);
      sKeys.put("layout/edit_hubiot_activity_0", R.layout.edit_hubiot_activity);
      sKeys.put("layout/hubiot_list_item_layout_0", R.layout.hubiot_list_item_layout);
      sKeys.put("layout/protection_activity_0", R.layout.protection_activity);
      sKeys.put("layout/protection_alarm_item_layout_0", R.layout.protection_alarm_item_layout);
      sKeys.put("layout/protection_init_button_0", R.layout.protection_init_button);
      sKeys.put("layout/protection_item_layout_0", R.layout.protection_item_layout);
    }
  }
}
