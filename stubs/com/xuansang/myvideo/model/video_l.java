// Stand-in for the video player module's model (com.xuansang.myvideo.model.video_l), which is not part of
// this project: a video entry as the safe box hands it over (VideoPrivate.toVideo_L()). It only keeps the
// values it is built with.
package com.xuansang.myvideo.model;

public class video_l {
    public final String path;
    public final String name;
    public final String duration;
    public final String size;
    public final int position;
    public final String date;

    public video_l(String path, String name, String duration, String size, int position, String date) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.position = position;
        this.date = date;
    }
}
