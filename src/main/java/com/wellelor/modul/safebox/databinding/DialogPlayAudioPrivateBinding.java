/*
 * Inflates or wraps R.layout.dialog_play_audio_private and exposes its LinearLayout root and a
 * single TextView. inflate hands the root to bind, which returns a holder only if tv_name is found
 * below the root.
 */
package com.wellelor.modul.safebox.databinding;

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

import com.wellelor.modul.safebox.R;

public final class DialogPlayAudioPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private DialogPlayAudioPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayAudioPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayAudioPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_play_audio_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayAudioPrivateBinding bind(@NonNull View rootView) {
    // With only one child to check, a missing view throws right away, and no labelled block is
    // needed.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
    // rootView must be a LinearLayout, or this cast throws a ClassCastException.
    return new DialogPlayAudioPrivateBinding((LinearLayout) rootView, tvName);
  }
}
