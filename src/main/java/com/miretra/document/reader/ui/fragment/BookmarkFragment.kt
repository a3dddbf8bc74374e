/*
 * Lists the user's bookmarked documents from BookmarkViewModel and switches between the list and
 * an empty view as the data changes. Row actions come back from DocumentFileAdapter through
 * IFileListener: rename and details open dialogs keyed by the file path, delete removes the file,
 * and open runs an ad step first. A finished rename returns through the "key_rename" fragment
 * result, then goes to the adapter and the view model. Data is reloaded on each resume, and a
 * native ad sits above the list until a purchase hides it.
 */
package com.miretra.document.reader.ui.fragment

import android.os.Bundle
import android.view.View
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.DocumentFileAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.applovinads.adsnative.NativeMedium
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.callback.PurchaseSuccessCallback
import com.miretra.document.reader.databinding.FragmentBookmarkBinding
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DialogFileDetailFragment
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.show
import com.miretra.document.reader.viewmodel.BookmarkViewModel
import java.io.File

class BookmarkFragment :
    BaseFragment<FragmentBookmarkBinding, BookmarkViewModel>(FragmentBookmarkBinding::inflate),
    DocumentFileAdapter.IFileListener, PurchaseSuccessCallback {

    var adapter: DocumentFileAdapter? = null
    private val nativeMedium = NativeMedium("nt_bookmark")

    override fun initData() {
        // The observer follows the view lifecycle. An empty list shows llEmpty and hides rcView,
        // and any non-empty list does the reverse.
        viewModel.listBookmark.observe(viewLifecycleOwner) {
            adapter?.setData(it)
            val haveData = it.isNotEmpty()
            binding.llEmpty.root.show(!haveData)
            binding.rcView.show(haveData)
        }
        // The rename dialog sends its result here. The first callback shows the file-exists
        // message, and the second passes the old file and new name to the view model so the stored
        // record changes too.
        listenFragmentResult("key_rename") { result ->
            val name = result.getString("key_file_name")
            adapter?.renameFile(name, {
                toast(R.string.msg_file_exists)
            }) { oldFile, newName ->
                viewModel.updateDocument(oldFile, newName)
            }
        }
    }

    override fun initView() {
        showAds()
        adapter = DocumentFileAdapter(this)
        binding.rcView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This reload runs on every resume, so changes made in other screens appear when the user
        // comes back.
        viewModel.loadData()
        binding.viewAds.show(AdsUtils.canShowAds(binding.viewAds.context, "nt_bookmark"))
    }

    /**
     * The dialog receives the absolute path under "key_file_path" and answers through
     * "key_rename", which initData listens for.
     */
    override fun renameFile(file: File) {
        val bundle = Bundle().apply {
            putString("key_file_path", file.absolutePath)
        }
        openDialogFragment(DialogRenameFileFragment(), bundle)
    }

    override fun deleteFile(file: File) {
        showDialogDelete {
            // The row is removed only when the delete succeeds, so a failed delete leaves the list
            // unchanged. The reload then shows the empty view once the last row is gone.
            if (file.delete()) {
                adapter?.remove(file)
                viewModel.loadData()
            }
        }
    }

    override fun shareFile(file: File) {
    }

    override fun showDetail(file: File) {
        val bundle = Bundle().apply {
            putString("key_file_path", file.absolutePath)
        }
        openDialogFragment(DialogFileDetailFragment(), bundle)
    }

    override fun openFile(file: File) {
        // Nothing happens if the fragment has no activity. The loading view comes from
        // MainActivity when that is the host, otherwise from this fragment's layout.
        activity?.let { context ->
            val view = if (context is MainActivity) {
                context.viewLoading()
            } else binding.viewLoadingAds.viewLoading
            // The file opens only inside the callback, so it waits until the "it_home"
            // interstitial step has finished. Like any opened document, it goes to the top of the
            // Recent tab.
            AdsUtils.showAdsInter("it_home", context, view) {
                viewModel.insertHistory(file.absolutePath)
                openFileDetail(file)
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The data also loads here, so it can load once here and again in onResume.
        viewModel.loadData()
    }

    private fun showAds() {
        activity?.let {
            with(AdsUtils) {
                showNativeAd(
                    binding.nativeAdView,
                    it,
                    R.color.transparent,
                    "ca-app-pub-0000000000000000/0000000000",
                    "000000000",
                    nativeMedium,
                    binding.viewAds,
                    "nt_bookmark",
                    6
                ) {
                    binding.nativeAdView.visibility = View.GONE
                    binding.nativeCpViewItem.visibility = View.VISIBLE
                    binding.nativeCpViewItem.showView(it, "cp_bookmark")
                }
            }
        }
    }

    override fun viewModelClass(): Class<BookmarkViewModel> = BookmarkViewModel::class.java

    override fun onPurchaseSuccess() {
        super.onPurchaseSuccess()
        // The ad container is hidden right away, without waiting for the next resume check.
        binding.viewAds.gone()
    }
}
