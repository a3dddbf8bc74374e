// Stand-in for the SmartOffice SDK's SOEditText editor-action listener
// (com.artifex.sonui.editor.SOEditTextOnEditorActionListener).
package com.artifex.sonui.editor;

import android.view.KeyEvent;

public interface SOEditTextOnEditorActionListener {
    boolean onEditorAction(SOEditText view, int actionId, KeyEvent event);
}
