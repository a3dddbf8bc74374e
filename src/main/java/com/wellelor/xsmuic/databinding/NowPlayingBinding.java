/*
 * Binds the now_playing layout, with its LinearLayout root, five TextViews, a SeekBar and a nested
 * LinearLayout, to typed final fields. Both inflate overloads inflate the layout and give the root
 * to bind. bind resolves every id below the root and throws at the first one it cannot find. One
 * instance therefore always refers to a complete set of views from a single inflation.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;

public final class NowPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView npArtistAlbum;

  @NonNull
  public final TextView npDuration;

  @NonNull
  public final LinearLayout npPlayingSongContainer;

  @NonNull
  public final TextView npRates;

  @NonNull
  public final TextView npSeek;

  @NonNull
  public final SeekBar npSeekBar;

  @NonNull
  public final TextView npSong;

  private NowPlayingBinding(@NonNull LinearLayout rootView, @NonNull TextView npArtistAlbum,
      @NonNull TextView npDuration, @NonNull LinearLayout npPlayingSongContainer,
      @NonNull TextView npRates, @NonNull TextView npSeek, @NonNull SeekBar npSeekBar,
      @NonNull TextView npSong) {
    this.rootView = rootView;
    this.npArtistAlbum = npArtistAlbum;
    this.npDuration = npDuration;
    this.npPlayingSongContainer = npPlayingSongContainer;
    this.npRates = npRates;
    this.npSeek = npSeek;
    this.npSeekBar = npSeekBar;
    this.npSong = npSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params while attaching is left to the
    // explicit addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      // Order matters only for error reporting: a layout lacking both np_rates and np_song reports
      // np_rates, since it is looked up earlier.
      id = R.id.np_artist_album;
      TextView npArtistAlbum = ViewBindings.findChildViewById(rootView, id);
      if (npArtistAlbum == null) {
        break missingId;
      }

      id = R.id.np_duration;
      TextView npDuration = ViewBindings.findChildViewById(rootView, id);
      if (npDuration == null) {
        break missingId;
      }

      id = R.id.np_playing_song_container;
      LinearLayout npPlayingSongContainer = ViewBindings.findChildViewById(rootView, id);
      if (npPlayingSongContainer == null) {
        break missingId;
      }

      id = R.id.np_rates;
      TextView npRates = ViewBindings.findChildViewById(rootView, id);
      if (npRates == null) {
        break missingId;
      }

      id = R.id.np_seek;
      TextView npSeek = ViewBindings.findChildViewById(rootView, id);
      if (npSeek == null) {
        break missingId;
      }

      id = R.id.np_seek_bar;
      SeekBar npSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (npSeekBar == null) {
        break missingId;
      }

      id = R.id.np_song;
      TextView npSong = ViewBindings.findChildViewById(rootView, id);
      if (npSong == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type raises
      // ClassCastException.
      return new NowPlayingBinding((LinearLayout) rootView, npArtistAlbum, npDuration,
          npPlayingSongContainer, npRates, npSeek, npSeekBar, npSong);
    }
    // The message is formed by MiscUtils.concatResourceName from the root, the id of the missing
    // child and a prefix. The exception type is NullPointerException, not a resource exception.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
