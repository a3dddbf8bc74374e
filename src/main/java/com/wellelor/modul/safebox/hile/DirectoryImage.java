package com.wellelor.modul.safebox.hile;

/**
 * One image folder in the picker: its bucket name, the path of its cover image and the number of
 * images, kept as text.
 */
public class DirectoryImage {
    public String name;
    public String imageDirectory;
    public String total;

    public DirectoryImage() {
    }

    public String getName() {
        return name;
    }

    public String getImageDirectory() {
        return imageDirectory;
    }

    public String getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageDirectory(String imageDirectory) {
        this.imageDirectory = imageDirectory;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
