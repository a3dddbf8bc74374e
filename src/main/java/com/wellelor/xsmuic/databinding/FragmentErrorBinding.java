/*
 * Binds the fragment_error layout, giving typed access to its icon, message text and toolbar under
 * a LinearLayout root. inflate builds the layout and forwards the root to bind. bind looks up the
 * three ids in order and throws, naming the first one missing, rather than returning a partial
 * binding.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialToolbar errorToolbar;

  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorMessage, @NonNull MaterialToolbar errorToolbar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorToolbar = errorToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A requested attachment is then
    // done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the child that was not found
    // for the message below.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_toolbar;
      MaterialToolbar errorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (errorToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new FragmentErrorBinding((LinearLayout) rootView, errorIcon, errorMessage,
          errorToolbar);
    }
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
