// Stand-in for the SmartOffice SDK's data-leak handler interface
// (com.artifex.sonui.editor.SODataLeakHandlers): the hooks an app registers through
// Utilities.setDataLeakHandlers for sharing, printing, saving and image inserts. The plain viewer
// calls initDataLeakHandlers / finaliseDataLeakHandlers around a document, forwards activity
// results and calls doInsert on resume.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Intent;

import com.artifex.solib.SODoc;

import java.io.IOException;

public interface SODataLeakHandlers {
    void initDataLeakHandlers(Activity activity) throws IOException;

    void finaliseDataLeakHandlers();

    void launchUrlHandler(String url) throws UnsupportedOperationException;

    void shareHandler(String path, SODoc doc) throws UnsupportedOperationException;

    void printHandler(SODoc doc) throws UnsupportedOperationException;

    void openPdfInHandler(String path, SODoc doc) throws UnsupportedOperationException;

    void insertPhotoHandler(NUIDocView docView) throws UnsupportedOperationException;

    void insertImageHandler(NUIDocView docView) throws UnsupportedOperationException;

    void doInsert();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void openInHandler(String path, SODoc doc) throws UnsupportedOperationException;

    void saveAsPdfHandler(String path, SODoc doc) throws UnsupportedOperationException;

    void saveAsHandler(String path, SODoc doc, SOSaveAsComplete complete) throws UnsupportedOperationException;

    void postSaveHandler(SOSaveAsComplete complete);

    void pauseHandler(SODoc doc, boolean isMainActivity);

    void customSaveHandler(String path, SODoc doc, String options, SOCustomSaveComplete complete)
            throws UnsupportedOperationException, IOException;
}
