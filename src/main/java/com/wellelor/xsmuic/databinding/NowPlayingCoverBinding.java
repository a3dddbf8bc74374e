/*
 * Maps the now_playing_cover layout onto typed fields: a LinearLayout root containing a
 * ShapeableImageView, five ImageButtons and a SwitchCompat. Both inflate overloads inflate the
 * layout and send the root through bind. bind checks all seven ids among the root's descendants
 * and either builds the holder or throws naming the first missing id. Callers attach listeners and
 * set images through the public final fields, and the class only stores the views.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NowPlayingCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView npCover;

  @NonNull
  public final ImageButton npEqualizer;

  @NonNull
  public final ImageButton npLove;

  @NonNull
  public final SwitchCompat npPauseOnEnd;

  @NonNull
  public final ImageButton npPlaybackSpeed;

  @NonNull
  public final ImageButton npRepeat;

  @NonNull
  public final ImageButton npSaveTime;

  /**
   * This constructor is private, so bind is the only way to obtain an instance with all fields
   * set.
   */
  private NowPlayingCoverBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView npCover, @NonNull ImageButton npEqualizer,
      @NonNull ImageButton npLove, @NonNull SwitchCompat npPauseOnEnd,
      @NonNull ImageButton npPlaybackSpeed, @NonNull ImageButton npRepeat,
      @NonNull ImageButton npSaveTime) {
    this.rootView = rootView;
    this.npCover = npCover;
    this.npEqualizer = npEqualizer;
    this.npLove = npLove;
    this.npPauseOnEnd = npPauseOnEnd;
    this.npPlaybackSpeed = npPlaybackSpeed;
    this.npRepeat = npRepeat;
    this.npSaveTime = npSaveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, with attaching done by hand. So
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.now_playing_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingCoverBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      // Each lookup assigns id first and breaks on a miss. With np_love and np_save_time both
      // missing, the exception reports np_love, the earlier of the two.
      id = R.id.np_cover;
      ShapeableImageView npCover = ViewBindings.findChildViewById(rootView, id);
      if (npCover == null) {
        break missingId;
      }

      id = R.id.np_equalizer;
      ImageButton npEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (npEqualizer == null) {
        break missingId;
      }

      id = R.id.np_love;
      ImageButton npLove = ViewBindings.findChildViewById(rootView, id);
      if (npLove == null) {
        break missingId;
      }

      id = R.id.np_pause_on_end;
      SwitchCompat npPauseOnEnd = ViewBindings.findChildViewById(rootView, id);
      if (npPauseOnEnd == null) {
        break missingId;
      }

      id = R.id.np_playback_speed;
      ImageButton npPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (npPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.np_repeat;
      ImageButton npRepeat = ViewBindings.findChildViewById(rootView, id);
      if (npRepeat == null) {
        break missingId;
      }

      id = R.id.np_save_time;
      ImageButton npSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (npSaveTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new NowPlayingCoverBinding((LinearLayout) rootView, npCover, npEqualizer, npLove,
          npPauseOnEnd, npPlaybackSpeed, npRepeat, npSaveTime);
    }
    // Only a break lands here. MiscUtils.concatResourceName receives the root, the failing id and
    // the prefix to build the NullPointerException message.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
