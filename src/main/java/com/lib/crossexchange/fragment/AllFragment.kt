/*
 * Shows the apps of the first category from the host activity's cross-exchange data in a list,
 * with a no-data view when there is nothing to show. initView first fills the list from the
 * LiveData's current value through initList, then observes the same LiveData so later values
 * replace the list; the reload button asks the activity to load again, and the result arrives here
 * through that observer.
 */
package com.lib.crossexchange.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding
import com.lib.crossexchange.model.CategoryCrossExchange

class AllFragment : BaseFragment<FragmentAllCrossExchangeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_all_cross_exchange
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.let {
            it.data?.observe(viewLifecycleOwner, Observer{
                // A null or empty list shows the no-data view; otherwise only the apps at index 0
                // are shown.
                if (!it.isNullOrEmpty()) {
                    crossExchangeAdapter.setData(it[0].apps)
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
            // A null current value leaves the no-data view as it is until the observer runs.
            val crossExchangeData = crossExchangeActivity.data.value as List<CategoryCrossExchange>?
            crossExchangeData?.let { crossExchange ->
                if (crossExchange.isNotEmpty()) {
                    crossExchangeAdapter.setData(crossExchange[0].apps)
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
