/*
 * Declares typed handles for the document list screen layout and static entry points that inflate
 * or bind fragment_list_document. Each public field is set once in the constructor from a value
 * the subclass supplies. Every factory goes through the parent's inflateInternal or bind with this
 * layout id and casts the result to this type. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.banner.ListDocBannerAdView;
import com.miretra.document.reader.widget.FloatingActionButton;
import com.miretra.document.reader.widget.FloatingActionMenu;

public abstract class FragmentListDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ListDocBannerAdView bannerListDoc;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FloatingActionButton fabDoc;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabPpt;

  @NonNull
  public final FloatingActionButton fabTxt;

  @NonNull
  public final FloatingActionButton fabXls;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  /**
   * Holds the binding of an included layout rather than a view. Its views are reached through that
   * binding.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View view;

  /**
   * Also a nested binding, for the included loading-ads layout, not a view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount tells the parent how many observed fields to track. Views arrive in
   * alphabetical field order and are stored as given with no null checks, so a subclass must pass
   * them in exactly this order.
   */
  public FragmentListDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListDocBannerAdView bannerListDoc, EditText edSearch, FloatingActionButton fabDoc,
      FloatingActionMenu fabMenu, FloatingActionButton fabPpt, FloatingActionButton fabTxt,
      FloatingActionButton fabXls, AppCompatImageView imgBack, AppCompatImageView imgFilter,
      LayoutEmptyBinding llEmpty, LinearLayout llHeader, RecyclerView rcView,
      SwipeRefreshLayout refreshLayout, View view, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerListDoc = bannerListDoc;
    this.edSearch = edSearch;
    this.fabDoc = fabDoc;
    this.fabMenu = fabMenu;
    this.fabPpt = fabPpt;
    this.fabTxt = fabTxt;
    this.fabXls = fabXls;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.view = view;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * Binds a view already inflated from fragment_list_document, using the default component.
   */
  public static FragmentListDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the parent returning a binding made for this layout id.
    return (FragmentListDocumentBinding)bind(component, view, R.layout.fragment_list_document);
  }

  @Deprecated
  @NonNull
  public static FragmentListDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the bind path, so both routes yield the same binding type.
    return (FragmentListDocumentBinding)inflateInternal(inflater, R.layout.fragment_list_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, this delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without parent-generated layout
    // params.
    return (FragmentListDocumentBinding)inflateInternal(inflater, R.layout.fragment_list_document, null, false, component);
  }
}
