/*
 * Click action forwarding its bound java.io.File to the ListFileAdapter's onClick.
 */
package com.miretra.document.reader.adapter

import java.io.File

class ListFileClick(
    private val adapter: ListFileAdapter,
    private val file: File
) : () -> Unit {
    override fun invoke() {
        adapter.onClick.invoke(file)
    }
}
