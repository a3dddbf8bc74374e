package com.wellelor.modul.safebox.utils;

import android.content.Context;

import com.wellelor.modul.safebox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State shared by the safe box screens. PrivateBoxActivity raises an IS_LOAD_* flag when files of
 * that kind are being moved into the box; the matching list reloads and lowers it.
 */
public class FileUtils {
    public static boolean IS_LOAD_IMAGE = false;
    public static boolean IS_LOAD_VIDEO = false;
    public static boolean IS_LOAD_AUDIO = false;

    /**
     * The files hidden in the box folder of one kind, newest first. That folder is where
     * PrivateBoxActivity's move tasks copy to: filesDir/root_directory/folder, with folderRes one of
     * R.string.root_image, root_video or root_audio. A missing folder gives an empty list.
     */
    public static List<File> listPrivateFiles(Context context, int folderRes) {
        File folder = new File(context.getFilesDir().getAbsolutePath() + File.separator
                + context.getString(R.string.root_directory) + File.separator
                + context.getString(folderRes));
        List<File> files = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) files.add(child);
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }
}
