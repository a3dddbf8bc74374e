/*
 * Callback that wraps a path string in a File and hands it to the cloud fragment's video opener.
 */
package com.miretra.document.reader.ui.fragment

import java.io.File

class OpenVideoLambda(private val cloudFragment: CloudFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        cloudFragment.openFileVideo(File(path))
    }

}
