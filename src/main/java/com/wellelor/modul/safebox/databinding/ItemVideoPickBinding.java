/*
 * Binds a video pick cell: a ConstraintLayout root with a RadioButton, a FrameLayout, an ImageView
 * and a TextView. The layout is inflated from item_video_pick and its root is passed to bind. bind
 * looks up the four children in order and constructs the binding only when all are found. A view
 * inflated elsewhere can also be passed to bind directly.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemVideoPickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton cbPicked;

    @NonNull
    public final FrameLayout flPicked;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final TextView tvNameVideo;

    private ItemVideoPickBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton cbPicked, @NonNull FrameLayout flPicked,
            @NonNull ImageView imgVideo, @NonNull TextView tvNameVideo) {
        this.rootView = rootView;
        this.cbPicked = cbPicked;
        this.flPicked = flPicked;
        this.imgVideo = imgVideo;
        this.tvNameVideo = tvNameVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the cell root itself, which bind needs; a given
        // parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.item_video_pick, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPickBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cb_picked, fl_picked, img_video, then tv_name_video; the first missing
        // one ends the search.
        missingId: {
            id = R.id.cb_picked;
            RadioButton cbPicked = ViewBindings.findChildViewById(rootView, id);
            if (cbPicked == null) {
                break missingId;
            }

            // id is reassigned before each search, so if cb_picked was found but fl_picked was
            // not, the message carries R.id.fl_picked.
            id = R.id.fl_picked;
            FrameLayout flPicked = ViewBindings.findChildViewById(rootView, id);
            if (flPicked == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.tv_name_video;
            TextView tvNameVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameVideo == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ItemVideoPickBinding((ConstraintLayout) rootView, cbPicked, flPicked,
                    imgVideo, tvNameVideo);
        }
        // MiscUtils.concatResourceName builds the message from the root view, the failed id and
        // the prefix text.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
