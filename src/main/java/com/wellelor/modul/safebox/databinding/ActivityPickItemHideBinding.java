/*
 * Binds the views of the activity_pick_item_hide layout: a button, a check box, a card, a back
 * image, a recycler view, a toolbar container and two texts. bind resolves all eight by id in a
 * fixed order. It either returns a fully populated binding or throws on the first view it cannot
 * find. The inflate overloads inflate the layout first and then delegate to bind.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ActivityPickItemHideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbPickAll;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvDirItemHide;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNotVideo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all eight views are found, so no argument can be null.
   */
  private ActivityPickItemHideBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CheckBox cbPickAll, @NonNull CardView cvAdd, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rcvDirItemHide, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvNotVideo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbPickAll = cbPickAll;
    this.cvAdd = cvAdd;
    this.imgBack = imgBack;
    this.rcvDirItemHide = rcvDirItemHide;
    this.toolbar = toolbar;
    this.tvNotVideo = tvNotVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickItemHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickItemHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the parent is used only for layout
    // params. The root is added manually below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_item_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickItemHideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each step writes id before
    // searching, so after a break id names the first absent view. For example, with btn_add,
    // cb_pick_all and cv_add present but img_back absent, id equals R.id.img_back when the
    // exception is built.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cb_pick_all;
      CheckBox cbPickAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPickAll == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcv_dir_item_hide;
      RecyclerView rcvDirItemHide = ViewBindings.findChildViewById(rootView, id);
      if (rcvDirItemHide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_video;
      TextView tvNotVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPickItemHideBinding((LinearLayout) rootView, btnAdd, cbPickAll, cvAdd,
          imgBack, rcvDirItemHide, toolbar, tvNotVideo, tvTitle);
    }
    // Only a missing view reaches this throw, since a successful run returns from inside the
    // block. The message combines the root, the failing id and the prefix.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
