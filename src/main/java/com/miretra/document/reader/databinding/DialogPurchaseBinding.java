/*
 * Gives typed access to the three views of the dialog_purchase layout: an image view and two
 * custom text views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_purchase, and casts the result to this abstract
 * type. The overloads that take no component argument pass DataBindingUtil.getDefaultComponent()
 * on to the ones that do.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView tvContinue;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observed objects the base class tracks, and it is handed on unchanged.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, CustomTextView customTextView5,
      CustomTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.customTextView5 = customTextView5;
    this.tvContinue = tvContinue;
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class builds for this view against dialog_purchase, so the
    // view must come from that layout for the cast to hold.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container supplies layout parameters for the
    // root.
    return (DialogPurchaseBinding)inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }
}
