/*
 * Hosts a five-page ViewPager2 driven by the bottom navigation bar, plus a floating menu that
 * opens document templates. Page switches and template opens go through AdsUtils.showAdsInter, and
 * the actual action runs in its callback. The activity-scoped MainViewModel keeps the current tab
 * and sends back-press events through homeTab. Those events close the menu, return to home, or
 * apply a double-press exit rule. The fragment registers with MainActivity in onViewCreated and
 * unregisters in onDestroyView; on a purchase it hides the banner and notifies the visible page.
 */
package com.miretra.document.reader.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.Purchase
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.exitapp.ExitAdDialog
import com.miretra.document.reader.base.BaseFragmentNoneVM
import com.miretra.document.reader.callback.MainActivityCallBack
import com.miretra.document.reader.callback.PurchaseSuccessCallback
import com.miretra.document.reader.databinding.FragmentMainBinding
import com.miretra.document.reader.purchase.BillingApplication
import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.service.BaseServiceMessageFCM
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.show
import com.miretra.document.reader.viewmodel.MainViewModel
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import com.well.billing.FetchPurchaseListener

class MainFragment : BaseFragmentNoneVM<FragmentMainBinding>(FragmentMainBinding::inflate), MainActivityCallBack {

    /**
     * Scoped to the activity, so currentTab outlives this view and homeTab events come from the
     * activity side.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private var mainActivity: MainActivity? = null
    /**
     * The null check in initView creates and loads this dialog once per fragment instance, not on
     * every view recreation.
     */
    private var exitAdDialog: ExitAdDialog? = null
    /**
     * Time of the last "tap again" toast, used by showMessageBackPress.
     */
    private var exitTime = 0L
    private val pageAdapter by lazy { PageAdapter() }

    /**
     * Shows the badge only for a positive count: 0 hides it, 3 shows "3".
     */
    private fun hideViewNewApp(countApp: Int) {
        binding.tvNewApp.show(countApp > 0)
        if (countApp > 0) binding.tvNewApp.text = countApp.toString()
    }

    /**
     * The file type is passed to the template screen under key_file_type; the menu buttons send 2
     * for doc, 3 for xls and 4 for ppt.
     */
    private fun openTemplate(fileType: Int) {
        activity?.let {
            // Uses MainActivity's loading view when available, else this fragment's own.
            val viewLoading = if (it is MainActivity) it.viewLoading() else binding.viewLoadingAds.viewLoading
            AdsUtils.showAdsInter("it_create_file", it, viewLoading) {
                val bundle = Bundle()
                bundle.putInt("key_file_type", fileType)
                replaceFragment(R.id.templateFragment, bundle)
            }
        }
    }

    /**
     * A first press, or one more than 2000 ms after the last toast, shows the toast and restarts
     * the timer. For example, a toast at t=10000 and a press at t=11500 gives 1500, which is not
     * above 2000, so the activity finishes.
     */
    private fun showMessageBackPress(activity: Activity) {
        if (System.currentTimeMillis() - exitTime > 2000L) {
            toast(R.string.tab_again)
            exitTime = System.currentTimeMillis()
        } else {
            activity.finish()
        }
    }

    private fun switchFragment(index: Int) {
        val activity = activity
        // Skipping the current index means reselecting a tab neither shows an ad nor reloads the
        // page.
        if (activity != null && binding.viewPager.currentItem != index) {
            val viewLoading = if (activity is MainActivity) {
                (activity as MainActivity).viewLoading()
            } else {
                binding.viewLoadingAds.viewLoading
            }
            AdsUtils.showAdsInter("it_home", activity, viewLoading) {
                // The floating menu belongs only to pages 0–2 (home, recent, bookmark).
                binding.fabMenu.show(index <= 2)
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun initView() {
        activity?.apply {
            if (this is MainActivity) {
                mainActivity = this
            }
            if (AdsUtils.canShowAds(this, "nt_exit") && exitAdDialog == null) {
                exitAdDialog = ExitAdDialog(this)
                exitAdDialog?.loadNativeExit()
            }
        }
        binding.viewPager.adapter = pageAdapter
        // Swiping is off, so pages change only through the bottom bar and therefore through the ad
        // step.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 5 covers every page, so all five stay attached once created.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.isSaveEnabled = false
        // Uses the same rule as switchFragment, with the tab remembered in the view model.
        binding.fabMenu.show(viewModel.currentTab <= 2)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentTab = position
            }
        })
        binding.bottomView.setOnItemSelectedListener(this::onMenuItemSelected)
        binding.fabDoc.onClick { openTemplate(2) }
        binding.fabPpt.onClick { openTemplate(4) }
        binding.fabXls.onClick { openTemplate(3) }
        binding.fabMenu.setMenuListener(this::onMenuStateChanged)
        binding.view.onClick { binding.fabMenu.toggle(true) }
        binding.viewCrossEx.onClick { context?.let { CrossExchangeActivity.open(it, "MireTraReader_LIB") } }
        binding.ivPremiumHome.onClick { PurchaseActivity.startPurchase(context) }

        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner) { hideViewNewApp(it) }
        // Sets the badge from the stored count right away, before the LiveData emits.
        activity?.let { hideViewNewApp(CPCrossExPreferences.getInstance(it).getInt("key_new_app_cross_exchange", 0)) }

        BaseServiceMessageFCM.checkNotifyPermission(activity)
    }

    override fun onDestroyView() {
        mainActivity?.removeObserve(this)
        // The adapter outlives this view (back from a list screen makes a new one), so the old
        // pager lets it go before the new pager takes it.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Ads switched off (premium, offline, placement off) hide the banner; otherwise the banner
        // shows while it loads or holds an ad, as it decides itself.
        if (!AdsUtils.canShowAds(binding.bannerMain.context, "bn_main")) {
            binding.bannerMain.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with removeObserve in onDestroyView, so each view registers only once.
        mainActivity?.addObserve(this)
    }

    override fun purchaseSuccess() {
        super.purchaseSuccess()
        binding.bannerMain.gone()
        // getOrNull returns null instead of throwing if the current item is past the list.
        val fragment: Fragment? = pageAdapter.fragments.getOrNull(binding.viewPager.currentItem)
        // Only a page that is showing and implements the callback is told about the purchase.
        if (fragment != null && fragment is PurchaseSuccessCallback && fragment.isVisible) {
            fragment.onPurchaseSuccess()
        }
    }

    override fun initData() {
        // The checks run in order. An open menu is closed first. Otherwise a non-home tab goes to
        // home, and the selection change runs onMenuItemSelected. Only on home does the exit rule
        // apply. When exit ads are allowed, it is skipped while the exit dialog reports it is
        // showing.
        viewModel.homeTab.observe(viewLifecycleOwner) {
            when {
                binding.fabMenu.isOpened -> binding.fabMenu.toggle(true)
                binding.bottomView.selectedItemId != R.id.home -> binding.bottomView.selectedItemId = R.id.home
                else -> {
                    activity?.let {
                        if (AdsUtils.canShowAds(it, "nt_exit")) {
                            if (exitAdDialog?.isShowExitAds != true) showMessageBackPress(it)
                        } else {
                            showMessageBackPress(it)
                        }
                    }
                }
            }
        }
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // The user tab hides the cross-exchange and premium buttons; every other tab shows them.
        val isVisible = item.itemId != R.id.user
        binding.viewCrossEx.show(isVisible)
        binding.ivPremiumHome.show(isVisible)
        when (item.itemId) {
            R.id.home -> switchFragment(0)
            R.id.recent -> switchFragment(1)
            R.id.bookmark -> switchFragment(2)
            R.id.cloud -> switchFragment(3)
            R.id.user -> switchFragment(4)
        }
        // Returning true lets the bar mark the item selected even when switchFragment skipped or
        // is still waiting on the ad.
        return true
    }

    private fun onMenuStateChanged(isOpened: Boolean) {
        binding.view.show(isOpened)
    }

    /**
     * Fetches the current in-app purchases and consumes each one by its purchase token; if the
     * fetch fails, a toast is posted on the UI thread.
     */
    private fun handleConsume() {
        activity?.apply {
            Toast.makeText(this, "Xử lý Consume", Toast.LENGTH_SHORT).show()
            val application = BillingApplication.get(this)
            application.wellBilling?.fetchCurrentPurchase("inapp", object : FetchPurchaseListener {
                override fun onFetchPurchaseSuccess(purchaseList: MutableList<out Purchase>) {
                    runOnUiThread { }
                    for (purchase in purchaseList) {
                        application.wellBilling?.consumeInAppPurchased(purchase.purchaseToken, null)
                    }
                }

                override fun onFetchPurchaseFailed() {
                    runOnUiThread {
                        Toast.makeText(this@apply, "Không lấy được thông tin purchase", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    private inner class PageAdapter : FragmentStateAdapter(this@MainFragment) {

        /**
         * One instance per page, created with the adapter, in the same order as the menu indices
         * 0–4; purchaseSuccess reads this list directly.
         */
        val fragments = arrayListOf(HomeFragment(), HistoryFragment(), BookmarkFragment(), CloudFragment(), SettingFragment())

        override fun getItemCount(): Int = fragments.size

        /**
         * A position past the list gets a blank Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when {
                position < fragments.size -> fragments[position]
                else -> Fragment()
            }
        }

    }
}
