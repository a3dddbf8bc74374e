/*
 * Wraps the fragment_all_music layout and hands out typed references to its RecyclerView, toolbar
 * and extended floating action button. inflate builds the layout, adds it to a parent only if
 * asked, and passes the root to bind. bind looks up each child by id and either builds an
 * immutable instance or throws, naming the id it could not find.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentAllMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allMusicRv;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final ExtendedFloatingActionButton shuffleFab;

  private FragmentAllMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allMusicRv, @NonNull MaterialToolbar searchToolbar,
      @NonNull ExtendedFloatingActionButton shuffleFab) {
    this.rootView = rootView;
    this.allMusicRv = allMusicRv;
    this.searchToolbar = searchToolbar;
    this.shuffleFab = shuffleFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_all_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a child is missing, the break leaves id holding that
    // child's id for the message. Lookups run in field order, so only the first missing child is
    // reported.
    missingId: {
      id = R.id.all_music_rv;
      RecyclerView allMusicRv = ViewBindings.findChildViewById(rootView, id);
      if (allMusicRv == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.shuffle_fab;
      ExtendedFloatingActionButton shuffleFab = ViewBindings.findChildViewById(rootView, id);
      if (shuffleFab == null) {
        break missingId;
      }

      return new FragmentAllMusicBinding((CoordinatorLayout) rootView, allMusicRv, searchToolbar,
          shuffleFab);
    }
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
