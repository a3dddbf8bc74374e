/*
 * Collects the eight views of the modal_rv layout under its LinearLayout root: a divider, a button
 * row with three MaterialButtons, a RecyclerView and two TextViews. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks every id in turn and builds the holder only if
 * all are present. Callers read the public final fields to wire the dialog content, and the class
 * does nothing with the views itself.
 */
package com.wellelor.xsmuic.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdf.viewer.app.R;
import com.google.android.material.button.MaterialButton;

public final class ModalRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RecyclerView modalRv;

  @NonNull
  public final TextView sleepTimerElapsed;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ModalRvBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout btnContainer, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull RecyclerView modalRv, @NonNull TextView sleepTimerElapsed, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnContainer = btnContainer;
    this.btnDelete = btnDelete;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.modalRv = modalRv;
    this.sleepTimerElapsed = sleepTimerElapsed;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modal_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRvBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its id is reported.
    int id;
    missingId: {
      // The eight lookups share one id variable and one exit, so adding a child means assigning id
      // before its lookup. Otherwise a miss would report the previous id.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.modal_rv;
      RecyclerView modalRv = ViewBindings.findChildViewById(rootView, id);
      if (modalRv == null) {
        break missingId;
      }

      id = R.id.sleep_timer_elapsed;
      TextView sleepTimerElapsed = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerElapsed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModalRvBinding((LinearLayout) rootView, bottomDivider, btnContainer, btnDelete,
          btnNegative, btnPositive, modalRv, sleepTimerElapsed, title);
    }
    // Reached only through a break. The root, the id of the first missing child and a prefix are
    // passed to MiscUtils.concatResourceName to form the message of the NullPointerException.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
