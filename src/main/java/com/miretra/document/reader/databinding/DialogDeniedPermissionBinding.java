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
 * Views of dialog_denied_permission: the message and the Cancel / Settings buttons.
 */
public abstract class DialogDeniedPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSetting;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public DialogDeniedPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvMessage, TextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvSetting = tvSetting;
    }

    @NonNull
    public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of dialog_denied_permission are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_denied_permission layout.
     */
    public static DialogDeniedPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeniedPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeniedPermissionBinding)bind(component, view, R.layout.dialog_denied_permission);
    }
}
