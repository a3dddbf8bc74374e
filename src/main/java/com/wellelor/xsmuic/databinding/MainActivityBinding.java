/*
 * Exposes the views of the main_activity layout as typed final fields: a FrameLayout root holding
 * a container FrameLayout, a ProgressBar, a LinearLayout and a ViewPager2. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each of the four ids among the
 * root's descendants, so an instance exists only when all four views were found. Otherwise it
 * throws naming the first id it could not find.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.artifex.mupdf.viewer.app.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout mainView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.loadingProgressBar = loadingProgressBar;
    this.mainView = mainView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done separately, so calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both loading_progress_bar and
      // view_pager2 are absent, the message names loading_progress_bar.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, since a different root type fails this cast with
      // ClassCastException.
      return new MainActivityBinding((FrameLayout) rootView, container, loadingProgressBar,
          mainView, viewPager2);
    }
    // id still holds the last value assigned before the break. When the first three lookups
    // succeed and view_pager2 is missing, it carries R.id.view_pager2 into the message.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
