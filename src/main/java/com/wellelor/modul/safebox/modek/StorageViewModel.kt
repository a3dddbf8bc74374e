/*
 * Tracks folder navigation with an undo stack and a redo stack, and keeps a list of selected
 * files. The top of the undo stack is the current folder. Each method changes the stack or list
 * inside its LiveData in place, then posts that same object so observers are told of the change.
 * Going to a new folder, or jumping back to an earlier one, clears redo.
 */
package com.wellelor.modul.safebox.modek

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.wellelor.modul.safebox.base.BaseViewModel
import java.io.File
import java.util.Stack

class StorageViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Folder paths in the order they were visited, oldest at the bottom; the top is the current
     * folder.
     */
    var stackFolderUndo = MutableLiveData(Stack<String>())
    var stackFolderRedo = MutableLiveData(Stack<String>())
    var lstFolderSelected = MutableLiveData<MutableList<File>>(mutableListOf())
    var totalFileInFolder = MutableLiveData<List<File>>(mutableListOf())

    val currentFolder: String
        get() {
            stackFolderUndo.value?.let {
                return if (it.isEmpty()) {
                    ""
                } else {
                    it.peek()
                }
            }
            return ""
        }

    /**
     * Joins every undo path from bottom to top with no separator, so ["/a", "/a/b"] gives
     * "/a/a/b".
     */
    val keyBundleStageRcv: String get() {
        val buffer = StringBuffer()
        stackFolderUndo.value?.forEach { value ->
            buffer.append(value)
        }
        return buffer.toString()
    }

    /**
     * Toggles the file in the selection, removing it if already present and adding it otherwise.
     */
    fun pushFolderSelected(path: File) {
        val data = lstFolderSelected.value
        if (data != null) {
            if (data.contains(path)) {
                data.remove(path)
            } else {
                data.add(path)
            }
            lstFolderSelected.postValue(data)
        }
    }

    fun cleanStackSelected() {
        lstFolderSelected.postValue(mutableListOf())
    }

    /**
     * Jumps back to an earlier folder by popping every entry above it, so [a, b, c] with a leaves
     * [a].
     */
    fun goToFolder(path: String) {
        stackFolderUndo.value?.apply {
            if (isNotEmpty()) {
                if (path == peek()) {
                    return
                }
            }
            while (true) {
                if (peek() != path) {
                    pop()
                } else {
                    break
                }
            }
            stackFolderUndo.postValue(this)
            stackFolderRedo.value?.clear()
        }
    }

    fun pushDataUndo(path: String?) {
        stackFolderUndo.value?.apply {
            if (isNotEmpty()) {
                if (path == peek()) {
                    return
                }
            }
            push(path)
            stackFolderUndo.postValue(this)
            stackFolderRedo.value?.clear()
        }
    }

    /**
     * When popUndo is true, moves the current folder onto redo to go back; otherwise moves the top
     * of redo back onto undo to go forward.
     */
    fun popDataStack(popUndo: Boolean) {
        val undo = stackFolderUndo.value
        val redo = stackFolderRedo.value
        if (popUndo) {
            redo?.push(undo?.pop())
        } else {
            undo?.push(redo?.pop())
        }
        stackFolderRedo.postValue(redo)
        stackFolderUndo.postValue(undo)
    }
}
