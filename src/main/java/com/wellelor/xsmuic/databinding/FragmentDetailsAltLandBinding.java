/*
 * Gives typed access to the thirteen child views of the fragment_details_alt_land layout and to
 * its LinearLayout root. Control flows one way: either inflate overload builds the layout and
 * passes the root to bind. bind resolves every child by id before calling the private constructor.
 * The result is all or nothing: a fully populated instance, or a NullPointerException naming the
 * first missing id. Its fields and ids match FragmentDetailsBinding; only the inflated layout
 * resource differs.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDetailsAltLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView albumViewArt;

  @NonNull
  public final LinearLayout albumViewCoverContainer;

  @NonNull
  public final TextView albumYearDuration;

  @NonNull
  public final RecyclerView albumsRv;

  @NonNull
  public final MaterialToolbar detailsToolbar;

  @NonNull
  public final ImageButton queueAddButton;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final LinearLayout selectedAlbumContainer;

  @NonNull
  public final TextView selectedAlbumViewArtist;

  @NonNull
  public final TextView selectedAlbumViewSize;

  @NonNull
  public final TextView selectedAlbumViewTitle;

  @NonNull
  public final RecyclerView songsRv;

  @NonNull
  public final ImageButton sortButton;

  /**
   * Private, so the only way to create an instance is through bind after every lookup has
   * succeeded. No field of a returned binding is ever null.
   */
  private FragmentDetailsAltLandBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView albumViewArt, @NonNull LinearLayout albumViewCoverContainer,
      @NonNull TextView albumYearDuration, @NonNull RecyclerView albumsRv,
      @NonNull MaterialToolbar detailsToolbar, @NonNull ImageButton queueAddButton,
      @NonNull TextView selectedAlbum, @NonNull LinearLayout selectedAlbumContainer,
      @NonNull TextView selectedAlbumViewArtist, @NonNull TextView selectedAlbumViewSize,
      @NonNull TextView selectedAlbumViewTitle, @NonNull RecyclerView songsRv,
      @NonNull ImageButton sortButton) {
    this.rootView = rootView;
    this.albumViewArt = albumViewArt;
    this.albumViewCoverContainer = albumViewCoverContainer;
    this.albumYearDuration = albumYearDuration;
    this.albumsRv = albumsRv;
    this.detailsToolbar = detailsToolbar;
    this.queueAddButton = queueAddButton;
    this.selectedAlbum = selectedAlbum;
    this.selectedAlbumContainer = selectedAlbumContainer;
    this.selectedAlbumViewArtist = selectedAlbumViewArtist;
    this.selectedAlbumViewSize = selectedAlbumViewSize;
    this.selectedAlbumViewTitle = selectedAlbumViewTitle;
    this.songsRv = songsRv;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsAltLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The layout is built without parent layout
    // params, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAltLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root, which bind needs,
    // instead of the parent. The parent, when given, only shapes the generated layout params.
    View root = inflater.inflate(R.layout.fragment_details_alt_land, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAltLandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. Every success
    // falls through to the next lookup, so the return is reached only when all thirteen children
    // exist.
    missingId: {
      id = R.id.album_view_art;
      // findChildViewById searches beneath rootView and yields null when no child carries the id.
      // The null check turns that into a break with id still naming this child.
      ShapeableImageView albumViewArt = ViewBindings.findChildViewById(rootView, id);
      if (albumViewArt == null) {
        break missingId;
      }

      id = R.id.album_view_cover_container;
      LinearLayout albumViewCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumViewCoverContainer == null) {
        break missingId;
      }

      id = R.id.album_year_duration;
      TextView albumYearDuration = ViewBindings.findChildViewById(rootView, id);
      if (albumYearDuration == null) {
        break missingId;
      }

      id = R.id.albums_rv;
      RecyclerView albumsRv = ViewBindings.findChildViewById(rootView, id);
      if (albumsRv == null) {
        break missingId;
      }

      id = R.id.details_toolbar;
      MaterialToolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.queue_add_button;
      ImageButton queueAddButton = ViewBindings.findChildViewById(rootView, id);
      if (queueAddButton == null) {
        break missingId;
      }

      id = R.id.selected_album;
      TextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.selected_album_container;
      LinearLayout selectedAlbumContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbumContainer == null) {
        break missingId;
      }

      id = R.id.selected_album_view_artist;
      TextView selectedAlbumViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbumViewArtist == null) {
        break missingId;
      }

      id = R.id.selected_album_view_size;
      TextView selectedAlbumViewSize = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbumViewSize == null) {
        break missingId;
      }

      id = R.id.selected_album_view_title;
      TextView selectedAlbumViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbumViewTitle == null) {
        break missingId;
      }

      id = R.id.songs_rv;
      RecyclerView songsRv = ViewBindings.findChildViewById(rootView, id);
      if (songsRv == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. A layout whose root has another type fails here
      // with ClassCastException, even when all thirteen children were found.
      return new FragmentDetailsAltLandBinding((LinearLayout) rootView, albumViewArt,
          albumViewCoverContainer, albumYearDuration, albumsRv, detailsToolbar, queueAddButton,
          selectedAlbum, selectedAlbumContainer, selectedAlbumViewArtist, selectedAlbumViewSize,
          selectedAlbumViewTitle, songsRv, sortButton);
    }
    // Reached only through a break. The message is built by MiscUtils.concatResourceName from the
    // root view, the failing id and the prefix text.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
