/*
 * Binds the views of the activity_question layout, whose root is a ConstraintLayout, to eleven
 * typed fields. These are a text view used as a button, a radio button, a MaterialEditText, two
 * images, two inner constraint layouts, three more AppCompat texts and a plain TextView. bind
 * searches for all eleven by id in field order and constructs the binding only when every one is
 * found. The inflate overloads create the tree from the layout and then call bind, so a binding
 * never exists with a missing view.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so this field and getRoot keep that concrete
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final RadioButton cbPickAll;

  @NonNull
  public final MaterialEditText edtAnswer;

  @NonNull
  public final AppCompatImageView imMenu;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAnswer;

  @NonNull
  public final TextView tvTitleQuestion;

  /**
   * Called only from bind once all eleven lookups have returned non-null views.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull RadioButton cbPickAll,
      @NonNull MaterialEditText edtAnswer, @NonNull AppCompatImageView imMenu,
      @NonNull AppCompatImageView imgBack, @NonNull ConstraintLayout llTop,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleAnswer,
      @NonNull TextView tvTitleQuestion) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbPickAll = cbPickAll;
    this.edtAnswer = edtAnswer;
    this.imMenu = imMenu;
    this.imgBack = imgBack;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvTitleAnswer = tvTitleAnswer;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the inflated root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches, and a non-null parent
    // just supplies layout params. Attaching happens only through addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one exit: id is set before each search, so a break leaves it on the first
    // view that is absent. For instance, if btn_ok through ll_top are found but toolbar is not, id
    // is R.id.toolbar and the four text lookups after it never run.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_pick_all;
      RadioButton cbPickAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPickAll == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      MaterialEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.im_menu;
      AppCompatImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_answer;
      AppCompatTextView tvTitleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title_question;
      TextView tvTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, btnOk, cbPickAll, edtAnswer,
          imMenu, imgBack, llTop, toolbar, tvQuestion, tvTitle, tvTitleAnswer, tvTitleQuestion);
    }
    // Reached only by a break; the exception text is built by concatResourceName from the root,
    // the failing id and the prefix.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
