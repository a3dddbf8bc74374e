/*
 * Screen that lists document templates in a grid, themed by a file type taken from the fragment
 * arguments. The type picks the toolbar title and a colour shared by the status bar and header,
 * and is handed to the view model before the adapter is built. Loading goes through
 * viewModel.loadData, and results reach the adapter only through the lstTemplate observer. Tapping
 * a template shows an interstitial ad and then runs the template-copy lambda.
 */
package com.miretra.document.reader.ui.fragment

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.TemplateAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.databinding.FragmentListFileBinding
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.viewmodel.TemplateViewModel

class TemplateFragment :
    BaseFragment<FragmentListFileBinding, TemplateViewModel>(FragmentListFileBinding::inflate) {
    var adapter: TemplateAdapter? = null
    override fun initView() {
        with(binding) {
            // Null when there are no arguments; a missing key reads as 0, so both cases fall to
            // the else branches.
            var type: Int? = arguments?.getInt("key_file_type")
            toolbar.tvTitle.text = when (type) {
                2 -> {
                    getString(R.string.label_new_word)
                }

                3 -> {
                    getString(R.string.label_new_sheet)
                }

                4 -> {
                    getString(R.string.label_new_slide)
                }

                else -> {
                    getString(R.string.label_empty)
                }
            }
            // For example, type 3 gives the title label_new_sheet and R.color.xls for both the
            // status bar and the header.
            val backgroundColor: Int = when (type) {
                2 -> {
                    R.color.doc
                }

                3 -> {
                    R.color.xls
                }

                4 -> {
                    R.color.ppt
                }

                else -> {
                    R.color.transparent
                }
            }
            requireActivity().window?.apply {
                // This colours the hosting activity's window, not only this fragment's views.
                this.statusBarColor = ContextCompat.getColor(requireContext(), backgroundColor)
            }
            toolbar.llHeader.setBackgroundResource(backgroundColor)

            viewModel.setType(type)
            adapter = TemplateAdapter { dataModel ->
                activity?.let {
                    // Nothing happens when the fragment has no activity; otherwise the copy runs
                    // only from the ad callback.
                    AdsUtils.showAdsInter("it_create_file", it, binding.viewLoadingAds.viewLoading) {
                        // The template is copied into a new document, which then opens in the
                        // viewer.
                        TemplateReadFileLambda(this@TemplateFragment, dataModel).invoke()
                    }
                }

            }
            // Two templates per row.
            rcView.layoutManager = GridLayoutManager(requireContext(), 2)
            rcView.adapter = adapter
            refreshLayout.setOnRefreshListener {
                // The spinner is cleared at once; new items arrive later through the lstTemplate
                // observer.
                refreshLayout.isRefreshing = false
                loadData()
            }

            toolbar.imgBack.onClick {
                onBack()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Templates are requested once the view exists, and again on each pull-to-refresh.
        loadData()
    }

    private fun loadData() {
        viewModel.loadData()
    }

    override fun initData() {
        // Scoped to the view lifecycle; each emission replaces the whole list, and is dropped
        // while the adapter is null.
        viewModel.lstTemplate.observe(viewLifecycleOwner) {
            adapter?.replaceAll(it)
        }
    }

    /**
     * Tells the base class which view model type to create.
     */
    override fun viewModelClass() = TemplateViewModel::class.java
}
