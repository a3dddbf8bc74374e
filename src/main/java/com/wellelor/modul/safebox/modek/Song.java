/*
 * Describes one audio track: its path, names, album and artist ids, the two selection flags and an
 * album-art Uri. The constructor derives the art Uri from the album id. Database stores these
 * fields as text, and a null imgSong is written as "null".
 */
package com.wellelor.modul.safebox.modek;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

public class Song implements Serializable {
    public String path;
    public String nameSong;
    public String singer;
    public String album;
    public Uri imgSong;
    public String title;
    public String duration;

    public Uri getImageSong(Context context){
        try {
            return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), Long.parseLong(albulID));
        }catch (Exception e){
        return null;
        }
    }
    public String albulID;
    /**
     * Both flags start false; getIsChoose and isChoose return the same field.
     */
    public boolean choose=false;
    public boolean select =false;
    public String artistID;

    public String getAlbulID() {
        return albulID;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtistID() {
        return artistID;
    }
    public Uri getImgSong() {
        return imgSong;
    }

    public boolean isChoose() {
        return choose;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAlbulID(String albulID) {
        this.albulID = albulID;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }
    public void setImgSong(Uri imgSong) {
        this.imgSong = imgSong;
    }

    /**
     * The id argument becomes albulID, and it must be assigned before getImageSong runs because
     * that call reads it; otherwise imgSong would always come out null.
     */
    public Song(String path, String nameSong, String singer, String album, String title, String duration,String id,String artistID,Context context) {
        super();
        this.path = path;
        this.nameSong = nameSong;
        this.singer = singer;
        this.album = album;
        this.title = title;
        this.duration = duration;
        this.albulID=id;
        this.artistID =artistID;
        this.imgSong=getImageSong(context);
    }

    /**
     * Leaves every field null and both flags false, so imgSong stays null until setImgSong is
     * called.
     */
    public Song() {
        super();
    }

    public boolean getIsChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getNameSong() {
        return nameSong;
    }

    public String getPath() {
        return path;
    }

    public void setNameSong(String nameSong) {
        this.nameSong = nameSong;
    }

    public void setPath(String path) {
        this.path = path;
    }


}
