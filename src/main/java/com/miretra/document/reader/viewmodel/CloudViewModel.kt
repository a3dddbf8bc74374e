package com.miretra.document.reader.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.miretra.document.reader.base.BaseViewModel
import com.miretra.document.reader.model.CloudFolder
import com.miretra.document.reader.repository.CloudRepository
import com.miretra.document.reader.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudViewModel : BaseViewModel() {
    val lstDocument = MutableLiveData<List<File>?>()
    val lstMoreDocument = MutableLiveData<List<File>?>()

    /**
     * The Drive id of the folder on screen; empty means My Drive's root.
     */
    var parentFolderId: String = ""
    val pathCloud: MutableList<CloudFolder> = mutableListOf()

    private var drive: Drive? = null
    private var repository: CloudRepository? = null
    private var nextPageToken: String? = null

    /**
     * True while the folder has a further page to load.
     */
    val isLoadMore: Boolean
        get() = nextPageToken != null

    fun initCloud(context: Context, drive: Drive) {
        this.drive = drive
        repository = CloudRepository(context, drive)
    }

    fun updatePath(path: List<CloudFolder>?) {
        pathCloud.clear()
        pathCloud.addAll(path.orEmpty())
    }

    /**
     * Loads the first page of the folder, or the next one when isLoadMore. When Drive needs the
     * user's consent, onNeedAuth gets the intent that asks for it.
     */
    fun loadFileFromDrive(isLoadMore: Boolean, onNeedAuth: (Intent) -> Unit) {
        val drive = drive ?: return
        val pageToken = if (isLoadMore) nextPageToken ?: return else null
        val parent = parentFolderId.ifEmpty { "root" }
        val orderBy = if (appPreference.cloudSort == Const.SORT_BY_NAME) "folder,name" else "folder,modifiedTime desc"
        loadingStatus.value = true
        scopeLaunch {
            try {
                val result = withContext(Dispatchers.IO) {
                    drive.files().list()
                        .setQ("'$parent' in parents and trashed = false")
                        .setOrderBy(orderBy)
                        .setFields("nextPageToken, files(${Const.DEFAULT_FIELD_QUERY})")
                        .setPageSize(PAGE_SIZE)
                        .setPageToken(pageToken)
                        .execute()
                }
                nextPageToken = result.nextPageToken
                if (isLoadMore) lstMoreDocument.value = result.files else lstDocument.value = result.files
            } catch (e: UserRecoverableAuthIOException) {
                onNeedAuth.invoke(e.intent)
            } finally {
                loadingStatus.value = false
            }
        }
    }

    /**
     * Fetches the file into the cache and hands its local path to onDone.
     */
    fun downloadFile(file: File, onDone: (String) -> Unit) {
        val repository = repository ?: return
        loadingStatus.value = true
        scopeLaunch {
            val path = repository.openFile(file)
            loadingStatus.value = false
            onDone.invoke(path)
        }
    }

    fun deleteFile(file: File, result: (Boolean) -> Unit) {
        val repository = repository ?: return
        scopeLaunch {
            val deleted = try {
                repository.deleteFile(file)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            result.invoke(deleted)
        }
    }

    /**
     * Forgets the account's Drive and its lists; the path goes back to the root alone.
     */
    fun logOut() {
        drive = null
        repository = null
        nextPageToken = null
        parentFolderId = ""
        lstDocument.value = null
        if (pathCloud.size > 1) pathCloud.subList(1, pathCloud.size).clear()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
