/*
 * Callback that asks the template fragment's view model to read the held template model. When the
 * view model calls back, it opens the resulting file in the fragment's detail view.
 */
package com.miretra.document.reader.ui.fragment

import com.miretra.document.reader.model.TemplateModel

class TemplateReadFileLambda(
    private val templateFragment: TemplateFragment,
    private val templateModel: TemplateModel
) : () -> Unit {
    override fun invoke() {
        templateFragment.viewModel.readFile(templateModel) {
            templateFragment.openFileDetail(it)
        }
    }

}
