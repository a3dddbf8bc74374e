/*
 * Holds typed references to the views of the activity_passcode layout: a PinView, ten digit text
 * views, two icons, a title, a tvForgot text and one plain view. inflate creates the layout and
 * hands its root to bind. bind looks up all sixteen children by id in a fixed order and throws on
 * the first one missing, so a binding object always has every field set. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.wellelor.modul.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.wellelor.modul.safebox.R;

public final class ActivityPasscodeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it is not one of the sixteen looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final AppCompatImageView imvBack;


    @NonNull
    public final AppCompatImageView imvClear;


    /**
     * PinView comes from the com.chaos.view library, not the platform, so that library must be
     * present for this class to load.
     */
    @NonNull
    public final PinView pinView;


    /**
     * The digit keys are ten separate text views, tvZero to tvNine, each with its own id; the
     * fields are in alphabetical order, not numeric order.
     */
    @NonNull
    public final AppCompatTextView tvEight;


    @NonNull
    public final AppCompatTextView tvFive;


    @NonNull
    public final AppCompatTextView tvForgot;


    @NonNull
    public final AppCompatTextView tvFour;


    @NonNull
    public final AppCompatTextView tvNine;


    @NonNull
    public final AppCompatTextView tvOne;


    @NonNull
    public final AppCompatTextView tvSeven;


    @NonNull
    public final AppCompatTextView tvSix;


    @NonNull
    public final AppCompatTextView tvThree;


    @NonNull
    public final AppCompatTextView tvTitle;


    @NonNull
    public final AppCompatTextView tvTwo;


    @NonNull
    public final AppCompatTextView tvZero;


    /**
     * Typed as a plain View, so any widget with the viewNone id is accepted; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View viewNone;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityPasscodeBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Shortcut with no parent, so nothing is attached and no parent layout params are made.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPasscodeBinding inflate(
            @NonNull LayoutInflater inflater,


            @Nullable ViewGroup parent,


            boolean attachToParent
    ) {
        // The parent is given only so the inflater can create matching layout params; attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.activity_passcode, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivityPasscodeBinding bind(
            @NonNull View rootView
    ) {


        int id;
        // Each lookup breaks out of this block on null, leaving id on the failed id. If both
        // tvForgot and tvTitle are missing, the block breaks at tvForgot because it is looked up
        // first, so only that id is reported.
        missingId:
        {
            id = R.id.imvBack;
            AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imvClear;
            AppCompatImageView imvClear = ViewBindings.findChildViewById(rootView, id);
            if (imvClear == null) {
                break missingId;
            }

            id = R.id.pinView;
            // The generic result is cast to the declared type, so a view with the right id but
            // another class fails with a cast error rather than the missing-id message.
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.tvEight;
            AppCompatTextView tvEight = ViewBindings.findChildViewById(rootView, id);
            if (tvEight == null) {
                break missingId;
            }

            id = R.id.tvFive;
            AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.tvForgot;
            AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
            if (tvForgot == null) {
                break missingId;
            }

            id = R.id.tvFour;
            AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tvNine;
            AppCompatTextView tvNine = ViewBindings.findChildViewById(rootView, id);
            if (tvNine == null) {
                break missingId;
            }

            id = R.id.tvOne;
            AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvSeven;
            AppCompatTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
            if (tvSeven == null) {
                break missingId;
            }

            id = R.id.tvSix;
            AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
            if (tvSix == null) {
                break missingId;
            }

            id = R.id.tvThree;
            AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tvZero;
            AppCompatTextView tvZero = ViewBindings.findChildViewById(rootView, id);
            if (tvZero == null) {
                break missingId;
            }

            id = R.id.viewNone;
            View viewNone = ViewBindings.findChildViewById(rootView, id);
            if (viewNone == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast of rootView throws if the
            // layout root is not a ConstraintLayout.
            return new ActivityPasscodeBinding((ConstraintLayout) rootView, imvBack, imvClear,
                    pinView, tvEight, tvFive, tvForgot, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree,
                    tvTitle, tvTwo, tvZero, viewNone);
        }
        // id here is the last value assigned before the break, which is the lookup that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Private, so bind is the only way to build one, and bind passes only non-null views.
     */
    private ActivityPasscodeBinding(
            @NonNull ConstraintLayout rootView,


            @NonNull AppCompatImageView imvBack,


            @NonNull AppCompatImageView imvClear,


            @NonNull PinView pinView,


            @NonNull AppCompatTextView tvEight,


            @NonNull AppCompatTextView tvFive,


            @NonNull AppCompatTextView tvForgot,


            @NonNull AppCompatTextView tvFour,


            @NonNull AppCompatTextView tvNine,


            @NonNull AppCompatTextView tvOne,


            @NonNull AppCompatTextView tvSeven,


            @NonNull AppCompatTextView tvSix,


            @NonNull AppCompatTextView tvThree,


            @NonNull AppCompatTextView tvTitle,


            @NonNull AppCompatTextView tvTwo,


            @NonNull AppCompatTextView tvZero,


            @NonNull View viewNone


    ) {
        // Fields are final and set once here, so each binding keeps the views found at bind time.
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.imvClear = imvClear;
        this.pinView = pinView;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvForgot = tvForgot;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
        this.viewNone = viewNone;
    }
}
