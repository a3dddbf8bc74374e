/*
 * Backs a local folder browser. parentFolderId picks the folder, pathCloud holds the breadcrumb
 * entries the screen supplies through updatePath, and loadByParent publishes the folder's listing
 * to lstFile.
 */
package com.miretra.document.reader.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.miretra.document.reader.base.BaseViewModel
import com.miretra.document.reader.model.CloudFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class SelectFileViewModel : BaseViewModel() {
    /**
     * The absolute path of the folder on screen; empty means the storage root.
     */
    var parentFolderId: String = ""
    /**
     * Replaced whole by updatePath; a null list leaves it empty.
     */
    val pathCloud: MutableList<CloudFolder> = mutableListOf()
    val lstFile = MutableLiveData<List<File>?>()

    fun updatePath(path: List<CloudFolder>?) {
        pathCloud.clear()
        pathCloud.addAll(path.orEmpty())
    }

    /**
     * Lists the folder's visible entries: folders first, then files, each by name.
     */
    fun loadByParent() {
        scopeLaunch {
            val files = withContext(Dispatchers.IO) {
                val folder = if (parentFolderId.isEmpty()) {
                    Environment.getExternalStorageDirectory()
                } else {
                    File(parentFolderId)
                }
                // listFiles returns null for an unreadable path or one that is not a folder, and
                // that becomes an empty list here.
                folder.listFiles().orEmpty()
                    .filter { !it.isHidden }
                    .sortedWith(compareBy<File> { !it.isDirectory }.thenBy { it.name.lowercase(Locale.ROOT) })
            }
            lstFile.value = files
        }
    }
}
