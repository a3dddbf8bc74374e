package com.wellelor.modul.safebox.util

import com.miretra.document.reader.util.Const

/**
 * Document extensions by type, with the leading dot (".pdf"), as arrays for FileUtils. They are the
 * app's own lists (Const), so the safe box classifies documents the way the reader does.
 */
object FileConfig {
    val pdfFileExtension: Array<String> = Const.PDF_EXTENSION.toTypedArray()
    val wordlFileExtension: Array<String> = Const.DOC_EXTENSION.toTypedArray()
    val excelFileExtension: Array<String> = Const.XLS_EXTENSION.toTypedArray()
    val powerpointFileExtension: Array<String> = Const.PPT_EXTENSION.toTypedArray()
    val txtFileExtension: Array<String> = Const.TEXT_EXTENSION.toTypedArray()
    val fileExtension: Array<String> = Const.ALL_EXTENSION.toTypedArray()
}
