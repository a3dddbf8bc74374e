package com.wellelor.modul.safebox.modek

import android.content.Context
import android.provider.MediaStore

/**
 * Reads audio albums from MediaStore. One instance per process, holding the application context.
 */
class AudioStoreManager private constructor(context: Context) {
    private val appContext = context.applicationContext

    /**
     * The album's name from the albums table, or null when no album has that id.
     */
    fun getAlbumName(albumId: Long): String? {
        val cursor = appContext.contentResolver.query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Albums.ALBUM),
            MediaStore.Audio.Albums._ID + "=?",
            arrayOf(albumId.toString()),
            null
        ) ?: return null
        cursor.use {
            return if (it.moveToFirst()) it.getString(0) else null
        }
    }

    /**
     * An album counted from the audio table; each track found in it adds one song.
     */
    class Album {
        var albumName: String? = null
        var albumId: Long = 0
        var numberOfSongs: Int = 0
            private set

        fun addNumberOfSongs() {
            numberOfSongs++
        }
    }

    /**
     * One audio file; date is in milliseconds and musicSize in bytes.
     */
    class Audio {
        var name: String? = null
        var title: String? = null
        var date: Long = 0
        var musicId: Long = 0
        var album: String? = null
        var filePath: String? = null
        var musicSize: Long = 0
    }

    companion object {
        @Volatile
        private var instance: AudioStoreManager? = null

        @JvmStatic
        fun getInstance(context: Context): AudioStoreManager =
            instance ?: synchronized(this) {
                instance ?: AudioStoreManager(context).also { instance = it }
            }
    }
}
