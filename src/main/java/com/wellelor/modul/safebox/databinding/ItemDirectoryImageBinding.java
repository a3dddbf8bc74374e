/*
 * Gives typed access to a directory image item: a FrameLayout root holding an ImageView and two
 * TextViews. A binding is created either through inflate, which turns the item_directory_image
 * layout into views and calls bind, or by calling bind directly on a view inflated elsewhere. bind
 * checks the three children in turn and either builds the binding or throws.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemDirectoryImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgAvatarDirImage;

    @NonNull
    public final TextView tvNameDirImage;

    @NonNull
    public final TextView tvTotalDirImage;

    private ItemDirectoryImageBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgAvatarDirImage, @NonNull TextView tvNameDirImage,
            @NonNull TextView tvTotalDirImage) {
        this.rootView = rootView;
        this.imgAvatarDirImage = imgAvatarDirImage;
        this.tvNameDirImage = tvNameDirImage;
        this.tvTotalDirImage = tvTotalDirImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectoryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_directory_image, parent, false);
        // A true flag with a null parent cannot be honoured, so callers passing true must also
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectoryImageBinding bind(@NonNull View rootView) {
        int id;
        // All three lookups must succeed; the first null breaks out of the block and skips the
        // constructor call.
        missingId: {
            id = R.id.img_avatar_dir_image;
            ImageView imgAvatarDirImage = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarDirImage == null) {
                break missingId;
            }

            id = R.id.tv_name_dir_image;
            TextView tvNameDirImage = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDirImage == null) {
                break missingId;
            }

            id = R.id.tv_total_dir_image;
            TextView tvTotalDirImage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDirImage == null) {
                break missingId;
            }

            return new ItemDirectoryImageBinding((FrameLayout) rootView, imgAvatarDirImage,
                    tvNameDirImage, tvTotalDirImage);
        }
        // Because id was updated before each search, the message names the view that failed. For
        // example, with tv_total_dir_image absent, it carries R.id.tv_total_dir_image.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
