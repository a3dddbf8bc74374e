/*
 * Binds a song choice row whose LinearLayout root contains a CheckBox and two TextViews, and
 * exposes them as final fields. inflate builds the row from the item_choose_song layout and passes
 * its root to bind. bind gathers the children and creates the binding through the private
 * constructor.
 */
package com.wellelor.modul.safebox.databinding;

import app.util.MiscUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ItemChooseSongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSong;

    /**
     * This is the same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final TextView tvNameSong;

    @NonNull
    public final TextView tvSinger;

    private ItemChooseSongBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSong,
            @NonNull LinearLayout llChoose, @NonNull TextView tvNameSong,
            @NonNull TextView tvSinger) {
        this.rootView = rootView;
        this.cbSong = cbSong;
        this.llChoose = llChoose;
        this.tvNameSong = tvNameSong;
        this.tvSinger = tvSinger;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout parameters only. Attaching, when asked
        // for, is done with addView so that bind receives the row itself.
        View root = inflater.inflate(R.layout.item_choose_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseSongBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_song;
            CheckBox cbSong = ViewBindings.findChildViewById(rootView, id);
            if (cbSong == null) {
                break missingId;
            }

            // The root is taken by cast instead of a child lookup, so llChoose can never be
            // missing. A root that is not a LinearLayout throws ClassCastException here, before
            // tv_name_song is checked.
            LinearLayout llChoose = (LinearLayout) rootView;

            id = R.id.tv_name_song;
            TextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSong == null) {
                break missingId;
            }

            id = R.id.tv_singer;
            TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
            if (tvSinger == null) {
                break missingId;
            }

            return new ItemChooseSongBinding((LinearLayout) rootView, cbSong, llChoose,
                    tvNameSong, tvSinger);
        }
        // id is the last one assigned; for example, it is R.id.tv_singer when both cb_song and
        // tv_name_song were found.
        throw new NullPointerException(MiscUtils.concatResourceName(rootView, id, "Missing required view with ID: "));
    }
}
