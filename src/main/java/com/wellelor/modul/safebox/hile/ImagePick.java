package com.wellelor.modul.safebox.hile;

/**
 * One image of a media bucket in the image picker. picked starts false.
 */
public class ImagePick {
    public String path;
    public boolean picked;

    public ImagePick() {
    }

    public String getPath() {
        return path;
    }

    public boolean isPicked() {
        return picked;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
