// Stand-in for the SmartOffice SDK's open-document session (com.artifex.sonui.editor.SODocSession):
// the document shown by a NUIDocView and its file state.
package com.artifex.sonui.editor;

import com.artifex.solib.SODoc;

public class SODocSession {

    private final SODoc doc;
    private final SOFileState fileState;

    SODocSession(SODoc doc, SOFileState fileState) {
        this.doc = doc;
        this.fileState = fileState;
    }

    public SOFileState getFileState() {
        return fileState;
    }

    public SODoc getDoc() {
        return doc;
    }

    /**
     * The plain viewer keeps no thumbnails, so there is nothing to make.
     */
    public void createThumbnail(SOFileState state) {
    }
}
