/*
 * Declares the view fields of the medium cross-promotion card and the static ways to obtain one.
 * The four inflate overloads all end in inflateInternal with the medium card layout, and the two
 * bind overloads end in the base bind for an already inflated view. The shorter form of each fills
 * in the default binding component. The concrete subclass supplies the views through the protected
 * constructor, which stores each once in a public final field.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

/**
 * Data binding of R.layout.view_native_cp_intro_medium: the medium cross-promotion card of the intro.
 */
public abstract class ViewNativeCpIntroMediumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotoStore;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewCTA;

  /**
   * Arguments are matched by position, not by type alone: btnGotoStore, tvDes and tvTitle are all
   * TextViews, so swapping two of them in a caller still compiles but fills the wrong fields.
   */
  protected ViewNativeCpIntroMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotoStore, CardView cardBanner, CardView cardIcon, ConstraintLayout ctlLeft, AppCompatImageView ivBanner, AppCompatImageView ivIcon, TextView tvDes, TextView tvTitle, FrameLayout viewCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ctlLeft = ctlLeft;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewCTA = viewCTA;
  }

  @NonNull
  public static ViewNativeCpIntroMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpIntroMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root takes no layout parameters from a container and is not attached; the
    // three-argument form suits a card that goes into a known ViewGroup, as the intro's ad slot
    // does.
    return ViewDataBinding.<ViewNativeCpIntroMediumBinding>inflateInternal(inflater, R.layout.view_native_cp_intro_medium, null, false, component);
  }

  @NonNull
  public static ViewNativeCpIntroMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpIntroMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpIntroMediumBinding>inflateInternal(inflater, R.layout.view_native_cp_intro_medium, root, attachToRoot, component);
  }

  public static ViewNativeCpIntroMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpIntroMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the medium card layout.
    return (ViewNativeCpIntroMediumBinding)bind(component, view, R.layout.view_native_cp_intro_medium);
  }
}
