/*
 * A read-only details dialog: OK only dismisses, and the four labels are filled once in initData
 * from the path argument.
 */
package com.miretra.document.reader.ui.dialog

import com.miretra.document.reader.base.BaseDialogFragment
import com.miretra.document.reader.databinding.DialogFileDetailBinding
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.toDate
import com.miretra.document.reader.util.toSize
import java.io.File

/**
 * Shows the name, path, size and date of the file named by "key_file_path".
 */
class DialogFileDetailFragment :
    BaseDialogFragment<DialogFileDetailBinding>(DialogFileDetailBinding::inflate) {

    override fun initView() {
        binding.btnOk.onClick { dismiss() }
    }

    override fun initData() {
        // A missing argument still yields a File. For a file that does not exist, lastModified
        // returns 0, so the date shown is the epoch start.
        val file = File(arguments?.getString("key_file_path").orEmpty())
        binding.tvName.text = file.name
        binding.tvPath.text = file.absolutePath
        binding.tvSize.text = file.toSize()
        binding.tvDate.text = file.lastModified().toDate("HH:mm dd/MM/yyyy")
    }
}
