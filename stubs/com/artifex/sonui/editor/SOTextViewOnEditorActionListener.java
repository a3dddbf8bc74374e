// Stand-in for the SmartOffice SDK's SOTextView editor-action listener
// (com.artifex.sonui.editor.SOTextViewOnEditorActionListener).
package com.artifex.sonui.editor;

import android.view.KeyEvent;

public interface SOTextViewOnEditorActionListener {
    boolean onEditorAction(SOTextView view, int actionId, KeyEvent event);
}
