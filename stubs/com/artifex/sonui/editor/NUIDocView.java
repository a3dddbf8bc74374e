// Stand-in for the SmartOffice SDK's document view (com.artifex.sonui.editor.NUIDocView): shows
// the document's name and, for a text file, its text (layout sodk_editor_nui_doc_view with the
// back button and the bookmark view the app looks up). It edits nothing. It sets up the app's
// data-leak handlers while a document is open.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.artifex.solib.SODoc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class NUIDocView extends FrameLayout {

    /**
     * Text files are shown up to this many bytes.
     */
    private static final int MAX_TEXT = 512 * 1024;

    private static NUIDocView current;

    private final TextView nameView;
    private final TextView textView;
    private SODocSession session;

    public NUIDocView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sodk_editor_nui_doc_view, this, true);
        nameView = findViewById(R.id.sodk_doc_name);
        textView = findViewById(R.id.sodk_doc_text);
    }

    public static NUIDocView currentNUIDocView() {
        return current;
    }

    public SODocSession getSession() {
        return session;
    }

    void start(String path) {
        SOFileState state = SOFileDatabase.getDatabase().stateForPath(path, false, true);
        state.updateAccess();
        SODoc doc = new SODoc(Looper.getMainLooper());
        doc.a(state.getOpenedPath());
        session = new SODocSession(doc, state);
        current = this;
        show();
        SODataLeakHandlers handlers = Utilities.getDataLeakHandlers();
        Activity activity = NUIView.activityOf(getContext());
        if (handlers != null && activity != null) {
            try {
                handlers.initDataLeakHandlers(activity);
            } catch (IOException e) {
                // The document still shows; only the app's handlers lack their working directory.
                e.printStackTrace();
            }
        }
    }

    void end() {
        SODataLeakHandlers handlers = Utilities.getDataLeakHandlers();
        if (handlers != null && session != null) {
            handlers.finaliseDataLeakHandlers();
        }
        if (current == this) {
            current = null;
        }
    }

    /**
     * Shows the document again from the file it is now read from.
     */
    public void forceReload() {
        show();
    }

    /**
     * The plain viewer does not edit documents, so no image goes in.
     */
    public void doInsertImage(String path) {
    }

    private void show() {
        SOFileState state = session.getFileState();
        String shownPath = state.getUserPath() != null ? state.getUserPath() : state.getOpenedPath();
        nameView.setText(new File(shownPath).getName());
        String path = session.getDoc().getPath();
        String mime = Utilities.getMimeType(path);
        textView.setText(mime != null && mime.startsWith("text/") ? readText(new File(path)) : "");
    }

    private static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while (out.size() < MAX_TEXT
                    && (read = in.read(buffer, 0, Math.min(buffer.length, MAX_TEXT - out.size()))) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
