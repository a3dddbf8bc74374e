/*
 * Binds the volume controls of the now_playing_vol_control layout: an ImageButton, a LinearLayout,
 * a SeekBar and a TextView. inflate places the layout's views directly into the caller's parent
 * and binds against that parent, so the parent becomes the stored root. bind fails with a
 * NullPointerException naming the first of the four ids it cannot find below the given view.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;

public final class NowPlayingVolControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton npVolume;

  @NonNull
  public final LinearLayout npVolumeContainer;

  @NonNull
  public final SeekBar npVolumeSeek;

  @NonNull
  public final TextView npVolumeValue;

  private NowPlayingVolControlBinding(@NonNull View rootView, @NonNull ImageButton npVolume,
      @NonNull LinearLayout npVolumeContainer, @NonNull SeekBar npVolumeSeek,
      @NonNull TextView npVolumeValue) {
    this.rootView = rootView;
    this.npVolume = npVolume;
    this.npVolumeContainer = npVolumeContainer;
    this.npVolumeSeek = npVolumeSeek;
    this.npVolumeValue = npVolumeValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingVolControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so a null parent is rejected explicitly before
    // any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views itself, so bind searches
    // parent's descendants rather than a separate root.
    inflater.inflate(R.layout.now_playing_vol_control, parent);
    return bind(parent);
  }

  @NonNull
  public static NowPlayingVolControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If np_volume_seek and np_volume_value are both absent,
      // np_volume_seek is reported.
      id = R.id.np_volume;
      ImageButton npVolume = ViewBindings.findChildViewById(rootView, id);
      if (npVolume == null) {
        break missingId;
      }

      id = R.id.np_volume_container;
      LinearLayout npVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (npVolumeContainer == null) {
        break missingId;
      }

      id = R.id.np_volume_seek;
      SeekBar npVolumeSeek = ViewBindings.findChildViewById(rootView, id);
      if (npVolumeSeek == null) {
        break missingId;
      }

      id = R.id.np_volume_value;
      TextView npVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (npVolumeValue == null) {
        break missingId;
      }

      return new NowPlayingVolControlBinding(rootView, npVolume, npVolumeContainer, npVolumeSeek,
          npVolumeValue);
    }
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
