/*
 * Queries the Android MediaStore for files on shared external storage, picks them by file
 * extension or by media table, and sums their sizes. Most queries follow one pattern: getQuery
 * turns a category key into an SQL selection, a ContentResolver query runs it, a cursor loop
 * builds result objects or adds up the SIZE column, and the cursor is closed. Helpers on the same
 * object map file names to a DocumentType, create private app folders, ask the media scanner to
 * index a file, copy files, format byte counts and read volume capacity through StatFs. FolderPath
 * computes its public directory paths once, when that object is first used.
 */
package com.wellelor.modul.safebox.util

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.text.TextUtils

import com.wellelor.modul.safebox.modek.AudioStoreManager
import com.wellelor.modul.safebox.modek.AudioStoreManager.Album
import com.wellelor.modul.safebox.modek.AudioStoreManager.Audio

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import org.apache.commons.io.FilenameUtils

object FileUtils {
    /**
     * Returns files of the ext category, as defined by getQuery, that were modified within the
     * last dayLimit days, in the given SQL sort order. Returns an empty list when the provider
     * returns no cursor.
     */
    @JvmStatic
    fun getRecentFiles(context: Context, dayLimit: Long, ext: String, sort: String): MutableList<RecentFile> {
        val calendar = Date()

        // date_modified is stored in seconds, so the millisecond cutoff is divided by 1000: with
        // dayLimit 7, 7 * 86,400,000 = 604,800,000 ms is subtracted from now before dividing.
        val time = (calendar.time - dayLimit * 24 * 60 * 60 * 1000) / 1000
        val mProjection =
            arrayOf(MediaStore.Video.Media._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE)

        val mExternalContentUri = MediaStore.Files.getContentUri("external")
        // getQuery returns a chain of ORs with no brackets, so it must be bracketed here. Without
        // that, "date AND a OR b" would match every b file whatever its date.
        val selection = "(date_modified >= '$time') AND (" + getQuery(ext) + ')'

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, sort)

        val fileList: MutableList<RecentFile> = ArrayList()
        if (mFileLoaderCursor != null) {
            // Column indexes are looked up once before the loop, by name, through the projection
            // array.
            val mIDColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            val mDataColumn = mFileLoaderCursor.getColumnIndex(mProjection[1])
            val mMimeTypeColumn = mFileLoaderCursor.getColumnIndex(mProjection[2])
            val mDateModifedColumn = mFileLoaderCursor.getColumnIndex(mProjection[3])
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[4])

            while (mFileLoaderCursor.moveToNext()) {
                val id = mFileLoaderCursor.getInt(mIDColumn)
                val contentPath = mFileLoaderCursor.getString(mDataColumn)
                val fileName = File(contentPath).name
                val mimeType = mFileLoaderCursor.getString(mMimeTypeColumn)
                // Seconds from the provider become milliseconds for RecentFile, for example
                // 1,700,000,000 becomes 1,700,000,000,000.
                val dateModifed = (mFileLoaderCursor.getLong(mDateModifedColumn)) * 1000
                val size = mFileLoaderCursor.getLong(mSizeColumn)

                fileList.add(RecentFile(id, contentPath, fileName, mimeType, dateModifed, size))
            }
            mFileLoaderCursor.close()
        }

        return fileList
    }

    /**
     * Sums the byte sizes of every file in the "all" extension list modified within the last
     * limitDay days. The cutoff math is the same as in getRecentFiles. The result is 0 when there
     * is no cursor or no row matches.
     */
    @JvmStatic
    fun getSizeRecentFileInStorage(context: Context, limitDay: Long): Long {
        val calendar = Date()

        val time = (calendar.time - limitDay * 24 * 60 * 60 * 1000) / 1000
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.SIZE)

        val mExternalContentUri = MediaStore.Files.getContentUri("external")
        val selection = "(date_modified >= '$time') AND (" + getQuery("all") + ')'

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, null)

        var size = 0L
        if (mFileLoaderCursor != null) {
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            while (mFileLoaderCursor.moveToNext()) {
                size += mFileLoaderCursor.getLong(mSizeColumn)
            }
            mFileLoaderCursor.close()
        }

        return size
    }

    /**
     * Returns the DATA paths of MediaStore files whose title contains searchString anywhere. The
     * pattern is "%text%", so an empty searchString matches every row that has a non-null title.
     */
    @JvmStatic
    fun searchFileWithName(context: Context, searchString: String, sort: String): MutableList<String> {
        val mProjection = arrayOf(MediaStore.Files.FileColumns.DATA)

        val mExternalContentUri = MediaStore.Files.getContentUri("external")
        // The search text is bound as an argument instead of being spliced into the SQL
        val selection = "title LIKE ?"
        val selectionArgs = arrayOf("%$searchString%")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, selectionArgs, sort)

        val filePathList: MutableList<String> = ArrayList()
        if (mFileLoaderCursor != null) {
            val mDataColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            while (mFileLoaderCursor.moveToNext()) {
                filePathList.add(mFileLoaderCursor.getString(mDataColumn))
            }
            mFileLoaderCursor.close()
        }
        filePathList.size
        return filePathList
    }

    /**
     * toMutableList builds a new list, so callers can change the result without touching
     * FileConfig.fileExtension.
     */
    @JvmStatic
    fun fetchFileExtension(): MutableList<String> {
        return FileConfig.fileExtension.toMutableList()
    }

    /**
     * Keeps the entries of FileConfig.fileExtension that are absent from list, in config order.
     * For example, if the config held ".pdf", ".txt" and ".doc" and list held ".txt", the result
     * would be ".pdf" and ".doc". Matching is exact and case-sensitive.
     */
    @JvmStatic
    fun filterFileExtension(list: MutableList<String>): MutableList<String> {
        val listExt: MutableList<String> = ArrayList()
        FileConfig.fileExtension.forEach {
            if (!list.contains(it)) {
                listExt.add(it)
            }
        }

        return listExt
    }

    /**
     * Reads the picture embedded in a media file, with path parsed as a Uri. Returns null when the
     * file has no picture or when setDataSource throws, because every exception is caught and
     * dropped.
     */
    @JvmStatic
    fun getAlbumArt(path: String, context: Context): ByteArray? {
        var embedPic: ByteArray? = null
        val mmr = MediaMetadataRetriever()

        try {
            mmr.setDataSource(context, Uri.parse(path))
            embedPic = mmr.embeddedPicture
        } catch (e: Exception) {
        } finally {
            // Runs on success and on failure alike, so the native retriever is always released.
            mmr.release()
        }

        return embedPic
    }

    /**
     * Builds one Album per distinct ALBUM_ID across all audio rows and calls addNumberOfSongs once
     * for each row that belongs to it. Albums keep the order in which their first row appears.
     * Rows with album id 0 are grouped under the name "Unknown".
     */
    @JvmStatic
    fun getAlbumAudiosInStorage(context: Context): MutableList<Album> {
        val mAudioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA
        )

        val cursor = context.contentResolver.query(mAudioUri, projection, null, null, null)
        val albums: MutableList<Album> = ArrayList()
        // Holds the keys already seen: the id as a string, or "Unknown" for id 0. It decides
        // between creating a new Album and adding to an existing one.
        val albumAlreadyCheckIdsString: MutableList<String> = ArrayList()
        // Despite its name, this holds the ALBUM_ID column index. It is null only when cursor is
        // null, and it is used only inside the non-null branch, so the !! below holds.
        val albumNameIndex = cursor?.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val albumId = cursor.getLong(albumNameIndex!!)
                // Looked up for every row, but used only when a new album with a non-zero id is
                // created.
                val albumName = AudioStoreManager.getInstance(context).getAlbumName(albumId)
                // Id 0 is grouped under the fixed name "Unknown". That album keeps albumId 0, so
                // the string compare below still finds it.
                if (albumId == 0L) {
                    val albumNameUnknown = "Unknown"
                    if (!albumAlreadyCheckIdsString.contains(albumNameUnknown)) {
                        albumAlreadyCheckIdsString.add(albumNameUnknown)
                        val album = Album()
                        album.albumName = albumNameUnknown
                        album.albumId = albumId
                        album.addNumberOfSongs()
                        albums.add(album)
                    } else {
                        // The existing Album is found by comparing ids as strings. For example,
                        // the rows 5, 5, 0, 7 give albums 5 (two calls), Unknown (one) and 7
                        // (one).
                        for (e in albums) {
                            if (e.albumId.toString() == albumId.toString()) {
                                e.addNumberOfSongs()
                            }
                        }
                    }
                } else {
                    if (!albumAlreadyCheckIdsString.contains(albumId.toString())) {
                        albumAlreadyCheckIdsString.add(albumId.toString())
                        val album = Album()
                        album.albumName = albumName
                        album.albumId = albumId
                        album.addNumberOfSongs()
                        albums.add(album)
                    } else {
                        for (e in albums) {
                            if (e.albumId.toString() == albumId.toString()) {
                                e.addNumberOfSongs()
                            }
                        }
                    }
                }
            }
            cursor.close()
        }

        return albums
    }

    /**
     * Returns every audio row whose ALBUM_ID equals allbumId, in the given sort order. The query
     * itself has no selection, so all audio rows are read and filtered in memory.
     */
    @JvmStatic
    fun getAudiosInAllbum(context: Context, allbumId: Long, sort: String): MutableList<Audio> {
        val mAudioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA
        )

        val cursor = context.contentResolver.query(mAudioUri, projection, null, null, sort)
        val audios: MutableList<Audio> = ArrayList()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes are looked up by name again on every row.
                if (allbumId == cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))) {
                    val audio = Audio()

                    // Falls back to TITLE when DISPLAY_NAME is null or empty. TextUtils.isEmpty
                    // already treats null as empty.
                    var musicName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                    if (musicName == null || TextUtils.isEmpty(musicName)) {
                        musicName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                    }
                    audio.name = musicName
                    audio.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                    // Seconds are converted to milliseconds.
                    audio.date = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000
                    audio.musicId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                    audio.album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                    audio.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    audio.musicSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                    audios.add(audio)
                }
            }
            cursor.close()
        }
        return audios
    }

    /**
     * Lists the files of the ext category from getQuery, with no date limit, as Document objects
     * in the given sort order.
     */
    @JvmStatic
    fun getDocumentFile(context: Context, ext: String, sort: String): MutableList<Document> {
        val mProjection =
            arrayOf(MediaStore.Video.Media._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE)

        // On API levels above FROYO the files table URI comes from MediaStore.Files. Otherwise the
        // same external files table is addressed by its literal content URI.
        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        // Used bare, with no AND, so the OR chain from getQuery needs no brackets here.
        val selection = getQuery(ext)

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, sort)

        val documentFiles: MutableList<Document> = ArrayList()
        if (mFileLoaderCursor != null) {
            val mIDColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            val mDataColumn = mFileLoaderCursor.getColumnIndex(mProjection[1])
            val mMimeTypeColumn = mFileLoaderCursor.getColumnIndex(mProjection[2])
            val mDateModifedColumn = mFileLoaderCursor.getColumnIndex(mProjection[3])
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[4])

            while (mFileLoaderCursor.moveToNext()) {
                val id = mFileLoaderCursor.getInt(mIDColumn)
                val contentPath = mFileLoaderCursor.getString(mDataColumn)
                // The display name is the last path segment of the DATA path.
                val fileName = File(contentPath).name
                val mimeType = mFileLoaderCursor.getString(mMimeTypeColumn)
                val dateModifed = (mFileLoaderCursor.getLong(mDateModifedColumn)) * 1000
                val size = mFileLoaderCursor.getLong(mSizeColumn)

                documentFiles.add(Document(id, contentPath, fileName, mimeType, dateModifed, size))
            }
            mFileLoaderCursor.close()
        }

        return documentFiles
    }

    /**
     * Classifies a file name by its extension. FilenameUtils.getExtension returns the text after
     * the last dot without the dot, so a dot is put back to match the FileConfig lists. The lists
     * are checked in a fixed order (Excel, Word, text, PowerPoint, PDF) and the first match wins.
     * Null, empty or unlisted names give ANY. For example, "notes.txt" yields ".txt", and a name
     * with no dot yields ".". Matching is case-sensitive.
     */
    @JvmStatic
    fun getDocumentType(fileName: String?): DocumentType {
        if (TextUtils.isEmpty(fileName)) {
            return DocumentType.ANY
        }
        val type: DocumentType
        val ext = "." + FilenameUtils.getExtension(fileName)
        // The array is spread into a List so that contains can be used on it.
        if (listOf<String>(*FileConfig.excelFileExtension).contains(ext)) {
            type = DocumentType.EXCEL
        } else if (listOf<String>(*FileConfig.wordlFileExtension).contains(ext)) {
            type = DocumentType.WORD
        } else if (listOf<String>(*FileConfig.txtFileExtension).contains(ext)) {
            type = DocumentType.TXT
        } else if (listOf<String>(*FileConfig.powerpointFileExtension).contains(ext)) {
            type = DocumentType.POWERPOINT
        } else if (listOf<String>(*FileConfig.pdfFileExtension).contains(ext)) {
            type = DocumentType.PDF
        } else {
            type = DocumentType.ANY
        }

        return type
    }

    /**
     * Same decision chain as getDocumentType, but ext is compared exactly as given. Callers must
     * pass it with a leading dot and in the same case as the FileConfig lists.
     */
    @JvmStatic
    fun getDocumentTypeWithExtention(ext: String): DocumentType {
        val type: DocumentType
        if (listOf<String>(*FileConfig.excelFileExtension).contains(ext)) {
            type = DocumentType.EXCEL
        } else if (listOf<String>(*FileConfig.wordlFileExtension).contains(ext)) {
            type = DocumentType.WORD
        } else if (listOf<String>(*FileConfig.txtFileExtension).contains(ext)) {
            type = DocumentType.TXT
        } else if (listOf<String>(*FileConfig.powerpointFileExtension).contains(ext)) {
            type = DocumentType.POWERPOINT
        } else if (listOf<String>(*FileConfig.pdfFileExtension).contains(ext)) {
            type = DocumentType.PDF
        } else {
            type = DocumentType.ANY
        }

        return type
    }

    /**
     * Lists files matching the "apk" pattern as path, file name and size, in the given sort order.
     * No date is read.
     */
    @JvmStatic
    fun getListApk(context: Context, sort: String): MutableList<Apk> {
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE)

        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        val selection = getQuery("apk")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, sort)

        val apks: MutableList<Apk> = ArrayList()
        if (mFileLoaderCursor != null) {
            val mDataColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[1])

            while (mFileLoaderCursor.moveToNext()) {
                val contentPath = mFileLoaderCursor.getString(mDataColumn)
                val fileSize = mFileLoaderCursor.getLong(mSizeColumn)
                val fileName = File(contentPath).name

                apks.add(Apk(contentPath, fileName, fileSize))
            }
            mFileLoaderCursor.close()
        }

        return apks
    }

    /**
     * Lists files matching the "zip" pattern (zip, rar, rar4) with path, name and size. The
     * modified date is converted from seconds to milliseconds when each Compressed is built.
     */
    @JvmStatic
    fun getListCompressed(context: Context, sort: String): MutableList<Compressed> {
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED)

        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        val selection = getQuery("zip")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, sort)

        val compresseds: MutableList<Compressed> = ArrayList()
        if (mFileLoaderCursor != null) {
            val mDataColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[1])
            val mDateModifediColumn = mFileLoaderCursor.getColumnIndex(mProjection[2])

            while (mFileLoaderCursor.moveToNext()) {
                val contentPath = mFileLoaderCursor.getString(mDataColumn)
                val fileSize = mFileLoaderCursor.getLong(mSizeColumn)
                val dateModifed = mFileLoaderCursor.getLong(mDateModifediColumn)
                val fileName = File(contentPath).name

                compresseds.add(
                    Compressed(
                        contentPath,
                        fileName,
                        fileSize,
                        dateModifed * 1000
                    )
                )
            }
            mFileLoaderCursor.close()
        }

        return compresseds
    }

    /**
     * Maps a category key to a WHERE fragment of LIKE patterns joined by OR on the _data path
     * column. Each '%.ext' pattern matches paths ending with that extension. SQLite LIKE ignores
     * ASCII case by default, so ".PDF" matches too. The fragment is not bracketed, so any caller
     * that ANDs it with another condition must add brackets.
     */
    @JvmStatic
    fun getQuery(type: String): String {
        // Any key not listed falls to else and is used as a raw suffix. ".mp3" gives "_data LIKE
        // '%.mp3'", while "mp3" with no dot matches any path that ends in those letters.
        return when (type) {
            "all document" ->
                "_data LIKE '%.csv' OR  _data LIKE '%.xlsx' OR  _data LIKE '%.xls' OR  _data LIKE '%.xlt' OR  _data LIKE '%.xlsm' OR  _data LIKE '%.xltm' OR _data LIKE '%.xltx'  OR _data LIKE '%.pot' OR  _data LIKE '%.pptm' OR  _data LIKE '%.potx' OR  _data LIKE '%.potm' OR  _data LIKE '%.ppt' OR _data LIKE '%.pptx' OR _data LIKE '%.doc' OR  _data LIKE '%.docx' OR  _data LIKE '%.dot' OR  _data LIKE '%.dotx' OR  _data LIKE '%.pdf' OR  _data LIKE '%.txt' OR _data LIKE '%.dotm'"
            "excel" ->
                "_data LIKE '%.csv' OR  _data LIKE '%.xlsx' OR  _data LIKE '%.xls' OR  _data LIKE '%.xlt' OR  _data LIKE '%.xlsm' OR  _data LIKE '%.xltm' OR _data LIKE '%.xltx'"
            "word" ->
                "_data LIKE '%.doc' OR  _data LIKE '%.docx' OR  _data LIKE '%.dot' OR  _data LIKE '%.dotx' OR _data LIKE '%.dotm'"
            "pdf" ->
                "_data LIKE '%.pdf'"
            "powerpoint" ->
                "_data LIKE '%.pot' OR  _data LIKE '%.pptm' OR  _data LIKE '%.potx' OR  _data LIKE '%.potm' OR  _data LIKE '%.ppt' OR _data LIKE '%.pptx'"
            "text" ->
                "_data LIKE '%.txt' "

            //image
            "image" ->
                "_data LIKE '%.jpg' OR  _data LIKE '%.png' OR  _data LIKE '%.webp' OR  _data LIKE '%.tiff'"
            //audio
            "audio" ->
                "_data LIKE '%.3gp' OR _data LIKE '%.aa' OR _data LIKE '%.aac' OR _data LIKE '%.aax' OR _data LIKE '%.act' OR _data LIKE '%.aiff' OR _data LIKE '%.alac' OR _data LIKE '%.amr' OR _data LIKE '%.ape' OR _data LIKE '%.au' OR _data LIKE '%.awb' OR _data LIKE '%.dss' OR _data LIKE '%.dvf' OR _data LIKE '%.awb' OR _data LIKE '%.flac' OR _data LIKE '%.gsm' OR _data LIKE '%.iklax' OR _data LIKE '%.ivs' OR _data LIKE '%.m4a' OR _data LIKE '%.m4b' OR _data LIKE '%.m4p' OR _data LIKE '%.mmf' OR _data LIKE '%.mp3' OR _data LIKE '%.mpc' OR _data LIKE '%.msv' OR _data LIKE '%.nmf' OR _data LIKE '%.opus' OR _data LIKE '%.raw' OR _data LIKE '%.opus' OR _data LIKE '%.rf64' OR _data LIKE '%.sln' OR _data LIKE '%.tta' OR _data LIKE '%.voc' OR _data LIKE '%.vox' OR _data LIKE '%.wav' OR _data LIKE '%.wma' OR _data LIKE '%.wv' OR _data LIKE '%.webm' OR _data LIKE '%.8svx' OR _data LIKE '%.cda' OR _data LIKE '%.m4r' OR _data LIKE '%.ogg'"
            //video
            "video" ->
                "_data LIKE '%.webm' OR  _data LIKE '%.mkv' OR  _data LIKE '%.flv' OR  _data LIKE '%.vob' OR  _data LIKE '%.drc' OR  _data LIKE '%.gif' OR  _data LIKE '%.gifv' OR  _data LIKE '%.mng' OR  _data LIKE '%.avi' OR  _data LIKE '%.mov' OR  _data LIKE '%.qt' OR  _data LIKE '%.yuv' OR  _data LIKE '%.wmv' OR  _data LIKE '%.rm' OR  _data LIKE '%.rmvb' OR  _data LIKE '%.viv' OR  _data LIKE '%.asf' OR  _data LIKE '%.amv' OR  _data LIKE '%.m4v' OR  _data LIKE '%.mp4' OR  _data LIKE '%.svi' OR  _data LIKE '%.3gp' OR  _data LIKE '%.3g2' OR  _data LIKE '%.mxf' OR  _data LIKE '%.roq' OR  _data LIKE '%.nsv' OR  _data LIKE '%.flv' OR  _data LIKE '%.f4v' OR  _data LIKE '%.f4p' OR  _data LIKE '%.f4a' OR  _data LIKE '%.f4b' OR  _data LIKE '%.mpg' OR  _data LIKE '%.mpeg' OR  _data LIKE '%.m2v' OR  _data LIKE '%.mp2' OR  _data LIKE '%.mpeg' OR  _data LIKE '%.mpe' OR  _data LIKE '%.mpv'"
            //apk
            "apk" ->
                "_data LIKE '%.apk' OR _data LIKE '%.abb' OR _data LIKE '%.xapk'"
            //compressed
            "zip" ->
                "_data LIKE '%.zip' OR _data LIKE '%.rar' OR _data LIKE '%.rar4'"
            //html
            "html" ->
                "_data LIKE '%.html'"
            //every extension listed above
            "all" ->
                "_data LIKE '%.csv' OR  _data LIKE '%.xlsx' OR  _data LIKE '%.xls' OR  _data LIKE '%.xlt' OR  _data LIKE '%.xlsm' OR  _data LIKE '%.xltm' OR _data LIKE '%.xltx'  OR _data LIKE '%.pot' OR  _data LIKE '%.pptm' OR  _data LIKE '%.potx' OR  _data LIKE '%.potm' OR  _data LIKE '%.ppt' OR _data LIKE '%.pptx' OR _data LIKE '%.doc' OR  _data LIKE '%.docx' OR  _data LIKE '%.dot' OR  _data LIKE '%.dotx' OR  _data LIKE '%.pdf' OR  _data LIKE '%.txt' OR _data LIKE '%.dotm' OR " +
                        //image
                        "_data LIKE '%.jpg' OR  _data LIKE '%.png' OR  _data LIKE '%.webp' OR  _data LIKE '%.tiff' OR " +
                        //video
                        "_data LIKE '%.webm' OR  _data LIKE '%.mkv' OR  _data LIKE '%.flv' OR  _data LIKE '%.vob' OR  _data LIKE '%.drc' OR  _data LIKE '%.gif' OR  _data LIKE '%.gifv' OR  _data LIKE '%.mng' OR  _data LIKE '%.avi' OR  _data LIKE '%.mov' OR  _data LIKE '%.qt' OR  _data LIKE '%.yuv' OR  _data LIKE '%.wmv' OR  _data LIKE '%.rm' OR  _data LIKE '%.rmvb' OR  _data LIKE '%.viv' OR  _data LIKE '%.asf' OR  _data LIKE '%.amv' OR  _data LIKE '%.m4v' OR  _data LIKE '%.mp4' OR  _data LIKE '%.svi' OR  _data LIKE '%.3gp' OR  _data LIKE '%.3g2' OR  _data LIKE '%.mxf' OR  _data LIKE '%.roq' OR  _data LIKE '%.nsv' OR  _data LIKE '%.flv' OR  _data LIKE '%.f4v' OR  _data LIKE '%.f4p' OR  _data LIKE '%.f4a' OR  _data LIKE '%.f4b' OR  _data LIKE '%.mpg' OR  _data LIKE '%.mpeg' OR  _data LIKE '%.m2v' OR  _data LIKE '%.mp2' OR  _data LIKE '%.mpeg' OR  _data LIKE '%.mpe' OR  _data LIKE '%.mpv' OR " +
                        //audio
                        "_data LIKE '%.3gp' OR _data LIKE '%.aa' OR _data LIKE '%.aac' OR _data LIKE '%.aax' OR _data LIKE '%.act' OR _data LIKE '%.aiff' OR _data LIKE '%.alac' OR _data LIKE '%.amr' OR _data LIKE '%.ape' OR _data LIKE '%.au' OR _data LIKE '%.awb' OR _data LIKE '%.dss' OR _data LIKE '%.dvf' OR _data LIKE '%.awb' OR _data LIKE '%.flac' OR _data LIKE '%.gsm' OR _data LIKE '%.iklax' OR _data LIKE '%.ivs' OR _data LIKE '%.m4a' OR _data LIKE '%.m4b' OR _data LIKE '%.m4p' OR _data LIKE '%.mmf' OR _data LIKE '%.mp3' OR _data LIKE '%.mpc' OR _data LIKE '%.msv' OR _data LIKE '%.nmf' OR _data LIKE '%.opus' OR _data LIKE '%.raw' OR _data LIKE '%.opus' OR _data LIKE '%.rf64' OR _data LIKE '%.sln' OR _data LIKE '%.tta' OR _data LIKE '%.voc' OR _data LIKE '%.vox' OR _data LIKE '%.wav' OR _data LIKE '%.wma' OR _data LIKE '%.wv' OR _data LIKE '%.webm' OR _data LIKE '%.8svx' OR _data LIKE '%.cda' OR _data LIKE '%.m4r' OR _data LIKE '%.ogg' OR " +
                        //apk
                        "_data LIKE '%.apk' OR _data LIKE '%.abb' OR _data LIKE '%.xapk' OR " +
                        //compressed
                        "_data LIKE '%.zip' OR _data LIKE '%.rar' OR _data LIKE '%.rar4' OR " +
                        //html
                        "_data LIKE '%.html'"

            else -> "_data LIKE '%$type'"
        }
    }

    /**
     * Sums SIZE over files matching the "apk" patterns. Returns 0 with no cursor or no rows.
     */
    @JvmStatic
    fun getSizeApkInStorage(context: Context): Long {
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.SIZE)

        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        val selection = getQuery("apk")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, null)

        var size = 0L
        if (mFileLoaderCursor != null) {
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            while (mFileLoaderCursor.moveToNext()) {
                size += mFileLoaderCursor.getLong(mSizeColumn)
            }
            mFileLoaderCursor.close()
        }

        return size
    }

    /**
     * Counts what the provider classes as audio in its Audio table, not what matches
     * getQuery("audio"). The two sets can differ.
     */
    @JvmStatic
    fun getSizeAudiosInStorage(context: Context): Long {
        val projection = arrayOf(MediaStore.Audio.Media.SIZE)
        val mAudioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val cursor = context.contentResolver.query(mAudioUri, projection, null, null, null)

        var size = 0L
        if (cursor != null) {
            val mSizeColumn = cursor.getColumnIndex(projection[0])
            while (cursor.moveToNext()) {
                size += cursor.getLong(mSizeColumn)
            }
            cursor.close()
        }
        return size
    }

    /**
     * Sums the sizes of zip, rar and rar4 files found by path suffix.
     */
    @JvmStatic
    fun getSizeCompressedInStorage(context: Context): Long {
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.SIZE)

        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        val selection = getQuery("zip")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, null)

        var size = 0L
        if (mFileLoaderCursor != null) {
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            while (mFileLoaderCursor.moveToNext()) {
                size += mFileLoaderCursor.getLong(mSizeColumn)
            }
            mFileLoaderCursor.close()
        }

        return size
    }

    /**
     * Sums the sizes of every extension in the "all document" list, which covers the spreadsheet,
     * slide, word processor, PDF and text patterns.
     */
    @JvmStatic
    fun getSizeDocumentsInStorage(context: Context): Long {
        val mProjection =
            arrayOf(MediaStore.Files.FileColumns.SIZE)

        val sdk = Build.VERSION.SDK_INT
        val mExternalContentUri = if (sdk > Build.VERSION_CODES.FROYO) {
            MediaStore.Files.getContentUri("external")
        } else {
            Uri.parse("content://media/external/file")
        }

        val selection = getQuery("all document")

        val mFileLoaderCursor = context.contentResolver.query(mExternalContentUri, mProjection, selection, null, null)

        var size = 0L
        if (mFileLoaderCursor != null) {
            val mSizeColumn = mFileLoaderCursor.getColumnIndex(mProjection[0])
            while (mFileLoaderCursor.moveToNext()) {
                size += mFileLoaderCursor.getLong(mSizeColumn)
            }
            mFileLoaderCursor.close()
        }

        return size
    }

    /**
     * Uses the Images table, so the provider's own image classification applies rather than the
     * getQuery image list.
     */
    @JvmStatic
    fun getSizeImagesInStorage(context: Context): Long {
        val projection = arrayOf(MediaStore.Images.Media.SIZE)
        val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cursor = context.contentResolver.query(mImageUri, projection, null, null, null)

        var size = 0L
        if (cursor != null) {
            val mSizeColumn = cursor.getColumnIndex(projection[0])
            while (cursor.moveToNext()) {
                size += cursor.getLong(mSizeColumn)
            }
            cursor.close()
        }

        return size
    }

    /**
     * Uses the Video table, so files the provider does not class as video, such as some in the
     * getQuery "video" list, are not counted.
     */
    @JvmStatic
    fun getSizeVideosInStorage(context: Context): Long {
        val projection = arrayOf(MediaStore.Video.Media.SIZE)
        val mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val cursor = context.contentResolver.query(mVideoUri, projection, null, null, null)

        var size = 0L
        if (cursor != null) {
            val mSizeColumn = cursor.getColumnIndex(projection[0])
            while (cursor.moveToNext()) {
                size += cursor.getLong(mSizeColumn)
            }
            cursor.close()
        }

        return size
    }

    /**
     * The five public directory paths are read once, when FolderPath is first accessed, and then
     * stay fixed for the life of the process.
     */
    object FolderPath{
        val externalStoragePath = Environment.getExternalStorageDirectory().path
        val documentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        val picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
        val videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).path
        val audioPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path

        /**
         * A function-typed property that returns a folder created beside filesDir, in the app's
         * private data directory. mkdir creates only the last level, and the parent always exists.
         * The path is returned whether or not creation succeeded.
         */
        val backupApkFolder = fun(context: Context): String {
            val path = File(context.filesDir.parent + File.separator + "Backup_Apk")
            if (!path.exists()) {
                path.mkdir()
            }
            return path.path
        }

        /**
         * Same create-if-missing pattern, for the "Safe_box" folder.
         */
        fun safeBoxFolder(context: Context): String{
            val path = File(context.filesDir.parent + File.separator + "Safe_box")
            if (!path.exists()) {
                path.mkdir()
            }
            return path.path
        }

        /**
         * Property form of the trash folder. The member function trashFolder below builds the same
         * path in the same way.
         */
        val trashFolder = fun(context: Context): String {
            val path = File(context.filesDir.parent + File.separator + "Trash")
            if (!path.exists()) {
                path.mkdir()
            }
            return path.path
        }

        fun trashFolder(context: Context): String {
            val path = File(context.filesDir.parent + File.separator + "Trash")
            if (!path.exists()) {
                path.mkdir()
            }
            return path.path
        }

        /**
         * A reassignable lambda that tests for an exact string match against the five public
         * folders. The storage root itself, a trailing slash or a different case all give false.
         */
        var isPrimaryFolder = fun(folderPath: String): Boolean {
            return   (   (   folderPath == documentPath
                            ||   folderPath == downloadPath
                            ||   folderPath == picturePath
                            ||   folderPath == audioPath
                            ||   folderPath == videoPath
                            )
                    )
        }

    }

    /**
     * ANY is returned for empty names and for extensions found in none of the FileConfig lists.
     */
    enum class DocumentType {
        EXCEL,
        WORD,
        PDF,
        POWERPOINT,
        TXT,
        ANY
    }

    /**
     * Tells the system about a file in two ways: the legacy ACTION_MEDIA_SCANNER_SCAN_FILE
     * broadcast, then a MediaScannerConnection scan. The null MIME type lets the scanner infer the
     * type from the file. result, if given, is invoked when the scanner callback fires. A null
     * result means completion goes unreported.
     */
    @JvmStatic
    fun scanFile(context: Context, pathFile: String, result: ((Unit) -> Unit)? = null) {
        val it = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(pathFile)
        val uri = Uri.fromFile(file)
        it.data = uri
        context.sendBroadcast(it)

        MediaScannerConnection.scanFile(
            context, arrayOf(pathFile), null
        ) { _, _ -> result?.invoke(Unit)}

    }

    /**
     * Suspending form of scanFile. It suspends until the scanner callback fires and then resumes
     * with true; no path in the code shown returns false. Cancelling the coroutine does not stop
     * the scan. A late callback tries to resume a continuation that has already been cancelled,
     * and kotlinx ignores that value.
     */
    @JvmStatic
    suspend fun scanFile2(context: Context, pathFile: String): Boolean {
        return suspendCancellableCoroutine { cont ->
            val it = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val file = File(pathFile)
            val uri = Uri.fromFile(file)
            it.data = uri
            context.sendBroadcast(it)

            MediaScannerConnection.scanFile(
                context, arrayOf(pathFile), null
            ) { _, _ -> cont.resume(true)}
        }
    }

    /**
     * Copies sourceDir into tempFile only when tempFile does not exist yet and createNewFile
     * succeeds; otherwise it returns without copying. A null sourceDir throws from the File
     * constructor before the try. An IOException, including FileNotFoundException for a missing
     * source, deletes the possibly partial tempFile. The use blocks close both streams on every
     * path.
     */
    fun copyFile(sourceDir: String?, tempFile: File) {
        val sourceFile = File(sourceDir)
        try {
            if(tempFile.exists()) return
            if (!tempFile.createNewFile()) {
                return
            }
            FileInputStream(sourceFile).use { source ->
                FileOutputStream(tempFile).use { destination ->
                    val buffer = ByteArray(2048)
                    var lengthRead: Int
                    // read returns -1 at end of stream. The 2048-byte buffer is never empty, so
                    // any read before the end returns at least 1.
                    while (source.read(buffer).also { lengthRead = it } > 0) {
                        destination.write(buffer, 0, lengthRead)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            tempFile.delete()
        }
    }

    /**
     * Formats a byte count with the largest unit under 1024, rounded half-up to two decimals. For
     * example, 1023 gives "1023 B", 1536 gives "1.50 KB", and 5,242,880 gives "5.00 MB". A
     * negative count falls into the bytes branch.
     */
    fun getFileLength(paramDouble: Long): String {
        val mb = paramDouble.toDouble() / 1024.0 / 1024.0
        val kb: Double = paramDouble.toDouble() / 1024.0
        val byteLenght = paramDouble.toDouble()
        val gb = mb / 1024.0
        return if (byteLenght < 1024) {
            "$paramDouble B"
        } else if (kb < 1024) {
            "${(BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toString())} KB"
        } else if (mb < 1024) {
            "${(BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toString())} MB"
        } else {
            "${(BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toString())} GB"
        }
    }

    /**
     * Both factors are widened to Long before multiplying, since a product such as 4096 *
     * 1,000,000 = 4,096,000,000 exceeds the Int range.
     */
    fun getMemoryStorageAvailable(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val bytesAvailable = stat.blockSize.toLong() * stat.availableBlocks.toLong()
        return bytesAvailable
    }

    /**
     * Total capacity of the external storage volume, as block size times block count, both widened
     * to Long for the same reason.
     */
    fun getTotalMemoryStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val totalStorage = stat.blockSize.toLong() * stat.blockCount.toLong()
        return totalStorage
    }

}
