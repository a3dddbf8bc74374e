/*
 * Home screen that shows document counts per type and opens a file list for the tapped category
 * once storage access is in place. A tap stores a category code in type, then checks all-files
 * access on Android 11+ through the settings screen, or the runtime write permission on older
 * versions. When access is present, openListFile shows an interstitial (skipped on the first open
 * after returning from settings) and then navigates with type in the bundle. Before navigating, a
 * single file observer rooted at external storage is started, held in BaseApplication, and its
 * events go to the shared MainViewModel. onDestroy stops that observer and sets a companion flag
 * so the next instance restarts it in onCreate.
 */
package com.miretra.document.reader.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileObserver
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.applovinads.adsnative.NativeMedium
import com.miretra.document.reader.base.BaseApplication
import com.miretra.document.reader.base.BaseFragmentNoneVM
import com.miretra.document.reader.callback.PurchaseSuccessCallback
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.FragmentHomeBinding
import com.miretra.document.reader.service.RecursiveFileObserver
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DeniedPermissionDialog
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.show
import com.miretra.document.reader.viewmodel.MainViewModel

class HomeFragment : BaseFragmentNoneVM<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    PurchaseSuccessCallback {

    /**
     * Scoped to the host activity, so the counts and file events here are shared with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Set only after the all-files settings screen is launched, and read by openListFile to skip
     * the interstitial once on return before being cleared.
     */
    private var isReQuestPermission = false
    private val nativeMedium = NativeMedium("nt_home")

    override fun initData() {
        loadNumDocument()
        // Bound to viewLifecycleOwner so the observer goes away with the view, and every emission
        // recounts.
        viewModel.updateNumFile.observe(viewLifecycleOwner) {
            loadNumDocument()
        }
    }

    override fun initView() {
        showAds()
        // Category codes by row are 0 all, 1 pdf, 2 doc, 3 xls, 4 ppt, 5 txt and 6 storage, and
        // only code 6 leads to a different destination.
        binding.llAll.onClick {
            startStoragePermission(0)
        }
        binding.llDoc.onClick {
            startStoragePermission(2)
        }
        binding.llPdf.onClick {
            startStoragePermission(1)
        }
        binding.llTxt.onClick {
            startStoragePermission(5)
        }
        binding.llPpt.onClick {
            startStoragePermission(4)
        }
        binding.llXls.onClick {
            startStoragePermission(3)
        }

        binding.llStorage.onClick {
            startStoragePermission(6)
        }
    }

    override fun onGranted() {
        openListFile()
    }

    override fun onDenied() {
        DeniedPermissionDialog(requireContext(), getString(R.string.denied_permission_storage)).show()
    }

    private fun openListFile() {
        // On Android 11+, a grant coming back from settings opens the list at once. Every other
        // path waits for the interstitial to be dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isReQuestPermission) {
            isReQuestPermission = false
            openListFileIn()
        } else {
            showAdsInter {
                openListFileIn()
            }
        }
    }

    private fun openListFileIn() {
        // The observer starts before navigation so the opened screen can receive file changes
        // through the view model.
        startObserving()
        val bundle = Bundle()
        // Uses the last tapped code. For example, tapping llXls sets 3, so listFileFragment gets
        // key_file_type 3, while 6 selects selectFileFragment.
        bundle.putInt("key_file_type", type)
        replaceFragment(
            if (type == 6) R.id.selectFileFragment else R.id.listFileFragment,
            bundle
        )
    }

    private var type = 0
    private var isShowRate = false

    private fun showAds() {
        activity?.let {
            AdsUtils.showNativeAd(
                binding.nativeAdView,
                it,
                R.color.transparent,
                "YOUR_ADMOB_NATIVE_UNIT_ID",
                "YOUR_CP_NATIVE_UNIT_ID",
                nativeMedium,
                binding.viewAds,
                "nt_home",
                6,
                {
                    // This callback swaps the native ad view for nativeCpViewItem, which is shown
                    // with the cp_home placement.
                    binding.nativeAdView.visibility = View.GONE
                    binding.nativeCpViewItem.visibility = View.VISIBLE
                    binding.nativeCpViewItem.showView(it, "cp_home")
                }
            )
        }
    }

    private fun startObserving() {
        // Only one observer is created, and it is held by BaseApplication. It is released when this
        // fragment is destroyed and started again by the next instance, not on later opens.
        if (BaseApplication.mFileObserver == null) {
            val root = Environment.getExternalStorageDirectory()
            BaseApplication.mFileObserver = RecursiveFileObserver(
                root.absolutePath
            ) { event, file ->
                val name = when (event) {
                    FileObserver.MOVED_FROM -> ("MOVED_FROM")
                    FileObserver.MOVED_TO -> ("MOVED_TO")
                    FileObserver.CREATE -> ("CREATE")
                    FileObserver.DELETE -> ("DELETE")
                    FileObserver.DELETE_SELF -> ("DELETE_SELF")
                    FileObserver.MOVE_SELF -> ("MOVE_SELF")
                    else -> ""
                }
                // Every event is forwarded, including codes that map to an empty name, so the name
                // mapping does not filter what notifyFile receives.
                viewModel.notifyFile(event, file)
                if (name.isNotEmpty()) {
                    file.absolutePath
                }
            }
            BaseApplication.mFileObserver?.startWatching()
        }
    }

    private fun showAdsInter(onDismiss: () -> Unit) {
        activity?.let {
            // Uses MainActivity's loading overlay when hosted there, otherwise the fragment's own.
            val viewLoading = if (it is MainActivity) {
                it.viewLoading()
            } else {
                binding.viewLoadingAds.viewLoading
            }
            AdsUtils.showAdsInter(
                "it_home",
                it,
                viewLoading
            ) {
                // Set before navigating so that the next onStart of this fragment counts toward
                // the rate dialog.
                isShowRate = true
                onDismiss.invoke()
            }
        }
    }

    private fun startStoragePermission(type: Int) {
        // Stored before any permission branch so the open that follows, possibly after a settings
        // round trip, still knows the category.
        this.type = type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data =
                        Uri.parse(String.format("package:%s", requireActivity().packageName))
                    intentLauncher.launch(intent)
                    // Set only after a successful launch. If launching throws, the trace is
                    // printed and nothing opens.
                    isReQuestPermission = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                openListFile()
            }
        } else {
            // Below Android 11, only WRITE_EXTERNAL_STORAGE is checked. If it is missing, the
            // request is launched and nothing opens from here.
            if (!allPermissionGranted(STORAGE_PERMISSION)) {
                requestLauncher.launch(STORAGE_PERMISSION)
            } else {
                openListFile()
            }
        }
    }

    /**
     * Registered as a property initializer, since the Activity Result API needs registration
     * before the fragment is created.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The list opens only when access is now granted and both MTCore.isn() and Cpc.kp()
            // return true. Otherwise returning from settings does nothing.
            if (Environment.isExternalStorageManager() && MTCore.isn() && Cpc.kp()) {
                openListFile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag lives in the companion, so it carries over from an earlier instance's onDestroy
        // to this new instance.
        if (restartObserving) {
            restartObserving = false
            startObserving()
        }
    }

    override fun onDestroy() {
        BaseApplication.mFileObserver?.let {
            it.stopWatching()
            BaseApplication.mFileObserver = null
            // Set only when an observer existed, so onCreate restarts watching only if this
            // fragment had stopped it.
            restartObserving = true
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Ad area visibility is rechecked on every resume.
        binding.viewAds.show(AdsUtils.canShowAds(binding.viewAds.context, "nt_home"))
    }

    companion object {
        val STORAGE_PERMISSION = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private var restartObserving = false
    }

    override fun onPurchaseSuccess() {
        super.onPurchaseSuccess()
        binding.viewAds.gone()
    }

    fun loadNumDocument() {
        viewModel.getNumFile { all, pdf, doc, xl, txt, ppt ->
            val isCheck = all != 0
            binding.tvAll.show(isCheck)
            binding.tvPdf.show(isCheck)
            binding.tvDocx.show(isCheck)
            binding.tvPpt.show(isCheck)
            binding.tvTxt.show(isCheck)
            binding.tvXls.show(isCheck)

            binding.tvAll.text = all.toString()
            binding.tvPdf.text = pdf.toString()
            binding.tvDocx.text = doc.toString()
            binding.tvPpt.text = ppt.toString()
            binding.tvTxt.text = txt.toString()
            binding.tvXls.text = xl.toString()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isShowRate) {
            isShowRate = false
            // Starting from 0, the first two counted starts store 1 and then 2, and the third
            // shows the dialog and resets to 0, so the dialog appears on every third start after
            // an interstitial.
            var count = appPreference.countShowRate
            if (count >= 2) {
                showDialogRate()
                appPreference.countShowRate = 0
            } else {
                count++
                appPreference.countShowRate = count
            }
        }
    }
}
