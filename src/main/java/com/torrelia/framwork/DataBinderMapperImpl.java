/*
 * Maps this module's seven data-binding layouts to their generated binding classes. layoutCodes
 * first turns layout resource ids into local codes 1 to 7. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId and convertBrIdToString do the reverse lookups, from tag to layout id and from BR
 * index to property name. collectDependencies returns two further mappers.
 */
package com.torrelia.framwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.databinding.AlexaFemagtigActivityBindingImpl;
import com.torrelia.framwork.databinding.AuthorizationActivityBindingImpl;
import com.torrelia.framwork.databinding.CareViewerproLinkAmazonBindingImpl;
import com.torrelia.framwork.databinding.DeviceSettingInfraredSettingBindingImpl;
import com.torrelia.framwork.databinding.DialogUtilLayoutDataBinding;
import com.torrelia.framwork.databinding.PropmtDialogBindingImpl;
import com.torrelia.framwork.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALEXA = 1;

  private static final int LAYOUT_CARE = 2;

  private static final int LAYOUT_INFRARED = 3;

  private static final int LAYOUT_GOOGLEHOME = 4;

  private static final int LAYOUT_PROMPT = 5;

  private static final int LAYOUT_ROOT = 6;

  private static final int LAYOUT_TITLE = 7;

  /**
   * Keys are R.layout ids and values are the local codes. SparseIntArray.get returns 0 for an
   * absent key, which is why callers test for a code above 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.alexa_femagtig_activity, LAYOUT_ALEXA);
    layoutCodes.put(R.layout.care_viewerpro_link_amazon, LAYOUT_CARE);
    layoutCodes.put(R.layout.device_setting_infrared_setting, LAYOUT_INFRARED);
    layoutCodes.put(R.layout.googlehome_femagtig_activity, LAYOUT_GOOGLEHOME);
    layoutCodes.put(R.layout.propmt_dialog_layout, LAYOUT_PROMPT);
    layoutCodes.put(R.layout.root_dialog_layout, LAYOUT_ROOT);
    layoutCodes.put(R.layout.title_layout, LAYOUT_TITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.title_layout gives code 7. The view's tag must then equal
    // "layout/title_layout_0", and a TitleLayoutBindingImpl is returned. A layout not registered
    // here gives 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no layout variant can be matched, so a tagless view fails at once rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALEXA: {
          if ("layout/alexa_femagtig_activity_0".equals(tag)) {
            return new AlexaFemagtigActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alexa_femagtig_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARE: {
          if ("layout/care_viewerpro_link_amazon_0".equals(tag)) {
            return new CareViewerproLinkAmazonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for care_viewerpro_link_amazon is invalid. Received: " + tag);
        }
        case  LAYOUT_INFRARED: {
          if ("layout/device_setting_infrared_setting_0".equals(tag)) {
            return new DeviceSettingInfraredSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_setting_infrared_setting is invalid. Received: " + tag);
        }
        // The googlehome layout is bound with AuthorizationActivityBindingImpl, and
        // root_dialog_layout with DialogUtilLayoutDataBinding, so binding class names do not all
        // follow their layout names.
        case  LAYOUT_GOOGLEHOME: {
          if ("layout/googlehome_femagtig_activity_0".equals(tag)) {
            return new AuthorizationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for googlehome_femagtig_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMPT: {
          if ("layout/propmt_dialog_layout_0".equals(tag)) {
            return new PropmtDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propmt_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOT: {
          if ("layout/root_dialog_layout_0".equals(tag)) {
            return new DialogUtilLayoutDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for root_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLE: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag missing from the table both map to 0, the same value that stands for
    // no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is inspected. No layout here builds a binding from a view array,
    // so even a known layout with a tag ends at null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any index outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As static nested classes, both lookup tables are built only when a lookup first touches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "baseView");
      sKeys.put(3, "callBack");
      sKeys.put(4, "dialogBean");
      sKeys.put(5, "helper");
      sKeys.put(6, "rightTextColor");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/alexa_femagtig_activity_0", R.layout.alexa_femagtig_activity);
      sKeys.put("layout/care_viewerpro_link_amazon_0", R.layout.care_viewerpro_link_amazon);
      sKeys.put("layout/device_setting_infrared_setting_0", R.layout.device_setting_infrared_setting);
      sKeys.put("layout/googlehome_femagtig_activity_0", R.layout.googlehome_femagtig_activity);
      sKeys.put("layout/propmt_dialog_layout_0", R.layout.propmt_dialog_layout);
      sKeys.put("layout/root_dialog_layout_0", R.layout.root_dialog_layout);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
    }
  }
}
