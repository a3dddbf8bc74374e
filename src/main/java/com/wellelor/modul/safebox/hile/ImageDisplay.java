package com.wellelor.modul.safebox.hile;

/**
 * One row of the images table: the bucket (folder) name, the display name and the file path.
 */
public class ImageDisplay {
    public String bucket;
    public String name;
    public String path;

    public ImageDisplay() {
    }

    public String getBucket() {
        return bucket;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
