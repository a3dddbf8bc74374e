/*
 * Shows the document files of one type, chosen by the "key_file_type" argument, in a list fed by
 * ListFileViewModel, and tints the header, status bar and empty view to match that type. initView
 * must read extensionType before its first loadFile, because every load passes it to the view
 * model. The view model publishes lstDocument and countFile, which initData's observers turn into
 * adapter data and empty-state visibility. Search, sort, refresh, rename and delete all end in
 * another loadFile or a countFile update. openFile records appPreference.lstFile's size so that
 * handleFileResult can reload only when that size has changed.
 */
package com.miretra.document.reader.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.DocumentFileAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.applovinads.adsnative.NativeSmall
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.databinding.FragmentListDocumentBinding
import com.miretra.document.reader.databinding.LayoutAdsItemBinding
import com.miretra.document.reader.databinding.MenuCloudSortBinding
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DialogFileDetailFragment
import com.miretra.document.reader.ui.dialog.DialogRenameFileFragment
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.setBgTint
import com.miretra.document.reader.util.show
import com.miretra.document.reader.util.textColor
import com.miretra.document.reader.viewmodel.ListFileViewModel
import java.io.File

class ListFileFragment : BaseFragment<FragmentListDocumentBinding, ListFileViewModel>(FragmentListDocumentBinding::inflate),
    DocumentFileAdapter.IFileListener {

    var adapter: DocumentFileAdapter? = null
    /**
     * Set in openFile and compared in handleFileResult, so a return from a file that left
     * appPreference.lstFile the same size skips the reload.
     */
    private var currentSize: Int = 0
    private val nativeMedium = NativeSmall()
    /**
     * 0 stands for the unfiltered list here: it shows the full FAB menu, and any value outside 1
     * to 5 keeps the default colours.
     */
    private var extensionType: Int? = 0

    override fun initView() {
        adapter = DocumentFileAdapter(this).apply {
            setSetupAds {
                showAdsNative(it)
            }
        }
        binding.rcView.adapter = adapter
        extensionType = arguments?.getInt("key_file_type") ?: 0
        // The FAB menu is hidden only for types 1 and 5; types 2, 3 and 4 match the three template
        // buttons below.
        binding.fabMenu.show(extensionType == 3 || extensionType == 2 || extensionType == 4 || extensionType == 0)
        // Defaults used for 0 and unknown types; case 2 keeps the doc colour and changes only the
        // empty-state image.
        var bg = R.color.doc
        var bgNoData = R.drawable.ic_no_data
        when (extensionType) {
            3 -> {
                bg = R.color.xls
                bgNoData =R.drawable.ic_no_xls
            }
            4 ->{
                bg = R.color.ppt
                bgNoData =R.drawable.ic_no_ppt
            }

            1 -> {
                bg = R.color.pdf
                bgNoData = R.drawable.ic_no_pdf
            }
            5 -> {
                bg = R.color.txt
                bgNoData =R.drawable.ic_no_txt
            }

            2 -> {
                bgNoData  = R.drawable.ic_no_doc
            }
        }
        requireActivity().window.apply {
            this?.statusBarColor = ContextCompat.getColor(requireContext(), bg)
        }
        requireActivity().window.apply {
            // The window is not resized when the keyboard opens; keyboard visibility reaches this
            // fragment through keyboardChange instead.
            this?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        binding.llHeader.setBgTint(bg)
        // Forced reload on entry, after extensionType is known.
        loadFile(true)
        binding.llEmpty.imgThumb.setImageResource(bgNoData)
        binding.llEmpty.tvNoResult.textColor(bg)

        binding.imgBack.onClick {
            handleBack()
        }
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the whole text as the keyword and reloads without forcing, so
            // clearing the box lists every file of the type again.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword = binding.edSearch.text.toString()
                loadFile()
            }
        })
        // Filtering has already happened on each edit, so the search or Enter key only hides the
        // keyboard and consumes the event.
        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.imgFilter.onClick {
            showSort()
        }
        binding.fabDoc.onClick {
            openTemplate(2)
        }
        binding.fabPpt.onClick {
            openTemplate(4)
        }
        binding.fabXls.onClick {
            openTemplate(3)
        }
        binding.fabMenu.setMenuListener { onExtensionToggle(it) }
        binding.view.onClick {
            binding.fabMenu.toggle(true)
        }

        handleBackPress {
            handleBack()
        }
    }

    /**
     * Shows the "it_home" interstitial and goes back from its callback; with no attached activity
     * nothing happens.
     */
    private fun handleBack() {
        activity?.let {
            // MainActivity supplies its own loading view; any other host uses the one in this
            // layout.
            val loadingView = if (it is MainActivity) it.viewLoading() else binding.viewLoadingAds.viewLoading
            AdsUtils.showAdsInter("it_home", it, loadingView) {
                onBack()
            }
        }
    }

    override fun keyboardChange(isOpen: Boolean) {
        super.keyboardChange(isOpen)
        context?.let {
            // The banner stays hidden while the keyboard is open, and otherwise shows only if the
            // "bn_list_doc" placement is allowed.
            binding.bannerListDoc.show(!isOpen && AdsUtils.canShowAds(it, "bn_list_doc"))
        }
    }

    private fun onRefresh() {
        // The spinner is cleared at once rather than when loading ends, and then a forced reload
        // runs.
        binding.refreshLayout.isRefreshing = false
        loadFile(true)
    }

    /**
     * For a fixed type the menu toggle opens that type's template directly, e.g. type 3 gives
     * openTemplate(3); only type 0 shows the overlay view while the menu is open.
     */
    private fun onExtensionToggle(open: Boolean) {
        if (extensionType != 0) {
            openTemplate(extensionType ?: 0)
        } else {
            binding.view.show(open)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unObserveSoftKeyboard in onStop, so keyboard callbacks arrive only while the
        // fragment is started.
        observeSoftKeyboard()
    }

    override fun onStop() {
        super.onStop()
        unObserveSoftKeyboard()
    }

    /**
     * The template screen receives the type under the same key this fragment reads its own type
     * from.
     */
    private fun openTemplate(i: Int) {
        val data = Bundle()
        data.putInt("key_file_type", i)
        replaceFragment(R.id.templateFragment, data)
    }

    override fun showDetail(file: File) {
        openDialogFragment(DialogFileDetailFragment(), Bundle().also {
            it.putString("key_file_path", file.absolutePath)
        })
    }


    /**
     * Called by the adapter for each ad row it binds; in the trailing callback the native view is
     * hidden and the "cp_exit" view is shown in its place.
     */
    private fun showAdsNative(viewBind: LayoutAdsItemBinding) {
        activity?.let {activity ->
            AdsUtils.showNativeAd(
                viewBind.nativeAdView,
                activity,
                R.color.transparent,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                nativeMedium,
                viewBind.viewAds,
                "nt_brown_file",
                8
            ) {
                viewBind.nativeAdView.visibility = View.GONE
                viewBind.nativeCpViewItem.visibility = View.VISIBLE
                viewBind.nativeCpViewItem.showView(
                    activity,
                    "cp_exit"
                )
            }
        }
    }

    override fun renameFile(file: File) {
        openDialogFragment(DialogRenameFileFragment(), Bundle().also {
            it.putString("key_file_path", file.absolutePath)
        })
    }

    override fun shareFile(file: File) {

    }

    /**
     * The list and counts change only when File.delete returns true; a failed delete leaves
     * everything unchanged.
     */
    override fun deleteFile(file: File) {
        showDialogDelete{
            run {
                if (file.delete()) {
                    adapter?.remove(file)
                    // With no document left the ad slot goes too, so the list ends empty as a
                    // load with no match does.
                    if (adapter?.itemCount == 1) adapter?.clear()
                    // The view model's list drops the file too, so it stays in step with the
                    // adapter.
                    viewModel.lstFile.remove(file)
                    // For example, one document plus its ad slot is 2 items; removing the document
                    // leaves 1, the clear leaves 0, and the countFile observer then shows the
                    // empty view.
                    viewModel.countFile.postValue(adapter?.itemCount)
                }
            }
        }
    }

    /**
     * Highlights the stored sort (1 date, 2 name, 3 size, anything else none), and each option
     * applies its sort and closes the popup.
     */
    private fun showSort() {
        showMenu<MenuCloudSortBinding>(binding.imgFilter, R.layout.menu_cloud_sort) { binding, window ->
            when (appPreference.localSort) {
                1 -> {
                    binding.tvDate.setBgTint(R.color.primary_10)
                    binding.tvDate.textColor(R.color.primary)
                    binding.tvName.setBgTint(R.color.transparent)
                    binding.tvName.textColor(R.color.black)
                    binding.tvSize.setBgTint(R.color.transparent)
                    binding.tvSize.textColor(R.color.black)
                }
                2 -> {
                    binding.tvName.setBgTint(R.color.primary_10)
                    binding.tvName.textColor(R.color.primary)
                    binding.tvDate.setBgTint(R.color.transparent)
                    binding.tvDate.textColor(R.color.black)
                    binding.tvSize.setBgTint(R.color.transparent)
                    binding.tvSize.textColor(R.color.black)
                }

                3 -> {
                    binding.tvSize.setBgTint(R.color.primary_10)
                    binding.tvSize.textColor(R.color.primary)
                    binding.tvDate.setBgTint(R.color.transparent)
                    binding.tvDate.textColor(R.color.black)
                    binding.tvName.setBgTint(R.color.transparent)
                    binding.tvName.textColor(R.color.black)
                }

                else -> {
                    binding.tvDate.setBgTint(R.color.transparent)
                    binding.tvDate.textColor(R.color.black)
                    binding.tvName.setBgTint(R.color.transparent)
                    binding.tvName.textColor(R.color.black)
                    binding.tvSize.setBgTint(R.color.transparent)
                    binding.tvSize.textColor(R.color.black)
                }
            }
            binding.tvDate.onClick {
                handleSort(1)
                window.dismiss()
            }
            binding.tvName.onClick {
                handleSort(2)
                window.dismiss()
            }
            binding.tvSize.onClick {
                handleSort(3)
                window.dismiss()
            }
        }
    }

    /**
     * Picking the sort already in use returns early with no reload; otherwise the choice is saved
     * before the unforced reload reads it.
     */
    fun handleSort(type: Int) {
        if (appPreference.localSort == type) return
        appPreference.localSort = type
        loadFile()
    }

    /**
     * The size snapshot is taken before the file opens, so handleFileResult can tell whether it
     * changed.
     */
    override fun openFile(file: File) {
        currentSize = appPreference.lstFile.size
        viewModel.insertHistory(file.absolutePath)
        openFileDetail(file)
    }

    override fun viewModelClass(): Class<ListFileViewModel> = ListFileViewModel::class.java
    /**
     * Unforced by default; initView, refresh and the rename result pass true.
     */
    private fun loadFile(reload: Boolean = false) {
        viewModel.loadFile(extensionType, requireContext(), reload)
    }

    override fun initData() {
        viewModel.lstDocument.observe(viewLifecycleOwner) {
            adapter?.setData(it)
        }

        viewModel.countFile.observe(viewLifecycleOwner) {
            // A count of 0 shows only the empty view, and any positive count shows only the list.
            binding.llEmpty.root.show(it == 0)
            binding.rcView.show(it > 0)
        }


        // Applies the name from the rename dialog; on failure an alert is shown and the list is
        // reloaded after it, and on success the list is reloaded after the two paths are passed
        // on.
        listenFragmentResult("key_rename") {
            val name = it.getString("key_file_name")
            adapter?.renameFile(name, {
                showDialogAlert {
                    loadFile(true)
                }
            }) { oldPath, newPath ->
                ListRenameLambda(this).invoke(oldPath, newPath)
                loadFile(true)
            }
        }
    }

    override fun handleFileResult(data: Intent?) {
        super.handleFileResult(data)

        // For example, with currentSize 5 and 6 entries now, the list is reloaded; with 5 it is
        // left as is.
        if (appPreference.lstFile.size != currentSize) {
            loadFile(true)
        }
    }
}
