/*
 * Lets the user browse folders, showing a trail of opened folders in a horizontal list and the
 * current folder's contents in a vertical list. Tapping a directory adds it to the trail and
 * reloads. Tapping a trail entry or going back moves to an earlier folder and reloads. Every
 * reload runs through loadData, which passes the trail to the view model before it loads by
 * parentFolderId, and the results come back through the observed lstFile. When key_is_cloud is
 * true, picking a file returns its path as a fragment result instead of opening it.
 */
package com.miretra.document.reader.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.CloudPathAdapter
import com.miretra.document.reader.adapter.ListFileAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.FragmentListFileBinding
import com.miretra.document.reader.model.CloudFolder
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.util.isDocument
import com.miretra.document.reader.util.isImage
import com.miretra.document.reader.util.isVideo
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.scrollToBottom
import com.miretra.document.reader.util.show
import com.miretra.document.reader.util.visible
import com.miretra.document.reader.viewmodel.SelectFileViewModel

class SelectFileFragment : BaseFragment<FragmentListFileBinding, SelectFileViewModel>(
    FragmentListFileBinding::inflate
) {

    var adapter: ListFileAdapter? = null

    private var pathAdapter: CloudPathAdapter? = null

    override fun viewModelClass(): Class<SelectFileViewModel> {
        return SelectFileViewModel::class.java
    }

    override fun initView() {
        // A missing argument or bundle counts as false, so file taps open a viewer by default.
        val isShort = arguments?.getBoolean("key_is_cloud") ?: false

        binding.llTool.visible()
        binding.toolbar.tvTitle.text = getString(R.string.label_storage)

        binding.toolbar.imgBack.onClick {
            handleBack()
        }

        pathAdapter = CloudPathAdapter({
            // Tapping the folder already shown does nothing. Otherwise the entry goes to
            // removePath, becomes the current folder and the list reloads.
            if (viewModel.parentFolderId != it.id) {
                pathAdapter?.removePath(it)
                viewModel.parentFolderId = it.id
                loadData()
            }
        })
        binding.rcPath.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcPath.adapter = pathAdapter

        adapter = ListFileAdapter {
            if (it.isDirectory) {
                viewModel.parentFolderId = it.absolutePath
                pathAdapter?.addData(CloudFolder(it.absolutePath, it.name))
                loadData()
            } else {
                // In pick mode only regular files are returned: the path goes under key_file_path
                // in the key_upload_file result and the fragment closes. Outside pick mode the
                // file type chooses the viewer, and other types only show a toast.
                if (isShort && it.isFile) {
                    val bundle = Bundle()
                    bundle.putString("key_file_path", it.absolutePath)
                    setFragmentResult("key_upload_file", bundle)
                    onBack()
                } else if (it.isDocument || it.isImage) {
                    openFileDetail(it)
                } else if (it.isVideo) {
                    openFileVideo(it)
                } else {
                    toast(R.string.format_not_support)
                }

            }
        }
        binding.rcView.adapter = adapter

        // When isCreate() is false and both checks pass, the trail is reset to a single root entry
        // named from cloud_root.
        if (!isCreate()) {
            if (MTCore.isn() && Cpc.kp()) {
                viewModel.pathCloud.clear()
                viewModel.pathCloud.add(
                    CloudFolder(
                        name = getString(R.string.cloud_root)
                    )
                )
            }
        }

        // The trail adapter shows pathCloud, whether it was just reset or kept from earlier.
        pathAdapter?.replaceAll(viewModel.pathCloud)
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden right away, and the reload goes through loadData like every
            // other navigation.
            binding.refreshLayout.isRefreshing = false
            loadData()
        }

        handleBackPress {
            handleBack()
        }
    }

    private fun handleBack() {
        activity?.let {
            // The ad uses MainActivity's loading view when the host is MainActivity, otherwise the
            // fragment's own.
            val viewLoading = if (it is MainActivity) it.viewLoading() else binding.viewLoadingAds.viewLoading
            AdsUtils.showAdsInter(
                "it_home",
                it, viewLoading
            ) {
                // Runs in the ad callback. A trail with zero or one entry closes the fragment.
                // With three entries, index 1 becomes the current folder and goes to removePath.
                val last = pathAdapter?.getData()
                if (last.isNullOrEmpty() || last.size == 1) {
                    onBack()
                } else {
                    val remove = last[last.size - 2] as CloudFolder
                    pathAdapter?.removePath(remove)
                    viewModel.parentFolderId = remove.id
                    loadData()
                }
            }
        }
    }

    /**
     * Loads the first listing once the view is set up.
     */
    override fun initView(view: View) {
        super.initView(view)
        loadData()
    }

    override fun initData() {
        // file list.
        viewModel.lstFile.observe(viewLifecycleOwner, Observer {
            // A null list counts as empty and is swapped for an empty list before it reaches the
            // adapter.
            val isEmpty = it.isNullOrEmpty()
            binding.llEmpty.root.show(isEmpty)
            binding.rcView.show(!isEmpty)
            adapter?.replaceAll(it ?: java.util.ArrayList())
        })
    }

    /**
     * The trail is passed to the view model before loadByParent, so the stored path matches the
     * folder being loaded.
     */
    private fun loadData() {
        binding.rcPath.scrollToBottom()
        pathAdapter?.updatePosition()
        viewModel.updatePath(pathAdapter?.getData())
        viewModel.loadByParent()
    }
}
