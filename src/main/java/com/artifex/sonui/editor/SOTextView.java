/*
 * Extends TextView only to add an editor-action setter whose callback receives the view typed as
 * SOTextView, adapted to the standard TextView listener.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class SOTextView extends TextView {

    public SOTextView(Context context) {
        super(context);
    }

    public SOTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SOTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SOTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnEditorActionListener(final SOTextViewOnEditorActionListener l) {
        SOTextView edit = this;
        // The anonymous TextView listener selects the inherited overload, so this registers the
        // adapter instead of calling itself.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent e) {
                // v is this view because the adapter is only attached here, so the cast holds.
                return l.onEditorAction((SOTextView) v, id, e);
            }
        });
    }
}
