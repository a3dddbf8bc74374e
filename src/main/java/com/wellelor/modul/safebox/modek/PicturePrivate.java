/*
 * Describes one picture by a private path, a display name and a root path, exposed through public
 * fields and getters and setters.
 */
package com.wellelor.modul.safebox.modek;

public class PicturePrivate {
    public String pathPrivate;
    public String name;
    public String pathRoot;

    public PicturePrivate() {

    }

    /**
     * Argument order is pathPrivate, name, pathRoot, unlike AudioPrivate and VideoPrivate, which
     * take pathRoot before name.
     */
    public PicturePrivate(String pathPrivate, String name, String pathRoot) {
        this.pathPrivate = pathPrivate;
        this.name = name;
        this.pathRoot = pathRoot;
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

}
