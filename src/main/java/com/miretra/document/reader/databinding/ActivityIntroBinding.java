/*
 * View binding for the intro screen: it inflates the intro layout, looks up ten required child
 * views by id and keeps them in final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which is the single place the views are checked. A layout missing
 * any of these ids fails at once with the missing resource name.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretra.document.reader.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and cast to ConstraintLayout there, so the layout's root must
   * be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final FrameLayout layoutAdsGuide;

  @NonNull
  public final LinearLayout layoutToolbarGuide;

  @NonNull
  public final FrameLayout nativeAdViewGuide;

  @NonNull
  public final TextView tvContent2Guide;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvNextGuide;

  @NonNull
  public final TextView tvSkipGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicatorGuide, @NonNull AppCompatImageView ivActionbarBack,
      @NonNull FrameLayout layoutAdsGuide, @NonNull LinearLayout layoutToolbarGuide,
      @NonNull FrameLayout nativeAdViewGuide, @NonNull TextView tvContent2Guide,
      @NonNull TextView tvContentGuide, @NonNull TextView tvNextGuide,
      @NonNull TextView tvSkipGuide, @NonNull ViewPager2 viewpagerGuide) {
    this.rootView = rootView;
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAdsGuide = layoutAdsGuide;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.tvContent2Guide = tvContent2Guide;
    this.tvContentGuide = tvContentGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand afterwards. Passing true would
    // make inflate return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if tvNextGuide is absent, the first seven
    // lookups succeed, id is R.id.tvNextGuide, and the exception names that resource.
    missingId: {
      id = R.id.indicatorGuide;
      CircleIndicator3 indicatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutAdsGuide;
      FrameLayout layoutAdsGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsGuide == null) {
        break missingId;
      }

      id = R.id.layoutToolbarGuide;
      LinearLayout layoutToolbarGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGuide == null) {
        break missingId;
      }

      id = R.id.nativeAdViewGuide;
      FrameLayout nativeAdViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewGuide == null) {
        break missingId;
      }

      id = R.id.tvContent2Guide;
      TextView tvContent2Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Guide == null) {
        break missingId;
      }

      id = R.id.tvContentGuide;
      TextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tvNextGuide;
      TextView tvNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGuide == null) {
        break missingId;
      }

      id = R.id.tvSkipGuide;
      TextView tvSkipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGuide == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ViewPager2 viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so every field of the binding is non-null.
      return new ActivityIntroBinding((ConstraintLayout) rootView, indicatorGuide, ivActionbarBack,
          layoutAdsGuide, layoutToolbarGuide, nativeAdViewGuide, tvContent2Guide, tvContentGuide,
          tvNextGuide, tvSkipGuide, viewpagerGuide);
    }
    // getResourceName gives the package-qualified name, so the message points at the exact id in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
