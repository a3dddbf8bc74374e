/*
 * Wraps the layout_not_login view tree, whose root is a ScrollView, in final fields for its two
 * images, two text views, the login container and the feature-highlight group. inflate never lets
 * the inflater attach the view; it adds the root to the parent itself when asked to. bind looks up
 * each required child in a fixed order and either returns a fully populated instance or throws.
 * Unlike the data-binding classes beside it, this type keeps no dirty flag or rebind state and
 * only holds views.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public final class LayoutNotLoginBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final CustomTextView appCompatTextView;

    @NonNull
    public final ConstraintLayout btLoginDrive;

    @NonNull
    public final CustomTextView labelText;

    @NonNull
    public final LinearLayoutCompat layoutFeautureHighlight;

    private LayoutNotLoginBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull CustomTextView appCompatTextView, @NonNull ConstraintLayout btLoginDrive,
            @NonNull CustomTextView labelText, @NonNull LinearLayoutCompat layoutFeautureHighlight) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView = appCompatTextView;
        this.btLoginDrive = btLoginDrive;
        this.labelText = labelText;
        this.layoutFeautureHighlight = layoutFeautureHighlight;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means root is the
        // inflated layout's own root, which is what bind needs. parent must not be null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_not_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any missing view jump straight to the error path. id always
        // holds the id of the lookup that failed, so the message names the first view not found.
        // For example, if bt_login_drive is absent, the three earlier lookups succeed and id is
        // left at R.id.bt_login_drive.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            CustomTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.bt_login_drive;
            ConstraintLayout btLoginDrive = ViewBindings.findChildViewById(rootView, id);
            if (btLoginDrive == null) {
                break missingId;
            }

            id = R.id.label_text;
            CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.layout_feauture_highlight;
            LinearLayoutCompat layoutFeautureHighlight = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeautureHighlight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ScrollView, so bind must be
            // given the layout's root and not one of its children.
            return new LayoutNotLoginBinding((ScrollView) rootView, appCompatImageView,
                    appCompatImageView2, appCompatTextView, btLoginDrive, labelText,
                    layoutFeautureHighlight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
