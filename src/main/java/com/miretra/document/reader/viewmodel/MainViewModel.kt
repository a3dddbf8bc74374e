/*
 * Holds the main screen's tab state and counts the saved document paths by type for the caller.
 */
package com.miretra.document.reader.viewmodel

import com.miretra.document.reader.base.BaseViewModel
import com.miretra.document.reader.base.SingleLiveEvent
import com.miretra.document.reader.util.Const

class MainViewModel : BaseViewModel() {

    val homeTab = SingleLiveEvent<Boolean>()

    var currentTab = 0

    fun init() {

    }

    /**
     * Calls success with the total, then the PDF, DOC, XLS, TXT and PPT counts. Each path counts
     * once, under the first type it matches in that order, and a path that matches none counts
     * only in the total.
     */
    fun getNumFile(success: (Int, Int, Int, Int, Int, Int) -> Unit) {
        scopeLaunch {
            val lstPath = appPreference.lstFile
            var numPdf = 0
            var numDoc = 0
            var numXls = 0
            var numTxt = 0
            var numPpt = 0
            lstPath.forEach {
                when {
                    isEndWith(it, Const.PDF_EXTENSION) -> {
                        numPdf++
                    }
                    isEndWith(it, Const.DOC_EXTENSION) -> {
                        numDoc++
                    }
                    isEndWith(it, Const.XLS_EXTENSION) -> {
                        numXls++
                    }
                    isEndWith(it, Const.TEXT_EXTENSION) -> {
                        numTxt++
                    }
                    isEndWith(it, Const.PPT_EXTENSION) -> {
                        numPpt++
                    }
                }
            }
            success(lstPath.size, numPdf, numDoc, numXls, numTxt, numPpt)
        }
    }
}
