/*
 * Binds a private video item: a ConstraintLayout root holding two ImageViews and a TextView. The
 * short inflate overload delegates to the full one, which inflates item_video_private and passes
 * the root to bind. bind resolves each child or throws, and only then calls the private
 * constructor, so each field is set once and is never null.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemVideoPrivateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMenuVideoPrivate;

    @NonNull
    public final ImageView imgVideoPrivate;

    @NonNull
    public final TextView tvNameVideoPrivate;

    private ItemVideoPrivateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMenuVideoPrivate, @NonNull ImageView imgVideoPrivate,
            @NonNull TextView tvNameVideoPrivate) {
        this.rootView = rootView;
        this.imgMenuVideoPrivate = imgMenuVideoPrivate;
        this.imgVideoPrivate = imgVideoPrivate;
        this.tvNameVideoPrivate = tvNameVideoPrivate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the item root as the return value, so bind is
        // given the item and not the parent.
        View root = inflater.inflate(R.layout.item_video_private, parent, false);
        // This runs only when requested, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPrivateBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup jumps past the return to the throw. For example, with
        // img_video_private absent, id is R.id.img_video_private at the throw.
        missingId: {
            id = R.id.img_menu_video_private;
            ImageView imgMenuVideoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuVideoPrivate == null) {
                break missingId;
            }

            id = R.id.img_video_private;
            ImageView imgVideoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoPrivate == null) {
                break missingId;
            }

            id = R.id.tv_name_video_private;
            TextView tvNameVideoPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvNameVideoPrivate == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other type throws ClassCastException
            // here.
            return new ItemVideoPrivateBinding((ConstraintLayout) rootView, imgMenuVideoPrivate,
                    imgVideoPrivate, tvNameVideoPrivate);
        }
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
