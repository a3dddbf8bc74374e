package com.miretra.document.reader.base

import android.content.Context
import android.os.Environment
import android.os.FileObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.room.entity.HistoryEntity
import com.miretra.document.reader.util.Const
import com.miretra.document.reader.util.isDocument
import com.utils.SharedPref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {
    val appPreference: AppPreference by inject(AppPreference::class.java)
    val dbManager: DataBaseManager by inject(DataBaseManager::class.java)
    val applicationContext: Context by inject(Context::class.java)
    val loadingStatus = SingleLiveEvent<Boolean>().apply { value = false }
    val loadingDialog = SingleLiveEvent<Boolean>().apply { value = false }
    val logOut = SingleLiveEvent<Boolean>().apply { value = false }
    val message = SingleLiveEvent<Any>()
    val updateNumFile = SingleLiveEvent<Boolean>()

    fun scopeLaunch(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Every launch carries handlerException, so an uncaught failure resets both loading flags
        // and is logged instead of reaching the default handler.
        viewModelScope.launch(dispatcher + handlerException()) {
            block()
        }
    }

    suspend fun getAllFile(): List<String> = withContext(Dispatchers.IO + handlerException()) {
        // postValue is used because this runs on an IO thread. If the scan throws, the handler
        // resets the flag to false.
        loadingStatus.postValue(true)
        val dir = Environment.getExternalStorageDirectory()
        val rootPath = dir.absolutePath
        val rootDirectory = File(rootPath)
        val lst = getListFile(rootDirectory, Const.ALL_EXTENSION)
        loadingStatus.postValue(false)
        // This cached path list is the one notifyFile edits in place, so it is only rebuilt by a
        // full scan.
        appPreference.lstFile = lst.map { it.absolutePath }
        appPreference.lstFile
    }

    suspend fun getListFile(file: File, ext: List<String>): List<File> =
        withContext(Dispatchers.IO) {
            val lstFile = arrayListOf<File>()
            // listFiles returns null for a non-directory or an unreadable directory, which yields
            // an empty list rather than an error.
            val lst = file.listFiles() ?: return@withContext lstFile
            lst.forEach {
                // A failure on one entry skips only that entry, so the rest of the directory is
                // still scanned.
                try {
                    if (it.isDirectory) {
                        lstFile.addAll(getListFile(it, ext))
                    } else if (it.isFile) {
                        if (isEndWith(it.absolutePath, ext)) {
                            lstFile.add(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return@withContext lstFile
        }

    /**
     * Plain suffix match, case-sensitive, true on the first hit. An empty extension list always
     * gives false.
     */
    fun isEndWith(file: String, lstExtension: List<String>): Boolean {
        lstExtension.forEach {
            if (file.endsWith(it)) {
                return true
            }
            val file = File(file)
        }
        return false
    }

    open fun handlerException(
        actionFail: ((exception: Throwable) -> Unit?)? = null
    ): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingStatus.apply {
                    postValue(false)
                }
                loadingDialog.apply {
                    postValue(false)
                }
                exception.printStackTrace()
                // Runs after the loading flags have been reset.
                actionFail?.invoke(exception)
            }
        }

    fun notifyFile(event: Int, file: File) {
        val lstPath = appPreference.lstFile.toMutableList()
        val path = file.absolutePath
        // A moved document, or a directory that prefixes any cached path, triggers a full rescan.
        // Any other move changes nothing.
        if (event == FileObserver.MOVED_FROM) {
            val isFileDocument = file.isDocument
            val isNeedReloadData =
                if (isFileDocument) {
                    true
                } else {
                    val isDirectory = file.isDirectory
                    if (isDirectory) {
                        lstPath.any { isDocument -> isDocument.startsWith(path) }
                    } else {
                        false
                    }
                }
            if (isNeedReloadData) {
                scopeLaunch { getAllFile() }
            }
        } else if (event == FileObserver.CREATE) {
            if (file.isDocument) {
                lstPath.add(path)
            }
            // Written back and signalled even when the created file is not a document.
            appPreference.lstFile = lstPath
            updateNumFile.postValue(true)
        } else if (event == FileObserver.DELETE) {
            if (file.isDocument) {
                // Removes every duplicate of the path, not just the first.
                lstPath.removeIf { it == path }
            }
            if (file.isDirectory) {
                // For a directory, every cached path starting with its path is dropped.
                lstPath.removeIf { it.startsWith(path) }
            }
            appPreference.lstFile = lstPath
            updateNumFile.postValue(true)
        }
    }

    fun <T> MutableLiveData<T>.notifyObserver() {
        // Reassigning the same value re-dispatches it to observers. As a setValue call, it must
        // run on the main thread.
        value = value
    }

    fun renameHistory(oldPath: String, newPath: String) {
        scopeLaunch(Dispatchers.IO) {
            val dao = dbManager.historyDao()
            val history = dao.getHistoryByPath(oldPath)
            // With no history row, only the bookmark is renamed. The path is the key, so the row
            // under the old path goes and one under the new path, with the same time, comes in.
            if (history != null) {
                dao.deleteHistory(history)
                history.path = newPath
                dbManager.historyDao().insertHistory(history)
            }
            val sharePref = SharedPref.get(applicationContext)
            sharePref.renameBookmark(oldPath, newPath)
        }
    }

    fun deleteHistory(path: String) {
        scopeLaunch {
            withContext(Dispatchers.IO) {
                val dao = dbManager.historyDao()
                val history = HistoryEntity(path = path)
                dao.deleteHistory(history)
            }
        }
    }

    fun insertHistory(path: String) {
        scopeLaunch {
            val model = HistoryEntity(path, System.currentTimeMillis())
            dbManager.historyDao().insertHistory(model)
        }
    }
}
