/*
 * Binds an image pick cell with a ConstraintLayout root, a RadioButton, an ImageView and a
 * FrameLayout. inflate builds the cell from item_image_pick and passes its root to bind. bind
 * looks up the three children in order, reuses the root as itemImage, and returns a binding only
 * when all of them are present.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemImagePickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton cbPicked;

    @NonNull
    public final ImageView imgItemImage;

    /**
     * Refers to the root itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemImage;

    @NonNull
    public final FrameLayout itemPicked;

    private ItemImagePickBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton cbPicked, @NonNull ImageView imgItemImage,
            @NonNull ConstraintLayout itemImage, @NonNull FrameLayout itemPicked) {
        this.rootView = rootView;
        this.cbPicked = cbPicked;
        this.imgItemImage = imgItemImage;
        this.itemImage = itemImage;
        this.itemPicked = itemPicked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value even when a parent is
        // supplied; the parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.item_image_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImagePickBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searching stops at the first absent child; if cb_picked is missing, img_item_image
            // and item_picked are never looked up.
            id = R.id.cb_picked;
            RadioButton cbPicked = ViewBindings.findChildViewById(rootView, id);
            if (cbPicked == null) {
                break missingId;
            }

            id = R.id.img_item_image;
            ImageView imgItemImage = ViewBindings.findChildViewById(rootView, id);
            if (imgItemImage == null) {
                break missingId;
            }

            // This is obtained by casting the root, not by a lookup. It adds no failure case of
            // its own beyond a ClassCastException when the root is another type.
            ConstraintLayout itemImage = (ConstraintLayout) rootView;

            id = R.id.item_picked;
            FrameLayout itemPicked = ViewBindings.findChildViewById(rootView, id);
            if (itemPicked == null) {
                break missingId;
            }

            return new ItemImagePickBinding((ConstraintLayout) rootView, cbPicked, imgItemImage,
                    itemImage, itemPicked);
        }
        // Carries the id of the failed lookup, which MiscUtils.concatResourceName joins with the
        // root view and the message prefix.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
