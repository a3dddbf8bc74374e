/*
 * Maps layout resource ids and view tags to data-binding classes for the two cross-exchange
 * fragment layouts. getLayoutId turns a root view's tag into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder turns that resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, and builds the matching binding.
 * collectDependencies adds the base-adapters mapper so its bindings can be found too.
 */
package com.example.crossexchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTALLCROSSEXCHANGE = 1;

  private static final int LAYOUT_FRAGMENTOTHERCROSSEXCHANGE = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cross_exchange, LAYOUT_FRAGMENTALLCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_cross_exchange, LAYOUT_FRAGMENTOTHERCROSSEXCHANGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_other_cross_exchange gives 2, while any other layout id gives
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLCROSSEXCHANGE: {
          // The tag must equal the "_0" string exactly; any other tag on a known layout throws
          // instead of returning null.
          if ("layout/fragment_all_cross_exchange_0".equals(tag)) {
            return new FragmentAllCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCROSSEXCHANGE: {
          if ("layout/fragment_other_cross_exchange_0".equals(tag)) {
            return new FragmentOtherCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for an unknown layout id lets other mappers answer the same request.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same not-found value used by the layout lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and the method returns null for every layout id.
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
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tags that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_all_cross_exchange_0", R.layout.fragment_all_cross_exchange);
      sKeys.put("layout/fragment_other_cross_exchange_0", R.layout.fragment_other_cross_exchange);
    }
  }
}
