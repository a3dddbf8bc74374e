/*
 * Holds typed references to the views of fragment_setting: one TextView and eight
 * CustomViewSetting rows, all plain views with no included layouts. Instances come from the static
 * inflate and bind overloads. These supply DataBindingUtil's default component when the caller
 * gives none and pass the fixed layout id to ViewDataBinding. The concrete subclass then hands
 * each view to the constructor, which stores it in a final field.
 */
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
import com.well.designsystem.view.CustomViewSetting;

/**
 * Views of fragment_setting: the premium card button and the settings rows.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGoPremiumSetting;

    @NonNull
    public final CustomViewSetting viewCrossEx;

    @NonNull
    public final CustomViewSetting viewFeedback;

    /**
     * viewIntro and viewIntroduction are separate rows, each tied to its own id by the subclass.
     */
    @NonNull
    public final CustomViewSetting viewIntro;

    @NonNull
    public final CustomViewSetting viewIntroduction;

    @NonNull
    public final CustomViewSetting viewLanguage;

    @NonNull
    public final CustomViewSetting viewRate;

    @NonNull
    public final CustomViewSetting viewShare;

    @NonNull
    public final CustomViewSetting viewVersion;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGoPremiumSetting, CustomViewSetting viewCrossEx,
            CustomViewSetting viewFeedback, CustomViewSetting viewIntro,
            CustomViewSetting viewIntroduction, CustomViewSetting viewLanguage,
            CustomViewSetting viewRate, CustomViewSetting viewShare, CustomViewSetting viewVersion) {
        // The count is 0 here because the layout has no included bindings to observe.
        super(_bindingComponent, _root, _localFieldCount);
        // Only assignments: each view is kept as passed, and none is inflated or looked up here.
        this.tvGoPremiumSetting = tvGoPremiumSetting;
        this.viewCrossEx = viewCrossEx;
        this.viewFeedback = viewFeedback;
        this.viewIntro = viewIntro;
        this.viewIntroduction = viewIntroduction;
        this.viewLanguage = viewLanguage;
        this.viewRate = viewRate;
        this.viewShare = viewShare;
        this.viewVersion = viewVersion;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; attachToRoot decides whether the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of fragment_setting are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_setting layout.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        // DataBindingUtil's default component is null unless one was set, so this matches passing
        // null in that case.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
