package com.miretra.document.reader.viewmodel

import com.miretra.document.reader.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
    /**
     * Scans storage for documents into the cached path list while the splash waits.
     */
    fun loadFileLocal(onDone: () -> Unit) {
        scopeLaunch {
            getAllFile()
            onDone.invoke()
        }
    }
}
