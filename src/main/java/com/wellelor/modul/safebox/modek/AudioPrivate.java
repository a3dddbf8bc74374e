/*
 * Describes one audio file by a private path, a root path and a display name, and formats a short
 * note with the modified date and size of the file at the private path.
 */
package com.wellelor.modul.safebox.modek;

import com.wellelor.modul.safebox.util.DateUtils;
import com.wellelor.modul.safebox.util.FileUtils;

import java.io.File;

public class AudioPrivate {
    public String pathPrivate;
    public String pathRoot;
    public String name;

    public AudioPrivate() {

    }

    public AudioPrivate(String pathPrivate, String pathRoot, String name) {
        this.pathPrivate = pathPrivate;
        this.pathRoot = pathRoot;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPathPrivate() {
        return pathPrivate;
    }

    public String getPathRoot() {
        return pathRoot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathPrivate(String pathPrivate) {
        this.pathPrivate = pathPrivate;
    }

    public void setPathRoot(String pathRoot) {
        this.pathRoot = pathRoot;
    }
    /**
     * Reads lastModified and length from the file at pathPrivate, formats them as "dd/MM/yyyy" and
     * a size string, and joins them with three spaces; a missing file gives 0 for both values, and
     * a null pathPrivate makes new File throw NullPointerException.
     */
    public String getNoteTest(){
        File file = new File(pathPrivate);
        long longDate = file.lastModified();
        String date = DateUtils.longToDateString(longDate,"dd/MM/yyyy");
        String size = FileUtils.INSTANCE.getFileLength(file.length());
        return date+"   "+size;
    }
}
