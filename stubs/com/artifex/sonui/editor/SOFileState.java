// Stand-in for the SmartOffice SDK's per-document state (com.artifex.sonui.editor.SOFileState):
// the user's path, the path the document was opened from, the working (internal) path, unsaved
// changes and the app's foreign data. setAutoOpen remembers a state in shared preferences.
package com.artifex.sonui.editor;

import android.content.Context;
import android.content.SharedPreferences;

public class SOFileState {

    public static boolean mDontAutoOpen = false;

    private String userPath;
    private String openedPath;
    private final String internalPath;
    private boolean hasChanges = false;
    private String foreignData;
    private long lastAccess;

    SOFileState(String userPath, String internalPath) {
        this.userPath = userPath;
        this.openedPath = internalPath;
        this.internalPath = internalPath;
    }

    public SOFileState(SOFileState other) {
        this.userPath = other.userPath;
        this.openedPath = other.openedPath;
        this.internalPath = other.internalPath;
        this.hasChanges = other.hasChanges;
        this.foreignData = other.foreignData;
        this.lastAccess = other.lastAccess;
    }

    /**
     * Null for a document that has no place of its own yet (a template).
     */
    public String getUserPath() {
        return userPath;
    }

    public void setUserPath(String userPath) {
        this.userPath = userPath;
    }

    public String getOpenedPath() {
        return openedPath;
    }

    public void setOpenedPath(String openedPath) {
        this.openedPath = openedPath;
    }

    public String getInternalPath() {
        return internalPath;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    public String getForeignData() {
        return foreignData;
    }

    public void setForeignData(String foreignData) {
        this.foreignData = foreignData;
    }

    public void updateAccess() {
        lastAccess = System.currentTimeMillis();
    }

    /**
     * Remembers the document to reopen at the next start (null forgets it).
     */
    public static void setAutoOpen(Context context, SOFileState state) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("sodk_auto_open", Context.MODE_PRIVATE).edit().clear();
        if (state != null) {
            editor.putString("user_path", state.userPath)
                    .putString("opened_path", state.openedPath)
                    .putString("internal_path", state.internalPath)
                    .putBoolean("has_changes", state.hasChanges)
                    .putString("foreign_data", state.foreignData)
                    .putLong("last_access", state.lastAccess);
        }
        editor.apply();
    }
}
