/*
 * Gives typed access to the RecyclerView in the menu_item_option layout through Android data
 * binding. Every inflate and bind overload ends in a library call with R.layout.menu_item_option.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The library-built subclass supplies the RecyclerView to the
 * constructor.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.document.reader.R;

public abstract class MenuItemOptionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps out of the layout, and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rvItem;

  public MenuItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument overload, which only adds the default
    // component.
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, null, false, component);
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, root, attachToRoot, component);
  }

  public static MenuItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding, so this cast relies on the layout id
    // resolving to a MenuItemOptionBinding subclass.
    return (MenuItemOptionBinding)bind(component, view, R.layout.menu_item_option);
  }
}
