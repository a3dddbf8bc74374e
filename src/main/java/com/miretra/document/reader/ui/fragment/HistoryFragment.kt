/*
 * Shows the document history as a list and handles the adapter's per-file actions. The view model
 * loads the list in initView(view) and again on each resume. Its lstDocument observer passes each
 * list to the adapter and switches between the empty view and the list. Detail and rename open
 * dialogs that receive the file path in a bundle. The rename dialog's answer returns under
 * "key_rename" and goes to the adapter. Opening a file first runs the interstitial ad flow, then
 * records the path in history and opens it.
 */
package com.miretra.document.reader.ui.fragment

import android.os.Bundle
import android.view.View
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.DocumentFileAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.applovinads.adsnative.NativeMedium
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.databinding.FragmentHistoryBinding
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DialogFileDetailFragment
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.util.Utils
import com.miretra.document.reader.util.show
import com.miretra.document.reader.viewmodel.HistoryViewModel
import java.io.File

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryViewModel>(
    BindingInflater
), DocumentFileAdapter.IFileListener {

    private val nativeMedium =  NativeMedium("nt_recent")
    /**
     * Nullable until initView creates it, so every use goes through ?. and is skipped while it is
     * null.
     */
    private var adapter: DocumentFileAdapter? = null

    override fun initData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. An empty list
        // shows llEmpty and hides rcView; a non-empty list does the reverse.
        viewModel.lstDocument.observe(viewLifecycleOwner) { list ->
            adapter?.setData(list)
            val hasFiles = list.isNotEmpty()
            binding.llEmpty.root.show(!hasFiles)
            binding.rcView.show(hasFiles)
        }

        listenFragmentResult("key_rename") { data ->
            val fileName = data.getString("key_file_name")
            // A taken name is refused with its message; a rename carries the history row and the
            // bookmark along.
            adapter?.renameFile(fileName, HistoryFileExistsLambda(this), HistoryRenameLambda(this))
        }
    }

    override fun initView() {
        showAds()

        // The new adapter is also stored in the field, so the observer and the rename result can
        // reach it.
        binding.rcView.setAdapter(DocumentFileAdapter(this)
            .also {
                this.adapter = it
            })
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        // Checked on each resume, so the ad container is hidden whenever Utils.isVip() is true.
        binding.viewAds.show(!Utils.isVip())
    }


    override fun showDetail(file: File) {
        val bundle = Bundle()
        bundle.putString("key_file_path", file.absolutePath)
        openDialogFragment(DialogFileDetailFragment(), bundle)
    }

    override fun renameFile(file: File) {
        val bundle = Bundle()
        bundle.putString("key_file_path", file.absolutePath)
        openDialogFragment(DialogRenameFileFragment(), bundle)
    }

    override fun shareFile(file: File) {}

    private fun showAds() {
        // apply makes the activity the receiver, so the fallback passes it to showView. Nothing is
        // shown while the fragment has no activity.
        activity?.apply {
            AdsUtils.showNativeAd(binding.nativeAdView, this, R.color.transparent,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_NATIVE_AD_UNIT_ID", nativeMedium, binding.viewAds,"nt_recent", 6){
                // Native ad unavailable: show the cross-promotion view instead
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewItem.visibility = View.VISIBLE
                binding.nativeCpViewItem.showView(this,"cp_recent")
            }
        }
    }

    override fun viewModelClass() = HistoryViewModel::class.java

    override fun initView(view: View) {
        super.initView(view)
        viewModel.loadData()
    }

    override fun openFile(file: File) {
        activity?.let {
            // Uses MainActivity's loading view when the fragment is hosted there, and the
            // fragment's own view otherwise. History is written only inside the callback, after
            // the ad flow finishes.
            AdsUtils.showAdsInter("it_home", it, if (it is MainActivity) it.viewLoading() else binding.viewLoadingAds.viewLoading) {
                val absolutePath = file.absolutePath
                viewModel.insertHistory(absolutePath)
                openFileDetail(file)
            }
        }

    }

    override fun deleteFile(file: File) {
        showDialogDelete {
            // The row is removed only when deletion succeeded; a failed delete leaves the list
            // unchanged. The reload then shows the empty view once the last row is gone.
            if (file.delete()) {
                adapter?.remove(file)
                viewModel.loadData()
            }
        }
    }

}
