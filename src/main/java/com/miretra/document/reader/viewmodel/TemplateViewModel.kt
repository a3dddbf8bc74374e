/*
 * Serves document templates from the app's assets. loadData parses one JSON index and keeps the
 * list for the type chosen through setType. readFile copies a chosen asset into the public
 * Documents folder. setType should come before loadData, since a type that is unset or outside 2
 * to 4 publishes an empty list.
 */
package com.miretra.document.reader.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.miretra.document.reader.base.BaseViewModel
import com.miretra.document.reader.model.Template
import com.miretra.document.reader.model.TemplateModel
import com.miretra.document.reader.util.extension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TemplateViewModel : BaseViewModel() {
    val lstTemplate = MutableLiveData<List<TemplateModel>>()
    private var type: Int? = null

    /**
     * 2 Word, 3 Sheet, 4 Slide.
     */
    fun setType(type: Int?) {
        this.type = type
    }

    /**
     * Reads the bundled template list and keeps the chosen type's templates.
     */
    fun loadData() {
        scopeLaunch {
            val template = withContext(Dispatchers.IO) {
                // The whole index is parsed on the IO dispatcher, and use closes the reader even
                // when parsing throws.
                applicationContext.assets.open(TEMPLATE_DATA).bufferedReader().use {
                    Gson().fromJson(it, Template::class.java)
                }
            }
            // Switching type needs another loadData call, because the full index is not kept.
            lstTemplate.value = when (type) {
                2 -> template.lstDoc
                3 -> template.lstXls
                4 -> template.lstPpt
                else -> emptyList()
            }
        }
    }

    /**
     * Copies the template into a new document in Documents, named after the template and numbered
     * when that name is taken, then hands the new file to onDone.
     */
    fun readFile(model: TemplateModel, onDone: (File) -> Unit) {
        scopeLaunch {
            val file = withContext(Dispatchers.IO) {
                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                folder.mkdirs()
                val ext = model.file.extension()
                // The first candidate is the template title followed by the extension that
                // extension() returns for the asset name.
                var target = File(folder, model.title + ext)
                var index = 1
                // While a name is taken, the loop tries the title with " (1)", then " (2)" and so
                // on before the extension, stopping at the first free name.
                while (target.exists()) {
                    target = File(folder, "${model.title} ($index)$ext")
                    index++
                }
                // Both streams are closed by use, even if the copy fails partway.
                applicationContext.assets.open(model.file).use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                // The stored path list is read, extended with the new absolute path and written
                // back as a whole.
                appPreference.lstFile = appPreference.lstFile + target.absolutePath
                target
            }
            onDone.invoke(file)
        }
    }

    companion object {
        const val TEMPLATE_DATA = "template/template.json"
    }
}
