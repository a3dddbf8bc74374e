/*
 * Declares the data-binding type for the activity_policy layout, exposing the included toolbar and
 * empty-state bindings, a loading indicator and a web view. The static inflate and bind overloads
 * all route to ViewDataBinding, keyed by this layout's id. The overloads without a component pass
 * the default binding component from DataBindingUtil.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LayoutPolicyEmptyBinding viewEmptyLayout;

  @NonNull
  public final WebView webview;

  /**
   * Called from the generated implementation with the views it has already mapped;
   * _localFieldCount tells the base class how many observed local fields to track.
   */
  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding layoutToolbar, ProgressBar loadingView, LayoutPolicyEmptyBinding viewEmptyLayout,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.loadingView = loadingView;
    this.viewEmptyLayout = viewEmptyLayout;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and binding creation to ViewDataBinding, with the layout fixed to
    // activity_policy; component may be null.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, so view must come from activity_policy for this cast
    // to hold.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
