/*
 * Binds the fragment_equalizer layout: a toolbar, five TextViews named freq0 to freq4, five
 * Sliders named slider0 to slider4, plus sliderBass and sliderVirt, all under a LinearLayout root.
 * inflate creates the view tree from R.layout.fragment_equalizer and passes its root to bind. bind
 * resolves each of the thirteen ids in turn. It returns an immutable binding only when every
 * lookup succeeds, and otherwise throws, naming the missing id.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;

public final class FragmentEqualizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar eqToolbar;

  @NonNull
  public final TextView freq0;

  @NonNull
  public final TextView freq1;

  @NonNull
  public final TextView freq2;

  @NonNull
  public final TextView freq3;

  @NonNull
  public final TextView freq4;

  @NonNull
  public final Slider slider0;

  @NonNull
  public final Slider slider1;

  @NonNull
  public final Slider slider2;

  @NonNull
  public final Slider slider3;

  @NonNull
  public final Slider slider4;

  @NonNull
  public final Slider sliderBass;

  @NonNull
  public final Slider sliderVirt;

  /**
   * Private and fed only by bind, so each stored reference has already been checked for null.
   */
  private FragmentEqualizerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar eqToolbar, @NonNull TextView freq0, @NonNull TextView freq1,
      @NonNull TextView freq2, @NonNull TextView freq3, @NonNull TextView freq4,
      @NonNull Slider slider0, @NonNull Slider slider1, @NonNull Slider slider2,
      @NonNull Slider slider3, @NonNull Slider slider4, @NonNull Slider sliderBass,
      @NonNull Slider sliderVirt) {
    this.rootView = rootView;
    this.eqToolbar = eqToolbar;
    this.freq0 = freq0;
    this.freq1 = freq1;
    this.freq2 = freq2;
    this.freq3 = freq3;
    this.freq4 = freq4;
    this.slider0 = slider0;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
    this.sliderBass = sliderBass;
    this.sliderVirt = sliderVirt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The caller is left to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root. bind needs that root,
    // not the parent that attaching would return.
    View root = inflater.inflate(R.layout.fragment_equalizer, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers attaching
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqualizerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for. If slider2 were absent, the break would
    // leave id as R.id.slider2. The throw below would report it, and slider3 onward would be
    // skipped.
    missingId: {
      id = R.id.eq_toolbar;
      MaterialToolbar eqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eqToolbar == null) {
        break missingId;
      }

      id = R.id.freq0;
      TextView freq0 = ViewBindings.findChildViewById(rootView, id);
      if (freq0 == null) {
        break missingId;
      }

      id = R.id.freq1;
      TextView freq1 = ViewBindings.findChildViewById(rootView, id);
      if (freq1 == null) {
        break missingId;
      }

      id = R.id.freq2;
      TextView freq2 = ViewBindings.findChildViewById(rootView, id);
      if (freq2 == null) {
        break missingId;
      }

      id = R.id.freq3;
      TextView freq3 = ViewBindings.findChildViewById(rootView, id);
      if (freq3 == null) {
        break missingId;
      }

      id = R.id.freq4;
      TextView freq4 = ViewBindings.findChildViewById(rootView, id);
      if (freq4 == null) {
        break missingId;
      }

      id = R.id.slider0;
      // findChildViewById returns null when no view beneath the root has this id. Each such null
      // ends the search at once.
      Slider slider0 = ViewBindings.findChildViewById(rootView, id);
      if (slider0 == null) {
        break missingId;
      }

      id = R.id.slider1;
      Slider slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.slider2;
      Slider slider2 = ViewBindings.findChildViewById(rootView, id);
      if (slider2 == null) {
        break missingId;
      }

      id = R.id.slider3;
      Slider slider3 = ViewBindings.findChildViewById(rootView, id);
      if (slider3 == null) {
        break missingId;
      }

      id = R.id.slider4;
      Slider slider4 = ViewBindings.findChildViewById(rootView, id);
      if (slider4 == null) {
        break missingId;
      }

      id = R.id.sliderBass;
      Slider sliderBass = ViewBindings.findChildViewById(rootView, id);
      if (sliderBass == null) {
        break missingId;
      }

      id = R.id.sliderVirt;
      Slider sliderVirt = ViewBindings.findChildViewById(rootView, id);
      if (sliderVirt == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentEqualizerBinding((LinearLayout) rootView, eqToolbar, freq0, freq1, freq2,
          freq3, freq4, slider0, slider1, slider2, slider3, slider4, sliderBass, sliderVirt);
    }
    // Only entered by a break. The exception text comes from MiscUtils.concatResourceName, given
    // the root, the failing id and the prefix.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
