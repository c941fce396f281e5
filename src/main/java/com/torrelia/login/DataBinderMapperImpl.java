/*
 * Data-binding lookup for the login module. It holds no layouts or tag-required ids of its own, so
 * getDataBinder returns null and getLayoutId returns 0 for any input. Lookups are delegated
 * through the three mappers listed in collectDependencies, and BR ids from 0 to 6 are translated
 * into their variable names.
 */
package com.torrelia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for any layout id and the tag checks below are skipped.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below; bindings for their layouts are resolved
    // through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrelia.framwork.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagId = tagRequiredIds.get(layoutId);
    // Would only enforce a non-null root tag for layouts registered with a positive id.
    if (tagId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty view array yields null before the first element is read.
    if(view == null || view.length == 0) {
        return null;
    }
    int tagId = tagRequiredIds.get(layoutId);
    if (tagId > 0) {
        final Object tag = view[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for unmapped ids, e.g. 3 gives callBack and 7 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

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
    /**
     * Empty, so every non-null tag resolves to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
