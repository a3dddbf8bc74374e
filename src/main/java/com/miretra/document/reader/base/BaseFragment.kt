/*
 * Extends the no-view-model base: after the parent initView, it gets the view model and ties its
 * loading, loading-dialog and message streams to the fragment's UI helpers.
 */
package com.miretra.document.reader.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel>(bindingFactory: (LayoutInflater) -> V) : BaseFragmentNoneVM<V>(bindingFactory) {
    /**
     * Override to true to share the view model among fragments of the same activity; it is read
     * only in initView.
     */
    open var useInstanceViewModel = false
    lateinit var viewModel: VM
    override fun initView(view: View) {
        super.initView(view)
        viewModel = ViewModelProvider(if (useInstanceViewModel) requireActivity() else this).get(
            viewModelClass()
        )
        // Using viewLifecycleOwner drops these observers when the view is destroyed, which
        // prevents duplicates after recreation.
        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.loadingDialog.observe(viewLifecycleOwner, {
            if (it)
                showLoadingDialog()
            else
                hideLoadingDialog()
        })
        viewModel.logOut.observe(viewLifecycleOwner, {

        })
        viewModel.message.observe(viewLifecycleOwner, {
            toast(it)
        })
    }


    abstract fun viewModelClass(): Class<VM>
}
