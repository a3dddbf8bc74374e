// Stand-in for the SmartOffice SDK's file helpers (com.artifex.solib.a_2), as the SDK names them:
// a temporary root in the app's cache, exists, make directory, delete, copy and file extension.
package com.artifex.solib;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {

    private a_2() {
    }

    /**
     * The directory the SDK keeps its temporary files under.
     */
    public static String c(Context context) {
        return new File(context.getCacheDir(), "sodk").getAbsolutePath();
    }

    public static boolean b(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Makes the directory and its parents; false if it could not be made.
     */
    public static boolean c(String path) {
        return new File(path).mkdirs();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean e(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Copies from to to. An existing target (a file or an empty directory) is replaced only when
     * overwrite is set. Copying a file onto itself leaves it as it is.
     */
    public static boolean a(String from, String to, boolean overwrite) {
        File source = new File(from);
        File target = new File(to);
        try {
            if (source.getCanonicalPath().equals(target.getCanonicalPath())) {
                return source.isFile();
            }
            if (target.exists() && (!overwrite || !target.delete())) {
                return false;
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The extension of a file name or path, without the dot; "" when there is none.
     */
    public static String g(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
