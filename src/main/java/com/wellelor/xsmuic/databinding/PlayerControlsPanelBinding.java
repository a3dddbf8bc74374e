package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the XML layout player_controls_panel.xml
 */
public final class PlayerControlsPanelBinding implements ViewBinding {
  private final View rootView;

  /**
   * The View corresponding to the favorites_button ID
   */
  public final ImageButton favoritesButton;

  /**
   * The View corresponding to the play_pause_button ID
   */
  public final ImageButton playPauseButton;

  /**
   * The View corresponding to the player_view ID
   */
  public final LinearLayout playerView;

  /**
   * The View corresponding to the playing_artist ID
   */
  public final TextView playingArtist;

  /**
   * The View corresponding to the playing_song ID
   */
  public final TextView playingSong;

  /**
   * The View corresponding to the playing_song_container ID
   */
  public final LinearLayout playingSongContainer;

  /**
   * The View corresponding to the queue_button ID
   */
  public final ImageButton queueButton;

  /**
   * The View corresponding to the song_progress ID
   */
  public final LinearProgressIndicator songProgress;

  /**
   * The View corresponding to the tab_layout ID
   */
  public final TabLayout tabLayout;

  /**
   * Instances are created only through bind, which guarantees that every field is non-null.
   */
  private PlayerControlsPanelBinding(View rootView, ImageButton favoritesButton,
      ImageButton playPauseButton, LinearLayout playerView, TextView playingArtist,
      TextView playingSong, LinearLayout playingSongContainer, ImageButton queueButton,
      LinearProgressIndicator songProgress, TabLayout tabLayout) {
    this.rootView = rootView;
    this.favoritesButton = favoritesButton;
    this.playPauseButton = playPauseButton;
    this.playerView = playerView;
    this.playingArtist = playingArtist;
    this.playingSong = playingSong;
    this.playingSongContainer = playingSongContainer;
    this.queueButton = queueButton;
    this.songProgress = songProgress;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout from the {@code layoutInflater} into the given {@code parent}, attaching
   * it to the parent, and bind the parent to a new instance of this view binding class.
   */
  @NonNull
  public static PlayerControlsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation is attempted.
    if ((parent == null)) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so parent becomes
    // the root that bind searches and getRoot later returns.
    inflater.inflate(R.layout.player_controls_panel, parent);
    return bind(parent);
  }

  /**
   * Bind an inflated view to a new instance of this view binding class. The given root view must
   * already be an inflated instance of the layout associated with this view binding class.
   * Otherwise, there is no guarantee the view binding class returned will work as expected.
   *
   * @see android.view.LayoutInflater
   */
  @NonNull
  public static PlayerControlsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id holding the first
    // required view that was not found, and lookup order decides which ID is reported.
    missingId: {
      id = R.id.favorites_button;
      ImageButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      LinearLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playing_artist;
      TextView playingArtist = ViewBindings.findChildViewById(rootView, id);
      if (playingArtist == null) {
        break missingId;
      }

      id = R.id.playing_song;
      TextView playingSong = ViewBindings.findChildViewById(rootView, id);
      if (playingSong == null) {
        break missingId;
      }

      id = R.id.playing_song_container;
      LinearLayout playingSongContainer = ViewBindings.findChildViewById(rootView, id);
      if (playingSongContainer == null) {
        break missingId;
      }

      id = R.id.queue_button;
      ImageButton queueButton = ViewBindings.findChildViewById(rootView, id);
      if (queueButton == null) {
        break missingId;
      }

      id = R.id.song_progress;
      LinearProgressIndicator songProgress = ViewBindings.findChildViewById(rootView, id);
      if (songProgress == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This runs only when all nine required views were found beneath rootView.
      return new PlayerControlsPanelBinding(rootView, favoritesButton, playPauseButton, playerView,
          playingArtist, playingSong, playingSongContainer, queueButton, songProgress, tabLayout);
    }
    // This is reached only through a break from the block above. It reports the first missing
    // view, and no binding is created for a partly matching hierarchy.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
