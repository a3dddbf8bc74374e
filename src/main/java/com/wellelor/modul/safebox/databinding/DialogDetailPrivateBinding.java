/*
 * Inflates or wraps R.layout.dialog_detail_private and holds its LinearLayout root, one Button,
 * one ImageView and six TextViews as final fields. Each inflate overload inflates the layout
 * without attaching it, optionally adds it to the parent, then hands the root to bind. bind
 * resolves all eight children by id in a fixed order. It returns a holder only when every one is
 * found, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class DialogDetailPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvCanRead;

  @NonNull
  public final TextView tvCanWrite;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvNameSong;

  @NonNull
  public final TextView tvSize;

  private DialogDetailPrivateBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgAvatar, @NonNull TextView tvCanRead, @NonNull TextView tvCanWrite,
      @NonNull TextView tvDate, @NonNull TextView tvHidden, @NonNull TextView tvNameSong,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgAvatar = imgAvatar;
    this.tvCanRead = tvCanRead;
    this.tvCanWrite = tvCanWrite;
    this.tvDate = tvDate;
    this.tvHidden = tvHidden;
    this.tvNameSong = tvNameSong;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root has no parent-supplied layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params. attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_detail_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailPrivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_ok down to tv_size. The block is left on the first null, so only one
    // missing id is ever reported, even when several views are absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_can_read;
      TextView tvCanRead = ViewBindings.findChildViewById(rootView, id);
      if (tvCanRead == null) {
        break missingId;
      }

      id = R.id.tv_can_write;
      TextView tvCanWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWrite == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hidden;
      TextView tvHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvHidden == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      TextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // At this point all eight children are non-null. The cast still fails with a
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogDetailPrivateBinding((LinearLayout) rootView, btnOk, imgAvatar, tvCanRead,
          tvCanWrite, tvDate, tvHidden, tvNameSong, tvSize);
    }
    // For example, if both tv_date and tv_size are missing, id was last set to R.id.tv_date, so
    // the message names tv_date and tv_hidden onward are never looked up.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
