// Stand-in for the SmartOffice SDK's save-as callback (com.artifex.sonui.editor.SOSaveAsComplete):
// result 0 means saved, path is where.
package com.artifex.sonui.editor;

public interface SOSaveAsComplete {
    void onComplete(int result, String path);
}
