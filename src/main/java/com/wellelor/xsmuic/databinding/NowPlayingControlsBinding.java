/*
 * Binds the five playback ImageButtons of the now_playing_controls layout, which is inflated
 * straight into a caller's parent and has no root of its own here. inflate adds the layout's views
 * to parent and then binds against parent itself, so getRoot returns that parent. bind can also be
 * called on any view whose descendants carry the five ids.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;

public final class NowPlayingControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton npFastForward;

  @NonNull
  public final ImageButton npFastRewind;

  @NonNull
  public final ImageButton npPlay;

  @NonNull
  public final ImageButton npSkipNext;

  @NonNull
  public final ImageButton npSkipPrev;

  private NowPlayingControlsBinding(@NonNull View rootView, @NonNull ImageButton npFastForward,
      @NonNull ImageButton npFastRewind, @NonNull ImageButton npPlay,
      @NonNull ImageButton npSkipNext, @NonNull ImageButton npSkipPrev) {
    this.rootView = rootView;
    this.npFastForward = npFastForward;
    this.npFastRewind = npFastRewind;
    this.npPlay = npPlay;
    this.npSkipNext = npSkipNext;
    this.npSkipPrev = npSkipPrev;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here,
    // before inflation, with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why its result is
    // ignored and parent, not a new root, is passed to bind.
    inflater.inflate(R.layout.now_playing_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static NowPlayingControlsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.np_fast_forward;
      ImageButton npFastForward = ViewBindings.findChildViewById(rootView, id);
      if (npFastForward == null) {
        break missingId;
      }

      id = R.id.np_fast_rewind;
      ImageButton npFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (npFastRewind == null) {
        break missingId;
      }

      id = R.id.np_play;
      ImageButton npPlay = ViewBindings.findChildViewById(rootView, id);
      if (npPlay == null) {
        break missingId;
      }

      id = R.id.np_skip_next;
      ImageButton npSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (npSkipNext == null) {
        break missingId;
      }

      id = R.id.np_skip_prev;
      ImageButton npSkipPrev = ViewBindings.findChildViewById(rootView, id);
      if (npSkipPrev == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is made, so rootView may be any View. After inflate,
      // the stored root is the caller's parent.
      return new NowPlayingControlsBinding(rootView, npFastForward, npFastRewind, npPlay,
          npSkipNext, npSkipPrev);
    }
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
