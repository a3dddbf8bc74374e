/*
 * Shows the apps of the second category from the host activity's cross-exchange data in a list,
 * with a no-data view when there is nothing to show. initView fills the list from the LiveData's
 * current value through initList and then observes the same LiveData for later values. The reload
 * button asks the activity to load again, and the result comes back through that observer.
 */
package com.lib.crossexchange.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding
import com.lib.crossexchange.model.CategoryCrossExchange

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_other_cross_exchange
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.let {
            it.data?.observe(viewLifecycleOwner, Observer{
                // Index 1 is read, so at least two categories are needed; a list holding one
                // category, such as [A], shows the no-data view.
                if (!it.isNullOrEmpty() && it.size >= 2) {
                    crossExchangeAdapter.setData(it[1].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun initList() {
        crossExchangeActivity?.let { crossExchangeActivity ->
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            // A null current value leaves the no-data view untouched.
            val crossExchangeData = crossExchangeActivity.data.value as List<CategoryCrossExchange>?
            crossExchangeData?.let { crossExchange ->
                if (crossExchange.size > 1) {
                    crossExchangeAdapter.setData(crossExchange[1].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }
}
