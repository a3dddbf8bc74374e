/*
 * Plain view binding, not data binding, for the ex_ad_exit_view layout. It inflates the layout and
 * finds a frame container, a NativeAdView, a LargeNativeCPView and a quit text view by id. bind
 * checks each required child in turn and throws a NullPointerException that names the first id not
 * found. Otherwise it wraps the LinearLayout root and the four views in an immutable holder, with
 * no dirty flags or rebinding.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.LargeNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.designsystem.view.CustomTextView;

public final class ExAdExitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeExit;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LargeNativeCPView nativeCpViewExit;

  @NonNull
  public final CustomTextView tvQuit;

  private ExAdExitViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutNativeExit,
      @NonNull NativeAdView nativeAdView, @NonNull LargeNativeCPView nativeCpViewExit,
      @NonNull CustomTextView tvQuit) {
    this.rootView = rootView;
    this.layoutNativeExit = layoutNativeExit;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewExit = nativeCpViewExit;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterwards, so parent only
    // supplies layout parameters here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of the labeled block on null, so id holds the
    // missing view's id when the error below is built.
    missingId: {
      id = R.id.layoutNativeExit;
      FrameLayout layoutNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeExit == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewExit;
      LargeNativeCPView nativeCpViewExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewExit == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      CustomTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout, the type getRoot declares; any other
      // root type raises ClassCastException.
      return new ExAdExitViewBinding((LinearLayout) rootView, layoutNativeExit, nativeAdView,
          nativeCpViewExit, tvQuit);
    }
    // Example: if nativeAdView is absent, id still holds R.id.nativeAdView, and the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
