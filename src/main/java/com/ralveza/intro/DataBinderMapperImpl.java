/*
 * Maps the module's seven layouts between their resource ids, their root-view tag strings and
 * their binding classes. getDataBinder turns a resource id into a local code 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then builds the matching
 * binding. getLayoutId goes the other way, from a tag string back to the resource id.
 * convertBrIdToString names binding property ids. All tables are static, filled once when their
 * class loads, and only read afterwards.
 */
package com.ralveza.intro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.databinding.ActivityIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeLargeIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeMediumIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeSmallIntroBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroLargeBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroMediumBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO = 2;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO = 3;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO = 4;

  private static final int LAYOUT_VIEWNATIVECPINTROLARGE = 5;

  private static final int LAYOUT_VIEWNATIVECPINTROMEDIUM = 6;

  private static final int LAYOUT_VIEWNATIVECPINTROSMALL = 7;

  /**
   * Keys are R.layout resource ids and values are the local codes below. The capacity of 7 matches
   * the seven puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_large_intro, LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_medium_intro, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_small_intro, LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_large, LAYOUT_VIEWNATIVECPINTROLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_medium, LAYOUT_VIEWNATIVECPINTROMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_small, LAYOUT_VIEWNATIVECPINTROSMALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the library's base-adapter mapper, as this mapper's single
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0 and falls through to return null. For example,
    // R.layout.item_intro has no entry, so passing it returns null and no tag check runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag. A null tag throws instead of returning null, so callers
      // cannot confuse a missing tag with an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag on a
          // matching id throws IllegalArgumentException, whose message names the layout and the
          // tag received. Each case below follows the same pattern.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO: {
          if ("layout/ads_layout_admob_native_large_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeLargeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_large_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO: {
          if ("layout/ads_layout_admob_native_medium_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeMediumIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_medium_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO: {
          if ("layout/ads_layout_admob_native_small_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeSmallIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_small_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROLARGE: {
          if ("layout/view_native_cp_intro_large_0".equals(tag)) {
            return new ViewNativeCpIntroLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_large is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROMEDIUM: {
          if ("layout/view_native_cp_intro_medium_0".equals(tag)) {
            return new ViewNativeCpIntroMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROSMALL: {
          if ("layout/view_native_cp_intro_small_0".equals(tag)) {
            return new ViewNativeCpIntroSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_small is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP
    // uses for "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from unboxing into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. If the tag is present, or the
      // id is unknown, the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder accepts. A tag that passes there maps
     * back here to the same resource id that selected its case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_intro_0", com.ralveza.intro.R.layout.activity_intro);
      sKeys.put("layout/ads_layout_admob_native_large_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_large_intro);
      sKeys.put("layout/ads_layout_admob_native_medium_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_medium_intro);
      sKeys.put("layout/ads_layout_admob_native_small_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_small_intro);
      sKeys.put("layout/view_native_cp_intro_large_0", com.ralveza.intro.R.layout.view_native_cp_intro_large);
      sKeys.put("layout/view_native_cp_intro_medium_0", com.ralveza.intro.R.layout.view_native_cp_intro_medium);
      sKeys.put("layout/view_native_cp_intro_small_0", com.ralveza.intro.R.layout.view_native_cp_intro_small);
    }
  }
}
