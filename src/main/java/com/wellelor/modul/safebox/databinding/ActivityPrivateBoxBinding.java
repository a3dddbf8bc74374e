/*
 * Binds the views of the activity_private_box layout: a floating action button, a back image, a
 * radio button, a tab layout, a toolbar container, a title text and a view pager. bind looks up
 * all seven by id, in the order of the fields, and builds the binding only when none is missing.
 * inflate creates the tree from the layout resource and passes its root to bind, so callers get
 * either a complete binding or an exception.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.wellelor.modul.safebox.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPrivateBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RadioButton imvRight;

  @NonNull
  public final TabLayout tabPrivate;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpPrivate;

  private ActivityPrivateBoxBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull AppCompatImageView imgBack,
      @NonNull RadioButton imvRight, @NonNull TabLayout tabPrivate,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager vpPrivate) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.imgBack = imgBack;
    this.imvRight = imvRight;
    this.tabPrivate = tabPrivate;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpPrivate = vpPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so every view reached through the fields is
    // a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent, when present, only shapes
    // layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_private_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBoxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the throw after the block reports the first
    // absent view. With fab_add and img_back found but imvRight absent, the message uses
    // R.id.imvRight and tab_private onward is never searched.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvRight;
      RadioButton imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.tab_private;
      TabLayout tabPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_private;
      ViewPager vpPrivate = ViewBindings.findChildViewById(rootView, id);
      if (vpPrivate == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; otherwise ClassCastException is thrown
      // instead of the NullPointerException below.
      return new ActivityPrivateBoxBinding((LinearLayout) rootView, fabAdd, imgBack, imvRight,
          tabPrivate, toolbar, tvTitle, vpPrivate);
    }
    // Reached only after a break, never after a successful return.
    throw new NullPointerException(
        MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
  }
}
