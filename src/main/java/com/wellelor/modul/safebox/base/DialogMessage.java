/*
 * Shows a configurable message dialog whose content and two buttons come entirely from a Builder.
 * The caller fills the Builder through chained setters, build() creates the fragment and hands it
 * that Builder, and initData later reads the fields to show or hide each part. A text part is
 * shown only when its string is non-empty, and the icon only when its value is non-zero, so a
 * Builder left at its defaults yields a dialog with every part hidden. Clicks go back to the
 * caller through the two listener interfaces, and the positive one also receives the input text
 * and checkbox state in a map keyed by the two DATA_ constants.
 */
package com.wellelor.modul.safebox.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.wellelor.modul.safebox.databinding.DialogMessageBinding;

import java.util.HashMap;

public class DialogMessage extends BaseDialogFragment<DialogMessageBinding> {
    /**
     * Holds every setting the dialog shows and both click listeners; nothing else in this class
     * stores them.
     */
    private Builder builder;
    /**
     * Key in the positive listener's map for the edit text contents as a String; it is present on
     * every positive click, even when the input row is hidden.
     */
    public static final String DATA_TEXT_INPUT = "data_text_input";
    /**
     * Key for the checkbox state as a Boolean; it is true by default when a checkbox title is
     * given, and false when the box is hidden.
     */
    public static final String DATA_CHECKBOX = "data_checkbox";

    @Override
    public void initData() {
        // Recreated after a turn or a restore, the dialog has lost its builder and listeners.
        if (builder == null) {
            // Closing with state loss allowed avoids the exception a plain dismiss throws once
            // state has been saved; the return keeps every later line from reading the null
            // builder.
            dismissAllowingStateLoss();
            return;
        }
        if (builder.icon != 0) {
            binding.ivIcon.setVisibility(View.VISIBLE);
            // Glide loads the int as a resource id, so icon must name a drawable resource; zero
            // means no icon.
            Glide.with(this).load(builder.icon).into(binding.ivIcon);
        } else {
            binding.ivIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(builder.title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.description)) {
            binding.tvDescripton.setVisibility(View.VISIBLE);
            binding.tvDescripton.setText(builder.description);
        } else {
            binding.tvDescripton.setVisibility(View.GONE);
        }

        // The input row appears when either a default text or a hint is set; with both empty it
        // stays hidden and the window keyboard settings below are left untouched.
        if (TextUtils.isEmpty(builder.textInputDefault) && TextUtils.isEmpty(builder.hintTextInput)) {
            binding.llTextInput.setVisibility(View.GONE);
        } else {
            // Clearing these two window flags lets the edit text take focus and receive the soft
            // keyboard; the next line asks for the keyboard to be shown.
            getDialog().getWindow().clearFlags
                    (WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            binding.edtInput.requestFocus();
            binding.llTextInput.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(builder.textInputDefault)) {
                binding.edtInput.setText(builder.textInputDefault);
                // Puts the cursor after the default text: for "abc" the selection is index 3, so
                // typing appends.
                binding.edtInput.setSelection(builder.textInputDefault.length());
            }
            if (!TextUtils.isEmpty(builder.hintTextInput)) {
                binding.edtInput.setHint(builder.hintTextInput);
            }
        }
// default check
        if (!TextUtils.isEmpty(builder.checkboxTitle)) {
            // A titled checkbox starts checked; with no title it is hidden and forced unchecked,
            // so DATA_CHECKBOX then reports false.
            binding.cbSelect.setVisibility(View.VISIBLE);
            binding.cbSelect.setText(builder.checkboxTitle);
            binding.cbSelect.setChecked(true);
        } else {
            binding.cbSelect.setVisibility(View.GONE);
            binding.cbSelect.setChecked(false);
        }

        // A button with empty text is hidden, yet its click listener is still attached below.
        if (!TextUtils.isEmpty(builder.positiveText)) {
            binding.tvPositive.setVisibility(View.VISIBLE);
            binding.tvPositive.setText(builder.positiveText);
        } else {
            binding.tvPositive.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.negativeText)) {
            binding.tvNegative.setVisibility(View.VISIBLE);
            binding.tvNegative.setText(builder.negativeText);
        } else {
            binding.tvNegative.setVisibility(View.GONE);
        }

        // The click only forwards to the caller; the dialog stays open unless the listener
        // dismisses the instance it receives.
        binding.tvNegative.setOnClickListener(
                view -> {
                    builder.negativeListener.onNegativeClickListener(this);
                }
        );

        binding.tvPositive.setOnClickListener(
                view -> {
                    // A new map is built on each click. For input "1234" with the box ticked, it
                    // maps data_text_input to "1234" and data_checkbox to true.
                    HashMap<String, Object> data = new HashMap<>();
                    data.put(DATA_TEXT_INPUT, binding.edtInput.getText().toString());
                    data.put(DATA_CHECKBOX, binding.cbSelect.isChecked());
                    builder.positiveListener.onPositiveClickListener(this, data);
                }
        );
    }

    @Override
    public DialogMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own context and no parent, rather than with the given
        // inflater and container.
        return DialogMessageBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initView() {
        getArguments();
    }


    /**
     * Mutable settings holder read directly by initData. The constructor sets every string to
     * empty and icon to zero, which initData treats as hidden, and TextUtils.isEmpty also treats a
     * null string as empty.
     */
    public static class Builder {

        public interface PositiveListener {
            void onPositiveClickListener(DialogMessage dialog, HashMap<String, Object> data);
        }

        public interface NegativeListener {
            void onNegativeClickListener(DialogMessage dialog);
        }

        public PositiveListener positiveListener;
        public NegativeListener negativeListener;
        public String positiveText, negativeText, title, description, hintTextInput, checkboxTitle, textInputDefault;
        public int icon;

        public Builder() {
            title = "";
            description = "";
            icon = 0;
            hintTextInput = "";
            textInputDefault = "";
            checkboxTitle = "";
            positiveText = "";
            negativeText = "";
        }

        /**
         * Each call makes a new dialog that shares this same Builder, so changing the Builder
         * before a dialog's initData runs changes what that dialog shows.
         */
        public DialogMessage build() {
            DialogMessage dialog = new DialogMessage();
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setHintTextInput(String hintTextInput) {
            this.hintTextInput = hintTextInput;
            return this;
        }

        public Builder setTextInputDefault(String textInputDefault) {
            this.textInputDefault = textInputDefault;
            return this;
        }

        public Builder setCheckboxTitle(String checkboxTitle) {
            this.checkboxTitle = checkboxTitle;
            return this;
        }


        /**
         * Text and listener are set together, but only the text decides whether the button is
         * shown.
         */
        public Builder setPositive(String positiveText, PositiveListener positiveListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegative(String negativeText, NegativeListener negativeListener) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }
    }

    /**
     * Must be called before initData; without a builder the dialog closes.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
    }
}
