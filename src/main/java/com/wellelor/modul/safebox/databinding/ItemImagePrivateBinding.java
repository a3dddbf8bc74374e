/*
 * Binds a private image item: a ConstraintLayout root with two ImageViews kept as final fields.
 * inflate produces the views from item_image_private and forwards the root to bind. bind fetches
 * both children and calls the private constructor only if neither is missing.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemImagePrivateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatarPrivate;

    @NonNull
    public final ImageView imgMenuPrivate;

    private ItemImagePrivateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAvatarPrivate, @NonNull ImageView imgMenuPrivate) {
        this.rootView = rootView;
        this.imgAvatarPrivate = imgAvatarPrivate;
        this.imgMenuPrivate = imgMenuPrivate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_private, parent, false);
        // A true attachToParent assumes a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImagePrivateBinding bind(@NonNull View rootView) {
        int id;
        // img_avatar_private is checked first, so if both views are absent, the exception names
        // R.id.img_avatar_private.
        missingId: {
            id = R.id.img_avatar_private;
            ImageView imgAvatarPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarPrivate == null) {
                break missingId;
            }

            id = R.id.img_menu_private;
            ImageView imgMenuPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuPrivate == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type fails here with
            // ClassCastException.
            return new ItemImagePrivateBinding((ConstraintLayout) rootView, imgAvatarPrivate, imgMenuPrivate);
        }
        // The exception is thrown only after a break, because a successful bind returns earlier
        // from inside the block.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
