/*
 * Gives typed access to the popup_7days_deal layout through Android data binding. The popup has a
 * root and a content ConstraintLayout, a banner image, a close icon, a title, a body text, a
 * countdown view and a call-to-action text. Each inflate and bind overload ends in a library call
 * with R.layout.popup_7days_deal. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The subclass hands the mapped views to the constructor,
 * including the root itself as viewRootPopupSale, so callers can reach the root through a named
 * field.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.miretra.document.reader.purchase.popupsale.view.ViewCountdownPopup;
import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

public abstract class Popup7daysDealBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnGetItNow;

  /**
   * A ShapeableImageView, so the banner can be drawn with a clipped shape.
   */
  @NonNull
  public final ShapeableImageView ivBannerPopupSale;

  @NonNull
  public final AppCompatImageView ivClosePopupSale;

  @NonNull
  public final TextView tvBodyPopSale;

  /**
   * The title is a CustomTextView, while the body below is a plain TextView.
   */
  @NonNull
  public final CustomTextView tvTitlePopupSale;

  @NonNull
  public final ConstraintLayout viewContentPopupSale;

  /**
   * A project view type, so the layout can only be inflated when that class is on the classpath.
   */
  @NonNull
  public final ViewCountdownPopup viewCountdownPopupSale;

  /**
   * The root of the layout: the subclass fills it from slot 0, the slot mapBindings gives the root
   * view.
   */
  @NonNull
  public final ConstraintLayout viewRootPopupSale;

  /**
   * Parameters come alphabetically, not in layout order, so the subclass must match each view to
   * its position.
   */
  public Popup7daysDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGetItNow, ShapeableImageView ivBannerPopupSale,
      AppCompatImageView ivClosePopupSale, TextView tvBodyPopSale, CustomTextView tvTitlePopupSale,
      ConstraintLayout viewContentPopupSale, ViewCountdownPopup viewCountdownPopupSale,
      ConstraintLayout viewRootPopupSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetItNow = btnGetItNow;
    this.ivBannerPopupSale = ivBannerPopupSale;
    this.ivClosePopupSale = ivClosePopupSale;
    this.tvBodyPopSale = tvBodyPopSale;
    this.tvTitlePopupSale = tvTitlePopupSale;
    this.viewContentPopupSale = viewContentPopupSale;
    this.viewCountdownPopupSale = viewCountdownPopupSale;
    this.viewRootPopupSale = viewRootPopupSale;
  }

  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument overload, which only adds the default
    // component.
    return ViewDataBinding.<Popup7daysDealBinding>inflateInternal(inflater, R.layout.popup_7days_deal, null, false, component);
  }

  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Popup7daysDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate variants end here with the same layout id.
    return ViewDataBinding.<Popup7daysDealBinding>inflateInternal(inflater, R.layout.popup_7days_deal, root, attachToRoot, component);
  }

  public static Popup7daysDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Popup7daysDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the library returns, which holds only while this
    // layout id maps to a Popup7daysDealBinding subclass.
    return (Popup7daysDealBinding)bind(component, view, R.layout.popup_7days_deal);
  }
}
