/*
 * Turns a layout id and the tag on an inflated root view into the binding object for one of this
 * module's eight data binding layouts, and answers the reverse questions of which layout a root
 * tag names and which variable name a BR id stands for. A layout resource id is first narrowed to
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder's switch picks the
 * binding class from that number once the tag matches. The two nested lookup classes hold the
 * tag-to-layout and BR-to-name tables. Layouts and variables of other modules are left to the
 * three mappers that collectDependencies returns.
 */
package com.torrelia.prompttone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.prompttone.databinding.CycleNumItemBindingImpl;
import com.torrelia.prompttone.databinding.ItemTitleLayoutBinding;
import com.torrelia.prompttone.databinding.PromptToneSettingLayoutBinding;
import com.torrelia.prompttone.databinding.PromptTontListMoreSettingBinding;
import com.torrelia.prompttone.databinding.PrompyToneActivityBinding;
import com.torrelia.prompttone.databinding.RecordingFragmentBindingImpl;
import com.torrelia.prompttone.databinding.ToneDefaultItemBindingImpl;
import com.torrelia.prompttone.databinding.ToneItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data binding layouts (by layout id and root tag) to their binding classes;
 * the mappers of the modules it stands on come from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an id it does not hold, so 0
   * has to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ITEMTITLELAYOUT = 1;

  private static final int LAYOUT_PROMPTTONESETTINGLAYOUT = 2;

  private static final int LAYOUT_PROMPTTONTLISTMORESETTING = 3;

  private static final int LAYOUT_PROMPYTONEACTIVITY = 4;

  private static final int LAYOUT_RECODINGFRAGMENT = 5;

  private static final int LAYOUT_SELECTCYCLENUMITEM = 6;

  private static final int LAYOUT_TONESETTINGDEFAULTLAYOUT = 7;

  private static final int LAYOUT_TONESETTINGITEMLAYOUT = 8;

  /**
   * Filled once in the static block, with R.layout ids as keys and local numbers as values; for
   * example, R.layout.recoding_fragment gives 5.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_tone_setting_layout, LAYOUT_PROMPTTONESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_tont_list_more_setting, LAYOUT_PROMPTTONTLISTMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompy_tone_activity, LAYOUT_PROMPYTONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recoding_fragment, LAYOUT_RECODINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_cycle_num_item, LAYOUT_SELECTCYCLENUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tone_setting_default_layout, LAYOUT_TONESETTINGDEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tone_setting_item_layout, LAYOUT_TONESETTINGITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout yields 0 here, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A root without a tag cannot be matched to any binding, so it fails at once.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMTITLELAYOUT: {
          // A known layout whose root carries a different tag throws rather than returning null,
          // so a view from the wrong file fails here instead of being bound with the wrong fields.
          if ("layout/item_title_layout_0".equals(tag)) {
            return new ItemTitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PROMPTTONESETTINGLAYOUT: {
          if ("layout/prompt_tone_setting_layout_0".equals(tag)) {
            return new PromptToneSettingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prompt_tone_setting_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PROMPTTONTLISTMORESETTING: {
          if ("layout/prompt_tont_list_more_setting_0".equals(tag)) {
            return new PromptTontListMoreSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prompt_tont_list_more_setting is invalid. Received: " + tag);
        }
        case LAYOUT_PROMPYTONEACTIVITY: {
          if ("layout/prompy_tone_activity_0".equals(tag)) {
            return new PrompyToneActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prompy_tone_activity is invalid. Received: " + tag);
        }
        // Worked case: R.layout.recoding_fragment maps to 5, and only the tag
        // "layout/recoding_fragment_0" builds a RecordingFragmentBindingImpl; any other tag
        // throws.
        case LAYOUT_RECODINGFRAGMENT: {
          if ("layout/recoding_fragment_0".equals(tag)) {
            return new RecordingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recoding_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SELECTCYCLENUMITEM: {
          if ("layout/select_cycle_num_item_0".equals(tag)) {
            return new CycleNumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_cycle_num_item is invalid. Received: " + tag);
        }
        case LAYOUT_TONESETTINGDEFAULTLAYOUT: {
          if ("layout/tone_setting_default_layout_0".equals(tag)) {
            return new ToneDefaultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tone_setting_default_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TONESETTINGITEMLAYOUT: {
          if ("layout/tone_setting_item_layout_0".equals(tag)) {
            return new ToneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tone_setting_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module only the first view's tag is checked, and a missing tag throws;
    // no case here builds a binding from several views, so the method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup, and an unknown tag also gives 0 because the map
    // answers null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an id that was never put; for example, 59 gives "viewModel"
    // but 60 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrelia.framwork.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized on first use, so the BR name table is only built when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.listener, "listener");
    }
  }

  /**
   * Keyed by the same root tags that getDataBinder compares, so
   * getLayoutId("layout/select_cycle_num_item_0") returns R.layout.select_cycle_num_item.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_title_layout_0", R.layout.item_title_layout);
      sKeys.put("layout/prompt_tone_setting_layout_0", R.layout.prompt_tone_setting_layout);
      sKeys.put("layout/prompt_tont_list_more_setting_0", R.layout.prompt_tont_list_more_setting);
      sKeys.put("layout/prompy_tone_activity_0", R.layout.prompy_tone_activity);
      sKeys.put("layout/recoding_fragment_0", R.layout.recoding_fragment);
      sKeys.put("layout/select_cycle_num_item_0", R.layout.select_cycle_num_item);
      sKeys.put("layout/tone_setting_default_layout_0", R.layout.tone_setting_default_layout);
      sKeys.put("layout/tone_setting_item_layout_0", R.layout.tone_setting_item_layout);
    }
  }
}
