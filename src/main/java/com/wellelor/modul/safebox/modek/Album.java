/*
 * Describes a media album by name and id, with an optional image Uri set from outside and an
 * album-art content Uri derived from the id on demand.
 */
package com.wellelor.modul.safebox.modek;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

public class Album {
    public Uri image;
    public String albumName;
    public String albumId;
    public Album() {
    }

    public Album(String albumName, String iD) {
        this.albumName = albumName;
        this.albumId = iD;
    }

    public Uri getImage() {
        return image;
    }
    public Uri getImageSong(Context context){
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), Long.parseLong(""+albumId));
    }
    public String getNameAlbum() {
        return albumName;
    }
    public String getiD() {
        return albumId;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public void setNameAlbum(String nameAlbum) {
        this.albumName = nameAlbum;
    }

    public void setiD(String iD) {
        this.albumId = iD;
    }
}
