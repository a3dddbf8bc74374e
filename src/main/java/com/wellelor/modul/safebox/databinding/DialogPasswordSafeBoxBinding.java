/*
 * Inflates or wraps R.layout.dialog_password_safe_box and exposes its LinearLayout root, two
 * AppCompatEditTexts and three AppCompatTextViews as final fields. inflate creates the tree,
 * attaches it only on request, and calls bind. bind checks the five children by id in order and
 * either returns a complete holder or throws a NullPointerException naming the first missing id.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class DialogPasswordSafeBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatEditText edtConfirmPassword;

  @NonNull
  public final AppCompatEditText edtNewPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPasswordSafeBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatEditText edtConfirmPassword, @NonNull AppCompatEditText edtNewPassword,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordSafeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordSafeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_password_safe_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordSafeBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are R.id.btnCancel and R.id.btnDone, which are different resource ids from the
      // R.id.btn_cancel and R.id.btn_ok bound by other layouts here. A layout that uses the other
      // spelling fails this lookup.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      AppCompatEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      AppCompatEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five children non-null. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new DialogPasswordSafeBoxBinding((LinearLayout) rootView, btnCancel, btnDone,
          edtConfirmPassword, edtNewPassword, tvTitle);
    }
    // id names the first failing lookup. If edt_confirm_password is absent, the message names it,
    // and edt_new_password and tv_title are not checked.
    throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
