// Stand-in for the SmartOffice SDK's document activity (com.artifex.sonui.editor.NUIActivity): a
// plain viewer. It shows the app's layout sodk_editor_doc_view_activity when the app has one
// (its doc_view is the NUIView), otherwise a bare NUIView, and opens the document the intent's
// data names. It keeps the intent of a child activity started for a result until that result
// arrives, and hands results and pauses to the app's data-leak handlers.
package com.artifex.sonui.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.a.o.Res;
import com.artifex.solib.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NUIActivity extends BaseActivity {

    /**
     * Public: the app's Kotlin classes outside the activity chain read it too.
     */
    public NUIView mNUIView;
    private Intent childIntent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = Res.getIntlayout("sodk_editor_doc_view_activity");
        if (layout != 0) {
            setContentView(layout);
            mNUIView = findViewById(Res.getIntid("doc_view"));
        }
        if (mNUIView == null) {
            mNUIView = new NUIView(this);
            setContentView(mNUIView);
        }
        String path = documentPath(getIntent().getData());
        if (path != null) {
            mNUIView.start(path);
        }
    }

    /**
     * The file to show: a file URI's path, or a copy of other content in the SDK's temporary
     * directory. Null when there is nothing to read.
     */
    private String documentPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = new File(String.valueOf(uri.getLastPathSegment())).getName();
        File copy = new File(a_2.c(this), "open" + File.separator + name);
        copy.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The plain viewer has no configurable buttons.
     */
    public void setConfigurableButtons() {
    }

    /**
     * The intent of a child activity started for a result and not yet returned, else null.
     */
    public Intent childIntent() {
        return childIntent;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Plain starts come here with -1 and never return a result.
        if (requestCode >= 0) {
            childIntent = intent;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        childIntent = null;
        SODataLeakHandlers handlers = Utilities.getDataLeakHandlers();
        if (handlers != null) {
            handlers.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SODataLeakHandlers handlers = Utilities.getDataLeakHandlers();
        if (handlers != null) {
            handlers.doInsert();
        }
    }

    /**
     * The app's data-leak handlers may save the open document when the activity pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        SODataLeakHandlers handlers = Utilities.getDataLeakHandlers();
        NUIDocView docView = NUIDocView.currentNUIDocView();
        if (handlers != null && docView != null) {
            handlers.pauseHandler(docView.getSession().getDoc(), true);
        }
    }

    @Override
    public void onBackPressed() {
        if (mNUIView != null) {
            mNUIView.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mNUIView != null) {
            mNUIView.end();
        }
        super.onDestroy();
    }
}
