/*
 * Inflates or wraps R.layout.fragment_audio_private and exposes its LinearLayout root, a
 * LinearLayout and a RecyclerView as final fields. inflate builds the tree, optionally attaches
 * it, and delegates to bind. bind resolves ll_not_found and then rcv_audio_private, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class FragmentAudioPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final RecyclerView rcvAudioPrivate;

  private FragmentAudioPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotFound, @NonNull RecyclerView rcvAudioPrivate) {
    this.rootView = rootView;
    this.llNotFound = llNotFound;
    this.rcvAudioPrivate = rcvAudioPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audio_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPrivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_not_found is resolved under this root only, so the same id used in the picture and
      // video layouts does not clash with it.
      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.rcv_audio_private;
      RecyclerView rcvAudioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioPrivate == null) {
        break missingId;
      }

      // bind only looks views up. It sets no adapter, layout manager or visibility, so the caller
      // must configure rcvAudioPrivate and llNotFound.
      return new FragmentAudioPrivateBinding((LinearLayout) rootView, llNotFound, rcvAudioPrivate);
    }
    // If ll_not_found is missing, the RecyclerView is never searched for, and the message names
    // ll_not_found.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
