/*
 * Wraps an SQLite helper for song lists. queryData and getData run raw SQL, and the song methods
 * insert into or delete from LoveSong, Recently or a playlist table whose name the caller
 * supplies. ListSong rows are updated by id. Apostrophes in paths, names and singers are stored as
 * &#39;, and deletes match the path in that same form.
 */
package com.wellelor.modul.safebox.modek;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database  extends SQLiteOpenHelper {
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creates no schema, so every table these methods use must already exist, or execSQL throws
     * SQLException.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase){

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1){

    }
    public void queryData(String sql){
        SQLiteDatabase sw =getWritableDatabase();
        sw.execSQL(sql);
    }
    /**
     * Returns an open Cursor over the result, which the caller has to close.
     */
    public Cursor getData(String sql){
        SQLiteDatabase sql1=getWritableDatabase();
        return sql1.rawQuery(sql,null);
    }




    /**
     * Apostrophes are stored as &#39;, so path, name and singer must be non-null. VALUES has no
     * column list, so the table must have exactly four columns in this order. A null image is
     * stored as the text "null".
     */
    public  void insertSong(Song song){
        String path=song.getPath();
        if(path.contains("'")){
            path= song.getPath().replace("'", "&#39;");


        }
        String nameSong=song.getNameSong();
        if(song.getNameSong().contains("'")) {
            nameSong = song.getNameSong().replace("'", "&#39;");
        }
        String singer=song.getSinger();
        if(song.getSinger().contains("'")){
            singer=song.getSinger().replace("'","&#39;");
        }
        getWritableDatabase().execSQL("INSERT INTO LoveSong VALUES(?,?,?,?)",
                new Object[]{path, nameSong, singer, String.valueOf(song.getImgSong())});


    }
    /**
     * Rewrites the path of the passed Song itself so it matches the stored &#39; form.
     */
    public void deleteSong(Song song){
        if(song.getPath().contains("'")){
            song.setPath(song.getPath().replace("'", "&#39;"));
        }
        getWritableDatabase().execSQL("DELETE FROM LoveSong WHERE path=?", new Object[]{song.getPath()});
    }

    /**
     * Same encoding and column rules as insertSong, but writes to Recently; deleteSongFromRecently
     * finds the row only because the path is stored in this &#39; form.
     */
    public void insertSongToRecently(Song song) {
        String path = song.getPath();
        if (path.contains("'")) {
            path = path.replace("'", "&#39;");
        }
        String nameSong = song.getNameSong();
        if (song.getNameSong().contains("'")) {
            nameSong = song.getNameSong().replace("'", "&#39;");
        }
        String singer=song.getSinger();
        if(song.getSinger().contains("'")){
            singer=song.getSinger().replace("'","&#39;");
        }
        getWritableDatabase().execSQL("INSERT INTO Recently VALUES(?,?,?,?)",
                new Object[]{path, nameSong, singer, String.valueOf(song.getImgSong())});
    }

    public Cursor getAllRecently() {
        return getData("SELECT*FROM Recently");
    }

    /**
     * Like deleteSong, this rewrites the path of the passed Song itself.
     */
    public void deleteSongFromRecently(Song song) {
        if (song.getPath().contains("'")) {
            song.setPath(song.getPath().replace("'", "&#39;"));
        }
        getWritableDatabase().execSQL("DELETE FROM Recently WHERE path=?", new Object[]{song.getPath()});
    }

    /**
     * The target table needs five columns: the four written by insertSong plus the album id, which
     * becomes the text "null" when unset.
     */
    public void insertSongToList(Song song, String nameList) {
        String path = song.getPath();
        if (path.contains("'")) {
            path = song.getPath().replace("'", "&#39;");
        }
        String nameSong = song.getNameSong();
        if (song.getNameSong().contains("'")) {
            nameSong = song.getNameSong().replace("'", "&#39;");
        }
        String singer=song.getSinger();
        if(song.getSinger().contains("'")){
            singer=song.getSinger().replace("'","&#39;");
        }
        getWritableDatabase().execSQL("INSERT INTO " + quoteIdentifier(nameList) + " VALUES(?,?,?,?,?)",
                new Object[]{path, nameSong, singer, String.valueOf(song.getImgSong()), String.valueOf(song.getAlbulID())});
    }

    /**
     * Drops the whole playlist table rather than just emptying it, so a later insertSongToList for
     * that name fails until the table is created again.
     */
    public void deleteSongsOfList(String nameList) {
        queryData("DROP TABLE " + quoteIdentifier(nameList));
    }

    /**
     * Encodes only a local copy of the path, so unlike deleteSong the Song passed in is left
     * unchanged.
     */
    public void deleteSongOfPlayList(Song song, String nameList) {
        String path = song.getPath();
        if (path.contains("'")) {
            path = song.getPath().replace("'", "&#39;");
        }
        getWritableDatabase().execSQL("DELETE FROM " + quoteIdentifier(nameList) + " WHERE path=?", new Object[]{path});
    }

    /**
     * Doubles any double quote in the name and wraps the result in double quotes, so my "list"
     * becomes "my ""list""" and can be used as an SQL table name.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public void updateNamePlayList(String newName, String idTable) {
        // the new name is bound as an argument so quotes in it cannot break the statement
        getWritableDatabase().execSQL("UPDATE ListSong SET name_list=? WHERE id=?", new Object[]{newName, idTable});
    }

    /**
     * The total is bound as text, in the same way as the name in updateNamePlayList.
     */
    public void updateTotalPlayList(String totalSong, String idTable) {
        getWritableDatabase().execSQL("UPDATE ListSong SET total_song=? WHERE id=?", new Object[]{totalSong, idTable});
    }
}
