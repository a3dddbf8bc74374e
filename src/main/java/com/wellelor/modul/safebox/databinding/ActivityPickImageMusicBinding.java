/*
 * Binds the views of the activity_pick_image_music layout to typed fields: a button, a check box,
 * a back image, a recycler view, a toolbar container and a title text. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each view by id in a fixed order and returns
 * a binding only when all six exist, so a constructed binding holds no null field.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ActivityPickImageMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CheckBox cbPickAll;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvAllImagePick;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPickImageMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CheckBox cbPickAll, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rcvAllImagePick, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbPickAll = cbPickAll;
    this.imgBack = imgBack;
    this.rcvAllImagePick = rcvAllImagePick;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickImageMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickImageMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and a given parent only supplies layout params.
    // Attaching is done on the next lines, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pick_image_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickImageMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. For example, if btn_add is found but cb_pick_all is not, the exception names
    // cb_pick_all and the remaining lookups are skipped.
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

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcv_all_image_pick;
      RecyclerView rcvAllImagePick = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllImagePick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPickImageMusicBinding((LinearLayout) rootView, btnAdd, cbPickAll, imgBack,
          rcvAllImagePick, toolbar, tvTitle);
    }
    // Reached only through a break; the message is built from the root view, the missing id and
    // this prefix.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
