/*
 * Wraps an inflated album library item, a CardView root holding one ImageView and one TextView, in
 * an object with direct references to those views. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated view straight to bind. Both paths
 * end in the private constructor, so every instance holds views that were all found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemAlbumLibraryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgAvataAlbum;

    @NonNull
    public final TextView tvNameAlbum;

    private ItemAlbumLibraryBinding(@NonNull CardView rootView, @NonNull ImageView imgAvataAlbum,
            @NonNull TextView tvNameAlbum) {
        this.rootView = rootView;
        this.imgAvataAlbum = imgAvataAlbum;
        this.tvNameAlbum = tvNameAlbum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given. The parent then only
        // supplies layout parameters, and the call returns the item root rather than the parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.item_album_library, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumLibraryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break the id still names the
        // first missing view. For example, if img_avata_album is found but tv_name_album is not,
        // the exception reports R.id.tv_name_album.
        missingId: {
            id = R.id.img_avata_album;
            ImageView imgAvataAlbum = ViewBindings.findChildViewById(rootView, id);
            if (imgAvataAlbum == null) {
                break missingId;
            }

            id = R.id.tv_name_album;
            TextView tvNameAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAlbum == null) {
                break missingId;
            }

            return new ItemAlbumLibraryBinding((CardView) rootView, imgAvataAlbum, tvNameAlbum);
        }
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
