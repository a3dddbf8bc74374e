/*
 * Holds typed references to the views of the activity_pick_audio layout: an add button, a pick-all
 * checkbox, a back icon, a RecyclerView, a toolbar and a title. Unlike the other two bindings
 * here, the root is a LinearLayout, and bind casts it to that type. inflate creates the layout and
 * passes it to bind, which looks up the six children by their snake_case ids and throws on the
 * first one missing.
 */
package com.wellelor.modul.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ActivityPickAudioBinding implements ViewBinding {
    /**
     * The layout's top view; a LinearLayout here, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;


    /**
     * Field names are the camelCase form of the ids: btn_add becomes btnAdd, cb_pick_all becomes
     * cbPickAll.
     */
    @NonNull
    public final Button btnAdd;


    @NonNull
    public final CheckBox cbPickAll;


    @NonNull
    public final AppCompatImageView imgBack;


    /**
     * Found like any other view; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rcvAudio;


    @NonNull
    public final ConstraintLayout toolbar;


    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityPickAudioBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent, so the root is created without layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPickAudioBinding inflate(
            @NonNull LayoutInflater inflater,


            @Nullable ViewGroup parent,


            boolean attachToParent
    ) {
        // With attach set to false the inflater only uses parent for layout params; attaching
        // happens in the next step when asked.
        View root = inflater.inflate(R.layout.activity_pick_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityPickAudioBinding bind(
            @NonNull View rootView
    ) {


        int id;
        // The labelled block exits on the first null lookup with id still set to it. If btn_add is
        // absent, nothing after it is checked, and the message names btn_add.
        missingId:
        {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.cb_pick_all;
            CheckBox cbPickAll = ViewBindings.findChildViewById(rootView, id);
            if (cbPickAll == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rcv_audio;
            RecyclerView rcvAudio = ViewBindings.findChildViewById(rootView, id);
            if (rcvAudio == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The title id is tv_title, unlike the tvTitle id used by the other two bindings, so
            // layouts cannot swap these ids.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the cast throws if the root is not a
            // LinearLayout.
            return new ActivityPickAudioBinding((LinearLayout) rootView, btnAdd, cbPickAll,
                    imgBack, rcvAudio, toolbar, tvTitle);
        }
        // Converts the failed int id to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Private, so bind is the only way to build one, and bind passes only views it found.
     */
    private ActivityPickAudioBinding(
            @NonNull LinearLayout rootView,


            @NonNull Button btnAdd,


            @NonNull CheckBox cbPickAll,


            @NonNull AppCompatImageView imgBack,


            @NonNull RecyclerView rcvAudio,


            @NonNull ConstraintLayout toolbar,


            @NonNull AppCompatTextView tvTitle


    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.cbPickAll = cbPickAll;
        this.imgBack = imgBack;
        this.rcvAudio = rcvAudio;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
