/*
 * Holds typed references to the views of the activity_image_private layout. inflate creates the
 * layout and passes its root to bind, which looks up each of the five required children by id and
 * returns a binding only when all are found. The root must be a ConstraintLayout, since bind casts
 * it to one.
 */
package com.wellelor.modul.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellelor.modul.safebox.R;

public final class ActivityImagePrivateBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final ImageView imageview;


    @NonNull
    public final AppCompatImageView imgBack;


    /**
     * The view with id imvRight must be a RadioButton in the layout; the typed lookup in bind
     * casts to that class.
     */
    @NonNull
    public final RadioButton imvRight;


    @NonNull
    public final ConstraintLayout toolbar;


    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityImagePrivateBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // One-argument form with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityImagePrivateBinding inflate(
            @NonNull LayoutInflater inflater,


            @Nullable ViewGroup parent,


            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent type; adding the view is done separately below.
        View root = inflater.inflate(R.layout.activity_image_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityImagePrivateBinding bind(
            @NonNull View rootView
    ) {


        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still holds the id not found. If img_back is absent, the block exits there and the
        // message names img_back, even when later views are missing too.
        missingId:
        {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imvRight;
            RadioButton imvRight = ViewBindings.findChildViewById(rootView, id);
            if (imvRight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityImagePrivateBinding((ConstraintLayout) rootView, imageview, imgBack,
                    imvRight, toolbar, tvTitle);
        }
        // getResourceName turns the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Private, so instances come only from bind, and only after every view was found.
     */
    private ActivityImagePrivateBinding(
            @NonNull ConstraintLayout rootView,


            @NonNull ImageView imageview,


            @NonNull AppCompatImageView imgBack,


            @NonNull RadioButton imvRight,


            @NonNull ConstraintLayout toolbar,


            @NonNull AppCompatTextView tvTitle


    ) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.imgBack = imgBack;
        this.imvRight = imvRight;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
