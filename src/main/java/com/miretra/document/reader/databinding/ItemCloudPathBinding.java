package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Views of item_cloud_path: one breadcrumb entry (the root is the click target).
 */
public abstract class ItemCloudPathBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public ItemCloudPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCloudPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudPathBinding>inflateInternal(inflater, R.layout.item_cloud_path, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of item_cloud_path are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static ItemCloudPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCloudPathBinding>inflateInternal(inflater, R.layout.item_cloud_path, null, false, component);
    }

    /**
     * view must be the root of an inflated item_cloud_path layout.
     */
    public static ItemCloudPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudPathBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCloudPathBinding)bind(component, view, R.layout.item_cloud_path);
    }
}
