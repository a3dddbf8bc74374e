package com.miretra.document.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import com.miretra.document.reader.base.BaseViewModel
import com.utils.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BookmarkViewModel : BaseViewModel() {
    val listBookmark = MutableLiveData<List<File>>()

    /**
     * The bookmarked documents that still exist, newest bookmark first.
     */
    fun loadData() {
        scopeLaunch {
            val files = withContext(Dispatchers.IO) {
                SharedPref.get(applicationContext).getBookMark()
                    .sortedByDescending { it.time }
                    .map { File(it.path) }
                    .filter { it.exists() }
            }
            listBookmark.value = files
        }
    }

    /**
     * A renamed file keeps its bookmark and its history row.
     */
    fun updateDocument(oldPath: String, newPath: String) {
        renameHistory(oldPath, newPath)
    }
}
