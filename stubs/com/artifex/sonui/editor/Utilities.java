// Stand-in for the SmartOffice SDK's utilities (com.artifex.sonui.editor.Utilities): the app's
// registered storage and data-leak handlers, the document types the viewer knows (by file
// extension: PDF, Word, Excel, PowerPoint, text) with their MIME type, colour and icon, file-name
// checks and plain message dialogs.
package com.artifex.sonui.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

public final class Utilities {

    /**
     * Extension, MIME type and type family of each document type the viewer knows.
     */
    private static final String[][] TYPES = {
            {"pdf", "application/pdf", "pdf"},
            {"doc", "application/msword", "doc"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "doc"},
            {"xls", "application/vnd.ms-excel", "xls"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xls"},
            {"ppt", "application/vnd.ms-powerpoint", "ppt"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "ppt"},
            {"txt", "text/plain", "txt"},
    };

    private static Object persistentStorage;
    private static SODataLeakHandlers dataLeakHandlers;

    private Utilities() {
    }

    /**
     * The app's storage object; the plain viewer keeps no settings of its own in it.
     */
    public static void setPersistentStorage(Object storage) {
        persistentStorage = storage;
    }

    public static void setDataLeakHandlers(SODataLeakHandlers handlers) {
        dataLeakHandlers = handlers;
    }

    static SODataLeakHandlers getDataLeakHandlers() {
        return dataLeakHandlers;
    }

    /**
     * The type entry for a file name, path or bare extension, or null.
     */
    private static String[] typeOf(String name) {
        if (name == null) {
            return null;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (String[] type : TYPES) {
            if (type[0].equals(ext)) {
                return type;
            }
        }
        return null;
    }

    public static boolean isDocTypeSupported(Context context, String name) {
        return typeOf(name) != null;
    }

    public static String getMimeType(String path) {
        String[] type = typeOf(path);
        if (type != null) {
            return type[1];
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
    }

    public static int colorForDocType(Context context, String name) {
        String[] type = typeOf(name);
        String family = type != null ? type[2] : "";
        switch (family) {
            case "pdf":
                return ContextCompat.getColor(context, R.color.sodk_doc_pdf);
            case "doc":
                return ContextCompat.getColor(context, R.color.sodk_doc_doc);
            case "xls":
                return ContextCompat.getColor(context, R.color.sodk_doc_xls);
            case "ppt":
                return ContextCompat.getColor(context, R.color.sodk_doc_ppt);
            case "txt":
                return ContextCompat.getColor(context, R.color.sodk_doc_txt);
            default:
                return ContextCompat.getColor(context, R.color.sodk_doc_other);
        }
    }

    public static int iconForDocType(String name) {
        String[] type = typeOf(name);
        String family = type != null ? type[2] : "";
        switch (family) {
            case "pdf":
                return R.drawable.sodk_icon_pdf;
            case "doc":
                return R.drawable.sodk_icon_doc;
            case "xls":
                return R.drawable.sodk_icon_xls;
            case "ppt":
                return R.drawable.sodk_icon_ppt;
            case "txt":
                return R.drawable.sodk_icon_txt;
            default:
                return R.drawable.sodk_icon_other;
        }
    }

    /**
     * What to tell the user when a document could not be opened, with the error code.
     */
    public static String getOpenErrorDescription(Context context, int error) {
        return context.getString(R.string.sodk_editor_open_error, error);
    }

    /**
     * A usable file name: not empty, not "." or "..", no path separators or characters file
     * systems reject.
     */
    public static boolean isValidFilename(String name) {
        if (name == null || name.trim().isEmpty() || name.equals(".") || name.equals("..")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < ' ' || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static void showMessage(Activity activity, String title, String body) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Like showMessage, but whenDone runs once the message is closed with OK.
     */
    public static void showMessageAndWait(Activity activity, String title, String body, final Runnable whenDone) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (whenDone != null) {
                        whenDone.run();
                    }
                })
                .show();
    }

    public static void yesNoMessage(Activity activity, String title, String body, String yes, String no,
                                    final Runnable yesRunnable, final Runnable noRunnable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(false)
                .setPositiveButton(yes, (dialog, which) -> {
                    if (yesRunnable != null) {
                        yesRunnable.run();
                    }
                })
                .setNegativeButton(no, (dialog, which) -> {
                    if (noRunnable != null) {
                        noRunnable.run();
                    }
                })
                .show();
    }
}
