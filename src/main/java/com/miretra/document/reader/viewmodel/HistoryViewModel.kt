/*
 * Publishes the history list through lstDocument. History rows are read on the IO dispatcher, and
 * the LiveData value is set once withContext returns.
 */
package com.miretra.document.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import com.miretra.document.reader.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class HistoryViewModel : BaseViewModel() {
    val lstDocument = MutableLiveData<List<File>>()

    /**
     * The opened documents, newest first, without those that no longer exist.
     */
    fun loadData() {
        scopeLaunch {
            val files = withContext(Dispatchers.IO) {
                // Order is whatever getAllHistory returns. The existence check drops rows whose
                // file was deleted or moved since it was opened.
                dbManager.historyDao().getAllHistory().map { File(it.path) }.filter { it.exists() }
            }
            lstDocument.value = files
        }
    }
}
