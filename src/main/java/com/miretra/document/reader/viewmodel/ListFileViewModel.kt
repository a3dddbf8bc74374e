/*
 * Builds the document list the user sees. loadFile picks an extension set from a numeric type and
 * reads saved paths from appPreference on the IO dispatcher, falling back to getAllFile when none
 * are saved. It keeps files that exist and match, then applies the keyword filter and the
 * preferred sort. Results go out through lstDocument and countFile, with an ad placeholder entry
 * first. lstFile caches the unfiltered result only on refresh, and updateName keeps that cache and
 * the saved paths in step after a rename.
 */
package com.miretra.document.reader.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.miretra.document.reader.base.BaseViewModel
import com.miretra.document.reader.base.SingleLiveEvent
import com.miretra.document.reader.util.Const
import com.miretra.document.reader.util.deAccent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListFileViewModel : BaseViewModel() {

    val lstDocument = SingleLiveEvent<List<File>>()

    val document = SingleLiveEvent<File>()

    val countFile = MutableLiveData<Int>()

    val lstFile: MutableList<File> = mutableListOf()

    /**
     * Keeps the paths that isEndWith accepts for ext, in their original order.
     */
    fun getFiles(lstFile: List<String>, ext: List<String>) =
        lstFile.filter { isEndWith(it, ext) }

    /**
     * Queries the external MediaStore files table for each row's DATA path and keeps non-null
     * paths that match ext and exist on disk; a null cursor returns an empty list.
     */
    @SuppressLint("Range")
    private fun listDocs(context: Context, ext: List<String>): List<File> {
        val list = mutableListOf<File>()
        val columns = arrayOf(MediaStore.Files.FileColumns.DATA)
        val queryUri = MediaStore.Files.getContentUri("external")
        val cursor = context.contentResolver.query(
            queryUri,
            columns,
            null,
            null,
            null
        ) ?: return list
        // The count check and moveToFirst keep the do-while from reading a row of an empty cursor.
        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                if (path != null && isEndWith(path, ext)) {
                    val file = File(path)
                    if (file.exists()) {
                        list.add(file)
                    }
                }
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Read only when loadFile's coroutine runs, so set it before calling loadFile.
     */
    var keyword = ""

    /**
     * type 1 is PDF, 2 DOC, 3 XLS, 4 PPT and 5 text; null or any other value uses every extension.
     */
    fun loadFile(type: Int?, context: Context, refresh: Boolean = false) {
        val ext = when (type) {
            4 -> Const.PPT_EXTENSION
            1 -> Const.PDF_EXTENSION
            3 -> Const.XLS_EXTENSION
            2 -> Const.DOC_EXTENSION
            5 -> Const.TEXT_EXTENSION
            else -> Const.ALL_EXTENSION
        }
        File(Environment.getExternalStorageDirectory().absolutePath)
        scopeLaunch {
            val lstPath = withContext(Dispatchers.IO + handlerException()) {
                val savedFiles = appPreference.lstFile
                if (savedFiles.isNotEmpty()) savedFiles else getAllFile()
            }
            var lstSearch = getFiles(lstPath, ext).map {
                File(it)
            }.filter {
                it.exists()
            }
            // The cache is filled before the keyword filter, so it holds every matching file, not
            // just the search hits.
            if (refresh) {
                lstFile.clear()
                lstFile.addAll(lstSearch)
            }

            lstSearch = if (keyword.isNotEmpty()) {
                // The keyword is trimmed, lowercased with Locale.ROOT and passed through deAccent,
                // and names get the same treatment, so " Report " matches "Q1_REPORT.pdf".
                val keyword = keyword.deAccent().toLowerCase(Locale.ROOT).trim()
                lstSearch.filter {
                    it.name.deAccent().toLowerCase(Locale.ROOT).contains(keyword)
                }
            } else lstSearch

            // 1: newest first, 2: by name, 3: by size
            lstSearch = when (appPreference.localSort) {
                1 -> lstSearch.sortedByDescending {
                    it.lastModified()
                }
                2 -> lstSearch.sortedBy {
                    it.name.toLowerCase(Locale.ROOT).deAccent()
                }
                3 -> lstSearch.sortedBy {
                    it.length()
                }
                else -> {
                    lstSearch
                }
            }
            val lstFinal = lstSearch.toMutableList()
            // Because the placeholder is added only to a non-empty list, countFile includes it: 3
            // files post 4, and no files post 0.
            if (lstFinal.isNotEmpty()) {
                // placeholder entry for the native ad slot
                lstFinal.add(0, File(FILE_PATH_ADS_NATIVE))
            }

            countFile.postValue(lstFinal.size)
            lstDocument.postValue(lstFinal)

            loadingStatus.postValue(false)

        }
    }

    /**
     * Matches by exact absolute path and replaces only the first match; preferences are rewritten
     * only when the old path was saved.
     */
    fun updateName(oldPath: String, newPath: String) {
        val foundIndex = lstFile.indexOfFirst {
            it.absolutePath == oldPath
        }
        val lstPath = appPreference.lstFile.toMutableList()
        val foundPathIndex = lstPath.indexOfFirst {
            it == oldPath
        }
        val item = File(newPath)
        if (foundIndex >= 0) {
            lstFile[foundIndex] = item
        }
        if (foundPathIndex >= 0) {
            lstPath[foundPathIndex] = newPath
            appPreference.lstFile = lstPath
        }
    }

    companion object {
        const val FILE_PATH_ADS_NATIVE = "file_path_ads_native"
    }
}
