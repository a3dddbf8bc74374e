/*
 * Extends EditText so that selection and text changes are forwarded to two optional callbacks, one
 * held in each field; each setter replaces its callback, and while a field is null its event is
 * dropped. Editor actions are adapted to a callback that receives this view typed as SOEditText.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

// simple wrapper to give direct access to methods needing overriding
public class SOEditText extends EditText {

    private SOEditTextOnSelectionChangeListener selectionChangeListener = null;
    private SOEditTextOnTextChangeListener textChangeListener = null;

    public SOEditText(Context context) {
        super(context);
    }

    public SOEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SOEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SOEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (selectionChangeListener != null)
            selectionChangeListener.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Only the full current text reaches the listener; start and the before/after lengths are
        // discarded, so the listener cannot tell which range changed.
        if (textChangeListener != null)
            textChangeListener.onTextChanged(text);
    }

    public void setOnEditorActionListener(final SOEditTextOnEditorActionListener listener) {
        SOEditText edit = this;
        // Passing an anonymous TextView.OnEditorActionListener selects the inherited overload, so
        // this registers the adapter rather than recursing into this method.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent e) {
                // The cast holds because the adapter is only attached to this view, so v is this
                // SOEditText.
                return listener.onEditorAction((SOEditText) v, id, e);
            }
        });
    }

    public void setOnSelectionChangeListener(final SOEditTextOnSelectionChangeListener l) {
        // Replaces any earlier listener; passing null stops forwarding.
        selectionChangeListener = l;
    }

    public void setOnTextChangeListener(final SOEditTextOnTextChangeListener l) {
        textChangeListener = l;
    }
}
