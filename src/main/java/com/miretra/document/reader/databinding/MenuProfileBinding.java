/*
 * Gives typed access to the menu_profile layout through Android data binding: two images (avatar
 * and thumbnail) and five CustomTextViews (email, greeting, logout, mail, name). Each inflate and
 * bind overload ends in a library call with R.layout.menu_profile. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward. The library-built
 * subclass picks each view from its mapped slot and passes it to the constructor.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public abstract class MenuProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvHello;

  /**
   * Exposed so callers can reach the logout text view directly, for example to attach a click
   * listener.
   */
  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvMail;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must hand each
   * view to the matching position.
   */
  public MenuProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgThumb, CustomTextView tvEmail, CustomTextView tvHello,
      CustomTextView tvLogout, CustomTextView tvMail, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgThumb = imgThumb;
    this.tvEmail = tvEmail;
    this.tvHello = tvHello;
    this.tvLogout = tvLogout;
    this.tvMail = tvMail;
    this.tvName = tvName;
  }

  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same null parent and false attach flag as the one-argument overload.
    return ViewDataBinding.<MenuProfileBinding>inflateInternal(inflater, R.layout.menu_profile, null, false, component);
  }

  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuProfileBinding>inflateInternal(inflater, R.layout.menu_profile, root, attachToRoot, component);
  }

  public static MenuProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.menu_profile resolving to a MenuProfileBinding subclass, because
    // the library bind returns ViewDataBinding.
    return (MenuProfileBinding)bind(component, view, R.layout.menu_profile);
  }
}
