/*
 * Listens for CloudDownloadService's ACTION_DOWNLOAD broadcasts while its view exists and mirrors
 * each progress value on a 0..100 bar and a percentage label. The receiver is registered in
 * initView and unregistered in onDestroyView, and that pairing must stay matched. The end of a
 * download is recognised by the presence of the file-path extra, whatever its value.
 */
package com.miretra.document.reader.ui.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.miretra.document.reader.base.BaseDialogFragment
import com.miretra.document.reader.databinding.DialogDownloadFileBinding
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.service.CloudDownloadService
import com.miretra.document.reader.util.Const
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.registerBroadcast
import com.miretra.document.reader.util.serializable

/**
 * Follows CloudDownloadService's progress for the file "key_cloud_info" and closes when the file
 * is saved. Closing it early leaves the download running.
 */
class DialogDownloadFragment :
    BaseDialogFragment<DialogDownloadFileBinding>(DialogDownloadFileBinding::inflate) {

    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Progress is a fraction. For example, 0.375 times 100 truncates to 37. A broadcast
            // without the progress extra, as on a failed download, reads as 0.
            val progress = intent.getDoubleExtra(Const.KEY_PROGRESS, 0.0)
            val percent = (progress * 100).toInt()
            binding.progressBar.progress = percent
            binding.tvProgress.text = "$percent%"
            // The service's last broadcast always carries this extra, null when the download
            // failed, so the dialog closes on success and on failure alike.
            if (intent.hasExtra(Const.KEY_FILE_PATH)) {
                // State loss is allowed because a broadcast can arrive after the host has saved
                // its state, when a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        binding.progressBar.max = 100
        binding.btnCancel.onClick { dismiss() }
        requireContext().registerBroadcast(progressReceiver, IntentFilter(CloudDownloadService.ACTION_DOWNLOAD))
    }

    override fun initData() {
        binding.tvName.text = arguments?.serializable<CloudFileInfo>("key_cloud_info")?.name
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(progressReceiver)
        super.onDestroyView()
    }
}
