/*
 * Callback that forwards the File it receives to the template fragment's detail opener.
 */
package com.miretra.document.reader.ui.fragment

import java.io.File

class TemplateOpenFileLambda(private val templateFragment: TemplateFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        templateFragment.openFileDetail(file)
    }

}
