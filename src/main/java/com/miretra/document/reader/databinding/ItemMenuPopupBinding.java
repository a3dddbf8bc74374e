package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Views of item_menu_popup: one row of a popup menu, an icon and its text.
 */
public abstract class ItemMenuPopupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public ItemMenuPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuPopupBinding>inflateInternal(inflater, R.layout.item_menu_popup, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of item_menu_popup are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static ItemMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMenuPopupBinding>inflateInternal(inflater, R.layout.item_menu_popup, null, false, component);
    }

    /**
     * view must be the root of an inflated item_menu_popup layout.
     */
    public static ItemMenuPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuPopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuPopupBinding)bind(component, view, R.layout.item_menu_popup);
    }
}
