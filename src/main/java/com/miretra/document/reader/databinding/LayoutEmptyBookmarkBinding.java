/*
 * Exposes the single container view of layout_empty_bookmark and the usual ways to inflate or bind
 * it. Overloads without a component look up DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding with the layout_empty_bookmark resource id.
 * The subclass then passes the located container into the constructor.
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

public abstract class LayoutEmptyBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoData;

    public LayoutEmptyBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoData = llNoData;
    }

    @NonNull
    public static LayoutEmptyBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no layout parameters derived from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyBookmarkBinding>inflateInternal(inflater, R.layout.layout_empty_bookmark, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyBookmarkBinding>inflateInternal(inflater, R.layout.layout_empty_bookmark, null, false, component);
    }

    @Deprecated
    public static LayoutEmptyBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to, and the result is
        // cast to this type, so the view must come from layout_empty_bookmark.
        return (LayoutEmptyBookmarkBinding)bind(component, view, R.layout.layout_empty_bookmark);
    }
}
