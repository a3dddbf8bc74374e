// Stand-in for the SmartOffice SDK's SOEditText selection listener
// (com.artifex.sonui.editor.SOEditTextOnSelectionChangeListener).
package com.artifex.sonui.editor;

public interface SOEditTextOnSelectionChangeListener {
    void onSelectionChanged(int selStart, int selEnd);
}
