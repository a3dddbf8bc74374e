/*
 * Gives typed access to the toolbar layout through Android data binding: a back icon, a header
 * LinearLayout, and title and subtitle CustomTextViews. Each inflate and bind overload ends in a
 * library call with R.layout.toolbar. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. A library-built subclass
 * supplies the four views to the constructor in alphabetical order.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The header container, separate from the layout root, which the binding exposes through
   * getRoot.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters come alphabetically, not in layout order, so a subclass must hand each view to the
   * matching position.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayout llHeader, CustomTextView tvSubTitle,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llHeader = llHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, the same as calling the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag stop the result from joining any container.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths reach the library here with R.layout.toolbar.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns ViewDataBinding, so this cast relies on the toolbar layout id resolving
    // to a ToolbarBinding subclass.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
