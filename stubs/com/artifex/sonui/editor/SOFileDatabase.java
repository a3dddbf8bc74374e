// Stand-in for the SmartOffice SDK's document-state store (com.artifex.sonui.editor.SOFileDatabase):
// one SOFileState per path, kept for the life of the process.
package com.artifex.sonui.editor;

import java.util.HashMap;
import java.util.Map;

public class SOFileDatabase {

    private static SOFileDatabase database;

    private final Map<String, SOFileState> states = new HashMap<>();

    public static synchronized SOFileDatabase getDatabase() {
        if (database == null) {
            database = new SOFileDatabase();
        }
        return database;
    }

    /**
     * The state kept for path, or null if there is none.
     */
    public SOFileState stateForPath(String path, boolean isTemplate) {
        return stateForPath(path, isTemplate, false);
    }

    /**
     * The state kept for path. With create, a missing one is made: a template gets no user path
     * (it must be saved under a new name), any other document is its own user path. Without
     * create, a missing state is null.
     */
    public synchronized SOFileState stateForPath(String path, boolean isTemplate, boolean create) {
        SOFileState state = states.get(path);
        if (state == null && create) {
            state = new SOFileState(isTemplate ? null : path, path);
            states.put(path, state);
        }
        return state;
    }
}
