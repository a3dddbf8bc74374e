/*
 * Gives typed access to the retry button and the root container of layout_policy_empty, and routes
 * every inflate and bind call through ViewDataBinding with that layout id. Convenience overloads
 * substitute DataBindingUtil's default component and delegate to their deprecated counterparts
 * that take a component. The concrete subclass passes in the two views it has already located.
 * Here the container field is itself the layout's root view, not a child of it.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.button.WellButton;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {
    @NonNull
    public final WellButton btnRetry;
    @NonNull
    public final LinearLayout viewEmptyRoot;

    /**
     * Stores the views handed in by the subclass; nothing here looks them up or checks them.
     */
    public LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WellButton btnRetry, LinearLayout viewEmptyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.viewEmptyRoot = viewEmptyRoot;
    }

    @NonNull
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and the new view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
    }

    @Deprecated
    public static LayoutPolicyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_policy_empty.
        return (LayoutPolicyEmptyBinding)bind(component, view, R.layout.layout_policy_empty);
    }
}
