/*
 * Turns an inflated view and its layout resource id into the matching generated binding object for
 * this module's layouts, and turns a root tag string back into a layout id. A static
 * SparseIntArray first maps each R.layout id to a small local number from 1 to 37. getDataBinder
 * switches on that number, checks that the view's tag is the expected string, and builds the
 * binding class for that layout. getLayoutId goes the other way through LayoutTagMap, and
 * convertBrIdToString reads BrIdNames. collectDependencies returns the mappers of the other
 * modules, so layouts not known here can be handled by those mappers.
 */
package com.miretra.document.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.databinding.ActivityMainBindingImpl;
import com.miretra.document.reader.databinding.ActivityPolicyBindingImpl;
import com.miretra.document.reader.databinding.ActivitySplashBindingImpl;
import com.miretra.document.reader.databinding.DialogDeniedPermissionBindingImpl;
import com.miretra.document.reader.databinding.DialogDownloadFileBindingImpl;
import com.miretra.document.reader.databinding.DialogErrorBillingBindingImpl;
import com.miretra.document.reader.databinding.DialogFileDetailBindingImpl;
import com.miretra.document.reader.databinding.DialogPurchaseBindingImpl;
import com.miretra.document.reader.databinding.DialogRenameFileBindingImpl;
import com.miretra.document.reader.databinding.FragmentBookmarkBindingImpl;
import com.miretra.document.reader.databinding.FragmentCloudBindingImpl;
import com.miretra.document.reader.databinding.FragmentHistoryBindingImpl;
import com.miretra.document.reader.databinding.FragmentHomeBindingImpl;
import com.miretra.document.reader.databinding.FragmentListDocumentBindingImpl;
import com.miretra.document.reader.databinding.FragmentListFileBindingImpl;
import com.miretra.document.reader.databinding.FragmentMainBindingImpl;
import com.miretra.document.reader.databinding.FragmentSelectFileBindingImpl;
import com.miretra.document.reader.databinding.FragmentSettingBindingImpl;
import com.miretra.document.reader.databinding.ItemCloudPathBindingImpl;
import com.miretra.document.reader.databinding.ItemFileBindingImpl;
import com.miretra.document.reader.databinding.ItemMenuPopupBindingImpl;
import com.miretra.document.reader.databinding.ItemTemplateBindingImpl;
import com.miretra.document.reader.databinding.LayoutAdsItemBindingImpl;
import com.miretra.document.reader.databinding.LayoutEmptyBindingImpl;
import com.miretra.document.reader.databinding.LayoutEmptyBookmarkBindingImpl;
import com.miretra.document.reader.databinding.LayoutPolicyEmptyBindingImpl;
import com.miretra.document.reader.databinding.MenuCloudSortBindingImpl;
import com.miretra.document.reader.databinding.MenuItemOptionBindingImpl;
import com.miretra.document.reader.databinding.MenuProfileBindingImpl;
import com.miretra.document.reader.databinding.Popup7daysDealBindingImpl;
import com.miretra.document.reader.databinding.ToolbarBindingImpl;
import com.miretra.document.reader.databinding.ViewCountdownPopupBindingImpl;
import com.miretra.document.reader.databinding.ViewLoadingAdsBindingImpl;
import com.miretra.document.reader.databinding.ViewLoadingBillingBindingImpl;
import com.miretra.document.reader.databinding.ViewMediumNativeCpBindingImpl;
import com.miretra.document.reader.databinding.ViewNativeCpBindingImpl;
import com.miretra.document.reader.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout that has a binding appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and a LayoutTagMap entry. A
 * layout left out of any one of them is either not bound by this mapper or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 37 with no gaps or repeats, and none is 0. SparseIntArray.get
   * returns 0 for a key that is absent, so 0 has to stay free to mean "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPOLICY = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 4;

  private static final int LAYOUT_DIALOGDOWNLOADFILE = 5;

  private static final int LAYOUT_DIALOGERRORBILLING = 6;

  private static final int LAYOUT_DIALOGFILEDETAIL = 7;

  private static final int LAYOUT_DIALOGPURCHASE = 8;

  private static final int LAYOUT_DIALOGRENAMEFILE = 9;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 10;

  private static final int LAYOUT_FRAGMENTCLOUD = 11;

  private static final int LAYOUT_FRAGMENTHISTORY = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTLISTDOCUMENT = 14;

  private static final int LAYOUT_FRAGMENTLISTFILE = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 16;

  private static final int LAYOUT_FRAGMENTSELECTFILE = 17;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_ITEMCLOUDPATH = 19;

  private static final int LAYOUT_ITEMFILE = 20;

  private static final int LAYOUT_ITEMMENUPOPUP = 21;

  private static final int LAYOUT_ITEMTEMPLATE = 22;

  private static final int LAYOUT_LAYOUTADSITEM = 23;

  private static final int LAYOUT_LAYOUTEMPTY = 24;

  private static final int LAYOUT_LAYOUTEMPTYBOOKMARK = 25;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 26;

  private static final int LAYOUT_MENUCLOUDSORT = 27;

  private static final int LAYOUT_MENUITEMOPTION = 28;

  private static final int LAYOUT_MENUPROFILE = 29;

  private static final int LAYOUT_POPUP7DAYSDEAL = 30;

  private static final int LAYOUT_TOOLBAR = 31;

  private static final int LAYOUT_VIEWCOUNTDOWNPOPUP = 32;

  private static final int LAYOUT_VIEWLOADINGADS = 33;

  private static final int LAYOUT_VIEWLOADINGBILLING = 34;

  private static final int LAYOUT_VIEWMEDIUMNATIVECP = 35;

  private static final int LAYOUT_VIEWNATIVECP = 36;

  private static final int LAYOUT_VIEWSMALLNATIVECP = 37;

  /**
   * Initial capacity 37 equals the number of entries put below, so the array is sized for them
   * from the start. Its keys are R.layout resource ids and its values are the LAYOUT_ constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once, when the class is initialised and before any lookup. For example,
    // R.layout.activity_main is stored with value 1, so a later get(R.layout.activity_main)
    // returns 1 and selects the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_file, LAYOUT_DIALOGDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_detail, LAYOUT_DIALOGFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_document, LAYOUT_FRAGMENTLISTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_file, LAYOUT_FRAGMENTLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_file, LAYOUT_FRAGMENTSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_path, LAYOUT_ITEMCLOUDPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_popup, LAYOUT_ITEMMENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_item, LAYOUT_LAYOUTADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_bookmark, LAYOUT_LAYOUTEMPTYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_cloud_sort, LAYOUT_MENUCLOUDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_option, LAYOUT_MENUITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile, LAYOUT_MENUPROFILE);
    // The popup_7days_deal layout maps to 30; its binding class and tag keep the same spelling as
    // the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_7days_deal, LAYOUT_POPUP7DAYSDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_countdown_popup, LAYOUT_VIEWCOUNTDOWNPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medium_native_cp, LAYOUT_VIEWMEDIUMNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  /**
   * A new list with new mapper instances is built on each call. Nothing here caches or removes
   * duplicates.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below: the library's base adapters and five other
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.well.billing.library.DataBinderMapperImpl());
    result.add(new com.well.designsystem.DataBinderMapperImpl());
    result.add(new com.ralveza.intro.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. Returns a binding when the
   * layout is known and the root view carries the exact expected tag. Throws when the layout is
   * known but the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, is not in the table and gives 0. Such an id
    // skips the tag check entirely and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All the local numbers are positive, so this test separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views without
      // tags do not throw in this mapper.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so it fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 37 has a case, and each case either returns or throws. A positive
      // value therefore never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal works for a tag of any type. A non-String tag, or a
          // String with different text, is simply unequal and never throws a NullPointerException
          // here.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A wrong tag is reported with the received value. For example, a view tagged
          // "layout/toolbar_0" passed with R.layout.activity_main ends here and does not fall back
          // to the toolbar binding.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDENIEDPERMISSION: {
          if ("layout/dialog_denied_permission_0".equals(tag)) {
            return new DialogDeniedPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_denied_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADFILE: {
          if ("layout/dialog_download_file_0".equals(tag)) {
            return new DialogDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORBILLING: {
          if ("layout/dialog_error_billing_0".equals(tag)) {
            return new DialogErrorBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEDETAIL: {
          if ("layout/dialog_file_detail_0".equals(tag)) {
            return new DialogFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new DialogRenameFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: compare the tag with "layout/<resource name>_0",
        // build the matching binding class from the component and the view, or throw naming the
        // layout.
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUD: {
          if ("layout/fragment_cloud_0".equals(tag)) {
            return new FragmentCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDOCUMENT: {
          if ("layout/fragment_list_document_0".equals(tag)) {
            return new FragmentListDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFILE: {
          if ("layout/fragment_list_file_0".equals(tag)) {
            return new FragmentListFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFILE: {
          if ("layout/fragment_select_file_0".equals(tag)) {
            return new FragmentSelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDPATH: {
          if ("layout/item_cloud_path_0".equals(tag)) {
            return new ItemCloudPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_path is invalid. Received: " + tag);
        }
        // item_file is one of the layouts bound per item; each call builds a new
        // ItemFileBindingImpl around the given view.
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPOPUP: {
          if ("layout/item_menu_popup_0".equals(tag)) {
            return new ItemMenuPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADSITEM: {
          if ("layout/layout_ads_item_0".equals(tag)) {
            return new LayoutAdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYBOOKMARK: {
          if ("layout/layout_empty_bookmark_0".equals(tag)) {
            return new LayoutEmptyBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if ("layout/layout_policy_empty_0".equals(tag)) {
            return new LayoutPolicyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCLOUDSORT: {
          if ("layout/menu_cloud_sort_0".equals(tag)) {
            return new MenuCloudSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_cloud_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMOPTION: {
          if ("layout/menu_item_option_0".equals(tag)) {
            return new MenuItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPROFILE: {
          if ("layout/menu_profile_0".equals(tag)) {
            return new MenuProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUP7DAYSDEAL: {
          if ("layout/popup_7days_deal_0".equals(tag)) {
            return new Popup7daysDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_7days_deal is invalid. Received: " + tag);
        }
        // The toolbar case uses the same layout name in its constant, tag string and error message
        // as the resource it checks.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNPOPUP: {
          if ("layout/view_countdown_popup_0".equals(tag)) {
            return new ViewCountdownPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_countdown_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGADS: {
          if ("layout/view_loading_ads_0".equals(tag)) {
            return new ViewLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGBILLING: {
          if ("layout/view_loading_billing_0".equals(tag)) {
            return new ViewLoadingBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDIUMNATIVECP: {
          if ("layout/view_medium_native_cp_0".equals(tag)) {
            return new ViewMediumNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medium_native_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECP: {
          if ("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp is invalid. Received: " + tag);
        }
        // This is the last of the 37 cases; a layout added to the lookup table also needs a case
        // like this one.
        case  LAYOUT_VIEWSMALLNATIVECP: {
          if ("layout/view_small_native_cp_0".equals(tag)) {
            return new ViewSmallNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_small_native_cp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result here lets a
    // caller try other mappers for the layout.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: gives the R.layout id for a root tag string, or 0
   * when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so no lookup is done with a null key.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/toolbar_0" gives R.layout.toolbar. Any string not put in LayoutTagMap
    // gives null, including a tag from another module's layout.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array returns null
   * before the table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
      }
    // Same translation as the single-view method: layouts from other modules give 0 and return
    // null without any tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout whose first view has no tag throws
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a case in this switch. For a known layout with a
      // non-null tag, control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns null for any id that is not in BrIdNames; no default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. With the current table, only 0 resolves, to
    // "_all".
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Public static holder for the map from tag to layout id. It is filled the first time the class
   * is used, which is the first call to getLayoutId with a non-null tag.
   */
  public static final class LayoutTagMap {
    /**
     * Keys are the same "layout/<name>_0" literals that getDataBinder compares, and values are the
     * R.layout ids. A tag changed in one place must be changed in the other, or getLayoutId and
     * getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(37);

    static {
      // Each resource name appears exactly once, so no key is overwritten. There are 37 entries,
      // one for each LAYOUT_ constant.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_policy_0", R.layout.activity_policy);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/dialog_denied_permission_0", R.layout.dialog_denied_permission);
      tagToLayoutId.put("layout/dialog_download_file_0", R.layout.dialog_download_file);
      tagToLayoutId.put("layout/dialog_error_billing_0", R.layout.dialog_error_billing);
      tagToLayoutId.put("layout/dialog_file_detail_0", R.layout.dialog_file_detail);
      tagToLayoutId.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      tagToLayoutId.put("layout/dialog_rename_file_0", R.layout.dialog_rename_file);
      tagToLayoutId.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      tagToLayoutId.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
      tagToLayoutId.put("layout/fragment_history_0", R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_list_document_0", R.layout.fragment_list_document);
      tagToLayoutId.put("layout/fragment_list_file_0", R.layout.fragment_list_file);
      tagToLayoutId.put("layout/fragment_main_0", R.layout.fragment_main);
      tagToLayoutId.put("layout/fragment_select_file_0", R.layout.fragment_select_file);
      tagToLayoutId.put("layout/fragment_setting_0", R.layout.fragment_setting);
      tagToLayoutId.put("layout/item_cloud_path_0", R.layout.item_cloud_path);
      tagToLayoutId.put("layout/item_file_0", R.layout.item_file);
      tagToLayoutId.put("layout/item_menu_popup_0", R.layout.item_menu_popup);
      tagToLayoutId.put("layout/item_template_0", R.layout.item_template);
      tagToLayoutId.put("layout/layout_ads_item_0", R.layout.layout_ads_item);
      tagToLayoutId.put("layout/layout_empty_0", R.layout.layout_empty);
      tagToLayoutId.put("layout/layout_empty_bookmark_0", R.layout.layout_empty_bookmark);
      tagToLayoutId.put("layout/layout_policy_empty_0", R.layout.layout_policy_empty);
      tagToLayoutId.put("layout/menu_cloud_sort_0", R.layout.menu_cloud_sort);
      tagToLayoutId.put("layout/menu_item_option_0", R.layout.menu_item_option);
      tagToLayoutId.put("layout/menu_profile_0", R.layout.menu_profile);
      tagToLayoutId.put("layout/popup_7days_deal_0", R.layout.popup_7days_deal);
      tagToLayoutId.put("layout/toolbar_0", R.layout.toolbar);
      tagToLayoutId.put("layout/view_countdown_popup_0", R.layout.view_countdown_popup);
      tagToLayoutId.put("layout/view_loading_ads_0", R.layout.view_loading_ads);
      tagToLayoutId.put("layout/view_loading_billing_0", R.layout.view_loading_billing);
      tagToLayoutId.put("layout/view_medium_native_cp_0", R.layout.view_medium_native_cp);
      tagToLayoutId.put("layout/view_native_cp_0", R.layout.view_native_cp);
      tagToLayoutId.put("layout/view_small_native_cp_0", R.layout.view_small_native_cp);
    }
  }

  /**
   * Public holder for the names of binding ids, used only by convertBrIdToString.
   */
  public static final class BrIdNames {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for every
      // other id.
      brIdToName.put(0, "_all");
    }
  }
}
