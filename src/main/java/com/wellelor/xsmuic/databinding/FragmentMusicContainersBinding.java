/*
 * Holds typed references to the views of the fragment_music_containers layout: its LinearLayout
 * root, a RecyclerView and a MaterialToolbar. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required child by id and either builds the holder or
 * throws. Callers keep the instance and read its final fields, and the class stores these views
 * without acting on them.
 */
package com.wellelor.xsmuic.databinding;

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

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentMusicContainersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView artistsFoldersRv;

  @NonNull
  public final MaterialToolbar searchToolbar;

  private FragmentMusicContainersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView artistsFoldersRv, @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.artistsFoldersRv = artistsFoldersRv;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicContainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicContainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching lets the inflater take layout params from parent while
    // attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_music_containers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicContainersBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.artists_folders_rv;
      RecyclerView artistsFoldersRv = ViewBindings.findChildViewById(rootView, id);
      if (artistsFoldersRv == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentMusicContainersBinding((LinearLayout) rootView, artistsFoldersRv,
          searchToolbar);
    }
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
