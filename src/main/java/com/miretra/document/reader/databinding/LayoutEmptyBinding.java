/*
 * Holds typed references to the image, container and text views of the layout_empty layout, and
 * provides the ways to get an instance of it. Each convenience inflate or bind overload looks up
 * DataBindingUtil's default binding component. It then forwards to the matching overload that
 * takes an explicit component, which asks ViewDataBinding to inflate or bind this one layout
 * resource. The concrete subclass locates the views and passes them to the constructor, so the
 * fields are final and set once.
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

public abstract class LayoutEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgThumb;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final CustomTextView tvNoResult;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views arrive already found and
     * are stored without any lookup or check.
     */
    public LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgThumb, LinearLayout llNoData, CustomTextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumb = imgThumb;
        this.llNoData = llNoData;
        this.tvNoResult = tvNoResult;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given but attachToRoot is false, the inflater uses root only for the new
        // view's layout parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    @Deprecated
    public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_empty, the layout id passed to
        // ViewDataBinding.bind.
        return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
    }
}
