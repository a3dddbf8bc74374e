// Stand-in for the SmartOffice SDK's SOEditText text listener
// (com.artifex.sonui.editor.SOEditTextOnTextChangeListener).
package com.artifex.sonui.editor;

public interface SOEditTextOnTextChangeListener {
    void onTextChanged(CharSequence text);
}
