package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Views of dialog_download_file: the file name, a 0..100 progress bar with its percent text, and
 * Cancel.
 */
public abstract class DialogDownloadFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgress;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public DialogDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, ProgressBar progressBar, TextView tvName, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of dialog_download_file are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDownloadFileBinding>inflateInternal(inflater, R.layout.dialog_download_file, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_download_file layout.
     */
    public static DialogDownloadFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownloadFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDownloadFileBinding)bind(component, view, R.layout.dialog_download_file);
    }
}
