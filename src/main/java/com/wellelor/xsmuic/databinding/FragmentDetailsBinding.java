/*
 * Exposes the fragment_details layout as a LinearLayout root plus thirteen typed child views: two
 * RecyclerViews, a toolbar, image buttons, text views and the cover image. Either inflate overload
 * turns R.layout.fragment_details into a view tree and forwards its root to bind. bind resolves
 * every required child before anything is constructed. The binding is therefore either complete or
 * never created. The field set and ids are the same as FragmentDetailsAltLandBinding; only the
 * layout resource differs.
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

public final class FragmentDetailsBinding implements ViewBinding {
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

  private FragmentDetailsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment. The returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself. Attaching, when
    // requested, happens separately so that bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // When true, parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in a fixed order, and each first stores its id. For example, a layout that
    // lacks songs_rv but has every earlier child breaks with id equal to R.id.songs_rv, and
    // sort_button is never searched.
    missingId: {
      id = R.id.album_view_art;
      // A null result means no view with this id exists beneath the root. That makes the layout
      // unusable for this binding, so control leaves the block.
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

      // Only reached after all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentDetailsBinding((LinearLayout) rootView, albumViewArt, albumViewCoverContainer,
          albumYearDuration, albumsRv, detailsToolbar, queueAddButton, selectedAlbum,
          selectedAlbumContainer, selectedAlbumViewArtist, selectedAlbumViewSize,
          selectedAlbumViewTitle, songsRv, sortButton);
    }
    // Every break lands here. MiscUtils.concatResourceName combines the root view, the id that
    // failed and the prefix text into the exception message.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
