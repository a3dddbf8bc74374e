package com.wellelor.modul.safebox.utils;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;

public class Const {

    /**
     * Removes the MediaStore row of the file, matched on its path, so galleries stop listing it.
     * The file itself is not touched. Returns whether a row was removed; a provider that refuses
     * the delete counts as no row.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        try {
            int rows = contentResolver.delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            return rows > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
