package com.miretra.document.reader.ui.dialog

import android.widget.Toast
import androidx.core.os.bundleOf
import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseDialogFragment
import com.miretra.document.reader.databinding.DialogRenameFileBinding
import com.miretra.document.reader.util.nameWithoutExt
import com.miretra.document.reader.util.onClick
import java.io.File

/**
 * Asks for a new name (without the extension) for the file named by "key_file_path" and sends it
 * as the "key_rename" result; the list that opened it renames the file.
 */
class DialogRenameFileFragment :
    BaseDialogFragment<DialogRenameFileBinding>(DialogRenameFileBinding::inflate) {

    override fun initView() {
        binding.imgDelete.onClick { binding.edFile.setText("") }
        binding.btnCancel.onClick { dismiss() }
        binding.btnSave.onClick {
            val name = binding.edFile.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.msg_name_empty, Toast.LENGTH_SHORT).show()
                return@onClick
            }
            setFragmentResult("key_rename", bundleOf("key_file_name" to name))
            dismiss()
        }
    }

    override fun initData() {
        val file = File(arguments?.getString("key_file_path").orEmpty())
        binding.edFile.setText(file.name.nameWithoutExt())
    }
}
