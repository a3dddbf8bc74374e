/*
 * Click action that passes its bound TemplateModel to the TemplateAdapter's onClick callback when
 * invoked.
 */
package com.miretra.document.reader.adapter

import com.miretra.document.reader.model.TemplateModel

class TemplateClick(
    private val adapter: TemplateAdapter,
    private val model: TemplateModel
) : () -> Unit {
    override fun invoke() {
        adapter.onClick.invoke(model)
    }
}
