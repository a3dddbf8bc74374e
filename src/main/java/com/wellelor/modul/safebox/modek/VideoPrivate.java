/*
 * Describes one video by a private path, a root path and a display name, and converts itself into
 * a video_l for use with that model.
 */
package com.wellelor.modul.safebox.modek;

import com.xuansang.myvideo.model.video_l;

public class VideoPrivate {
    public String pathPrivate;
    public String pathRoot;
    public String name;

    public VideoPrivate() {

    }

    public VideoPrivate(String pathPrivte, String pathRoot, String name) {
        this.pathPrivate = pathPrivte;
        this.pathRoot = pathRoot;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Despite the spelling, the get and set methods named with Privte read and write the
     * pathPrivate field.
     */
    public String getPathPrivte() {
        return pathPrivate;
    }

    public String getPathRoot() {
        return pathRoot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathPrivte(String pathPrivte) {
        this.pathPrivate = pathPrivte;
    }

    public void setPathRoot(String pathRoot) {
        this.pathRoot = pathRoot;
    }
    /**
     * Passes the private path and the name, followed by fixed values for the remaining constructor
     * arguments, so no other field of this object reaches the video_l.
     */
    public video_l toVideo_L(){
        return  new video_l(pathPrivate,name,"99","99",0,"2022");
    }
}
