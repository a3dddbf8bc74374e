package com.wellelor.modul.safebox.hile;

/**
 * One video in the video picker. urlMain is the video file; urlImage is what the thumbnail is
 * drawn from (the picker passes the video path there too). checked starts false.
 */
public class VideoPick {
    public String urlMain;
    public String urlImage;
    public String name;
    public boolean checked;

    public VideoPick() {
    }

    public String getUrlMain() {
        return urlMain;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setUrlMain(String urlMain) {
        this.urlMain = urlMain;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
