package com.wellelor.modul.safebox.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class NewFileUtils {

    /**
     * Deletes the file the uri names. A content uri goes through the content resolver; a file uri
     * or a bare path (Uri.parse("/storage/...") has no scheme) is deleted on disk. Returns whether
     * something was deleted.
     */
    public static boolean deleteFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try {
                return context.getContentResolver().delete(uri, null, null) > 0;
            } catch (Exception e) {
                return false;
            }
        }
        String path = uri.getPath();
        if (path == null) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
