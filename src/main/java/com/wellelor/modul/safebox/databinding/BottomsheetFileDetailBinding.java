/*
 * Binds the views of the bottomsheet_file_detail layout, whose root is a FrameLayout, to eighteen
 * fields: two image views and sixteen AppCompat text views. bind looks each one up by id in field
 * order and returns a binding only if all eighteen exist, throwing on the first absent one. The
 * inflate overloads inflate the layout and then delegate to bind. A binding therefore never
 * carries a null view, and its getRoot is the same FrameLayout the fields were found under.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class BottomsheetFileDetailBinding implements ViewBinding {
  /**
   * bind casts the incoming root to FrameLayout, so this field and getRoot keep that concrete
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvCompress;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDeCompress;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvHide;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenWith;

  @NonNull
  public final AppCompatTextView tvProperties;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSafeBox;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Private and reached only from bind, after all eighteen lookups have succeeded, so every
   * argument here is non-null.
   */
  private BottomsheetFileDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvBookmark, @NonNull AppCompatTextView tvCompress,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvDeCompress,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvHide,
      @NonNull AppCompatTextView tvMove, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpenWith, @NonNull AppCompatTextView tvProperties,
      @NonNull AppCompatTextView tvRename, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvSafeBox, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivIcon = ivIcon;
    this.tvBookmark = tvBookmark;
    this.tvCompress = tvCompress;
    this.tvCopy = tvCopy;
    this.tvDeCompress = tvDeCompress;
    this.tvDelete = tvDelete;
    this.tvHide = tvHide;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvOpenWith = tvOpenWith;
    this.tvProperties = tvProperties;
    this.tvRename = tvRename;
    this.tvRestore = tvRestore;
    this.tvSafeBox = tvSafeBox;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root bind received; all fields are views found beneath it.
    return rootView;
  }

  @NonNull
  public static BottomsheetFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which therefore never attaches, and the
    // parent, if any, only provides layout params. The root is attached explicitly below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_file_detail, parent, false);
    if (attachToParent) {
      // Adding happens after inflation but before bind, so the returned binding's root already has
      // parent as its parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the given root afresh and nothing is cached between calls, so binding the
   * same root twice yields two bindings over the same views.
   */
  @NonNull
  public static BottomsheetFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and leaves the block on a null result, so the exception names
    // the first missing view in field order. A root lacking only tvSize runs all seventeen earlier
    // searches before failing on R.id.tvSize, while a root lacking imvClose fails at once.
    missingId: {
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      AppCompatTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvCompress;
      AppCompatTextView tvCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDeCompress;
      AppCompatTextView tvDeCompress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeCompress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvHide;
      AppCompatTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tvMove;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenWith;
      AppCompatTextView tvOpenWith = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWith == null) {
        break missingId;
      }

      id = R.id.tvProperties;
      AppCompatTextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      id = R.id.tvRename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSafeBox;
      AppCompatTextView tvSafeBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeBox == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
        break missingId;
      }

      // Last lookup; passing it means every field has a value.
      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all
      // eighteen views were found.
      return new BottomsheetFileDetailBinding((FrameLayout) rootView, imvClose, ivIcon, tvBookmark,
          tvCompress, tvCopy, tvDeCompress, tvDelete, tvHide, tvMove, tvName, tvOpenWith,
          tvProperties, tvRename, tvRestore, tvSafeBox, tvShare, tvShortcut, tvSize);
    }
    // Only a break reaches here; the message is built by concatResourceName from the root view,
    // the id left in id and this prefix.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
