/*
 * Exposes the date, name and size entries of the menu_cloud_sort layout as final text-view fields.
 * It provides factory methods that inflate that layout or bind an existing view to it. Every
 * non-deprecated overload adds DataBindingUtil's default component and calls the deprecated
 * overload that takes the component, which passes R.layout.menu_cloud_sort to ViewDataBinding. The
 * concrete subclass finds the three views and hands them to the constructor in date, name, size
 * order.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public abstract class MenuCloudSortBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvSize;

    /**
     * Parameter order matters: the subclass passes slots 1, 2 and 3 in this order, so swapping
     * parameters would swap which text view each field holds.
     */
    public MenuCloudSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView tvDate, CustomTextView tvName, CustomTextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @NonNull
    public static MenuCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuCloudSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCloudSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuCloudSortBinding>inflateInternal(inflater, R.layout.menu_cloud_sort, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MenuCloudSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // to a container.
        return ViewDataBinding.<MenuCloudSortBinding>inflateInternal(inflater, R.layout.menu_cloud_sort, null, false, component);
    }

    @Deprecated
    public static MenuCloudSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuCloudSortBinding)bind(component, view, R.layout.menu_cloud_sort);
    }
}
