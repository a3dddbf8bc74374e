/*
 * Holds direct references to the views of the activity_player layout, so callers can reach the
 * player, its double-tap overlay and the brightness and volume indicators without repeated
 * lookups. A binding comes from inflate, which inflates the layout and hands its root to bind, or
 * from bind called on a root that is already inflated. bind looks up each required child by id in
 * a fixed order. It then either returns a binding with every field set or throws, so no binding
 * object exists with a null view. The fields never change after construction, and the object keeps
 * no other state.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretra.document.reader.R;
import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.well.designsystem.view.CustomTextView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBrightness;

  @NonNull
  public final AppCompatImageView bgVolume;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutBrightness;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarBrightness;

  @NonNull
  public final ProgressBar progressBarVolume;

  @NonNull
  public final CustomTextView tvBrightnessValue;

  @NonNull
  public final CustomTextView tvVolumeValue;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Private, so instances come only from bind, and every argument here has already been found in
   * the view tree.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBrightness, @NonNull AppCompatImageView bgVolume,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivVolume,
      @NonNull ConstraintLayout layoutBrightness, @NonNull ConstraintLayout layoutVolume,
      @NonNull DoubleTapPlayerView playerView, @NonNull ProgressBar progressBarBrightness,
      @NonNull ProgressBar progressBarVolume, @NonNull CustomTextView tvBrightnessValue,
      @NonNull CustomTextView tvVolumeValue, @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.bgBrightness = bgBrightness;
    this.bgVolume = bgVolume;
    this.frameLayout = frameLayout;
    this.ivVolume = ivVolume;
    this.layoutBrightness = layoutBrightness;
    this.layoutVolume = layoutVolume;
    this.playerView = playerView;
    this.progressBarBrightness = progressBarBrightness;
    this.progressBarVolume = progressBarVolume;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvVolumeValue = tvVolumeValue;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root itself below, so the returned view is
    // the layout root rather than the parent. bind needs that root to search for children and to
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the first view that was not found. The order of lookups below therefore decides which
    // missing view gets reported.
    missingId: {
      id = R.id.bgBrightness;
      AppCompatImageView bgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (bgBrightness == null) {
        break missingId;
      }

      id = R.id.bgVolume;
      AppCompatImageView bgVolume = ViewBindings.findChildViewById(rootView, id);
      if (bgVolume == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layoutBrightness;
      ConstraintLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBarBrightness;
      ProgressBar progressBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBrightness == null) {
        break missingId;
      }

      id = R.id.progressBarVolume;
      ProgressBar progressBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVolume == null) {
        break missingId;
      }

      id = R.id.tvBrightnessValue;
      CustomTextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      CustomTextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after every child has been found.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, bgBrightness, bgVolume,
          frameLayout, ivVolume, layoutBrightness, layoutVolume, playerView, progressBarBrightness,
          progressBarVolume, tvBrightnessValue, tvVolumeValue, ytOverlay);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if bgVolume was the first view absent, the message carries the name for bgVolume, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
