// Stand-in for the SmartOffice SDK's custom-save callback
// (com.artifex.sonui.editor.SOCustomSaveComplete). The project only passes it through.
package com.artifex.sonui.editor;

public interface SOCustomSaveComplete {
}
