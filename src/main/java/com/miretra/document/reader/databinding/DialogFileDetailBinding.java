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
 * Views of dialog_file_detail: name, path, size and date values, and OK.
 */
public abstract class DialogFileDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvSize;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public DialogFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOk, TextView tvDate, TextView tvName, TextView tvPath, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }

    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFileDetailBinding>inflateInternal(inflater, R.layout.dialog_file_detail, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of dialog_file_detail are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFileDetailBinding>inflateInternal(inflater, R.layout.dialog_file_detail, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_file_detail layout.
     */
    public static DialogFileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFileDetailBinding)bind(component, view, R.layout.dialog_file_detail);
    }
}
