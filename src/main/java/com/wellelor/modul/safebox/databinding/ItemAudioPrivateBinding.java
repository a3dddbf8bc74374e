/*
 * Holds the four child views of an audio item row, two ImageViews and two TextViews under a
 * ConstraintLayout root, so callers read them as fields instead of looking them up each time. The
 * short inflate overload passes a null parent and no attachment to the full one. The full overload
 * inflates the layout and hands its root to bind. bind either finds every required child or
 * throws, so a constructed binding never has a null field.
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

public final class ItemAudioPrivateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatarAudioPrivate;

    @NonNull
    public final ImageView imgMenuAudioPrivate;

    @NonNull
    public final TextView tvNameAudioPrivate;

    @NonNull
    public final TextView tvNoteAudio;

    private ItemAudioPrivateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAvatarAudioPrivate, @NonNull ImageView imgMenuAudioPrivate,
            @NonNull TextView tvNameAudioPrivate, @NonNull TextView tvNoteAudio) {
        this.rootView = rootView;
        this.imgAvatarAudioPrivate = imgAvatarAudioPrivate;
        this.imgMenuAudioPrivate = imgMenuAudioPrivate;
        this.tvNameAudioPrivate = tvNameAudioPrivate;
        this.tvNoteAudio = tvNoteAudio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the return value as the inflated root; the parent,
        // if any, only sets the root's layout params.
        View root = inflater.inflate(R.layout.item_audio_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioPrivateBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in a fixed order and stop at the first miss, so a view further down
        // the list is reported missing only once the earlier views are present.
        missingId: {
            id = R.id.img_avatar_audio_private;
            ImageView imgAvatarAudioPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatarAudioPrivate == null) {
                break missingId;
            }

            id = R.id.img_menu_audio_private;
            ImageView imgMenuAudioPrivate = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuAudioPrivate == null) {
                break missingId;
            }

            id = R.id.tv_name_audio_private;
            TextView tvNameAudioPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAudioPrivate == null) {
                break missingId;
            }

            id = R.id.tv_note_audio;
            TextView tvNoteAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteAudio == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type ends in a
            // ClassCastException rather than the missing-view message.
            return new ItemAudioPrivateBinding((ConstraintLayout) rootView, imgAvatarAudioPrivate,
                    imgMenuAudioPrivate, tvNameAudioPrivate, tvNoteAudio);
        }
        // This line is reached only through a break, and id holds the id of the lookup that
        // failed. MiscUtils.concatResourceName combines that id with the root view and the message
        // prefix.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
