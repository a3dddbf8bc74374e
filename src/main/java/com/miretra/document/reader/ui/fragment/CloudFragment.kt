/*
 * Shows a Google Drive file browser for the signed-in Google account. loadData checks for the last
 * signed-in account, builds a Drive client limited to the drive.file scope and hands it to
 * CloudViewModel, whose lstDocument and lstMoreDocument LiveData fill the file list. pathAdapter
 * holds the chain of CloudFolder entries and must stay in step with viewModel.parentFolderId:
 * opening a folder, tapping an entry in that chain and pressing back each change both and then
 * call loadData again. Picked files are uploaded through CloudUploadService, downloads go through
 * CloudDownloadService or the view model, and a broadcast receiver inserts files it is told about
 * into the open folder's list.
 */
package com.miretra.document.reader.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.CloudFileAdapter
import com.miretra.document.reader.adapter.CloudPathAdapter
import com.miretra.document.reader.ads.AdsUtils
import com.miretra.document.reader.ads.applovinads.adsnative.NativeMedium
import com.miretra.document.reader.base.BaseFragment
import com.miretra.document.reader.callback.PurchaseSuccessCallback
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.FragmentCloudBinding
import com.miretra.document.reader.databinding.MenuCloudSortBinding
import com.miretra.document.reader.databinding.MenuProfileBinding
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.model.CloudFolder
import com.miretra.document.reader.service.CloudDownloadService
import com.miretra.document.reader.service.CloudUploadService
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DialogDownloadFragment
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.isDocument
import com.miretra.document.reader.util.isImage
import com.miretra.document.reader.util.isVideo
import com.miretra.document.reader.util.loadAvatar
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.registerBroadcast
import com.miretra.document.reader.util.scrollToBottom
import com.miretra.document.reader.util.setBgTint
import com.miretra.document.reader.util.setOnLoadMoreListener
import com.miretra.document.reader.util.show
import com.miretra.document.reader.util.textColor
import com.miretra.document.reader.util.toCloudFile
import com.miretra.document.reader.util.toCloudFolder
import com.miretra.document.reader.util.visible
import com.miretra.document.reader.viewmodel.CloudViewModel
import com.miretra.document.reader.viewmodel.MainViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

class CloudFragment :
    BaseFragment<FragmentCloudBinding, CloudViewModel>(FragmentCloudBinding::inflate),
    CloudFileAdapter.IFileCloudListener, PurchaseSuccessCallback {

    /**
     * Holds the Drive File rows: lstDocument replaces its contents and lstMoreDocument appends to
     * them.
     */
    var adapter: CloudFileAdapter? = null
    private var pathAdapter: CloudPathAdapter? = null
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Set by loadData from the last signed-in account; the back-press handler reads it to choose
     * between going up a folder and returning to the home tab.
     */
    private var isSignIn = false
    /**
     * Lets showAds run only once until onStop clears the flag, so repeated loadData calls from
     * folder navigation do not request the native ad again.
     */
    private var isLoadAds = false
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val nativeMedium = NativeMedium("nt_cloud")
    /**
     * Created in initReceiver, registered in initData and unregistered and set to null in
     * onDestroyView.
     */
    private var updateUIReceiver: BroadcastReceiver? = null

    override fun initData() {
        viewModel.lstDocument.observe(viewLifecycleOwner) {
            // A null list and an empty list both show the empty view and hide the list.
            val isVisibleEmpty = it.isNullOrEmpty()
            binding.llEmpty.root.show(isVisibleEmpty)
            binding.rcView.show(!isVisibleEmpty)
            // A null value clears the adapter by replacing its rows with an empty list.
            adapter?.replaceAll(it ?: ArrayList())
        }
        viewModel.lstMoreDocument.observe(viewLifecycleOwner) {
            // An empty next page is ignored, so the rows already shown stay as they are.
            if (!it.isNullOrEmpty()) {
                adapter?.addAll(it)
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction("com.pdf.action.upload")
        }
        // The receiver must exist before registerBroadcast, or null would be passed in its place.
        initReceiver()
        requireContext().registerBroadcast(updateUIReceiver, intentFilter)
        // Walking up folders happens only while tab 3 is current and the user is signed in; in
        // every other case back posts true to homeTab.
        handleBackPress {
            if (mainViewModel.currentTab == 3 && isSignIn) {
                handleBack()
            } else {
                mainViewModel.homeTab.postValue(true)
            }
        }
        listenFragmentResult("key_upload_file") {
            val path: String? = it.getString("key_file_path")
            if (!path.isNullOrEmpty()) {
                // The name is the text after the last slash, so "/storage/emulated/0/a.pdf" gives
                // "a.pdf", and a path with no slash gives an empty name. The upload goes to
                // whichever folder is open when the result arrives.
                val cloudFileInfo = CloudFileInfo(path, path.substringAfterLast("/", ""))
                val intentService =
                    Intent(requireContext(), CloudUploadService::class.java).putExtra(
                        "key_cloud_info",
                        cloudFileInfo
                    ).putExtra("key_parent_id", viewModel.parentFolderId)
                requireContext().startService(intentService)
            }
        }
    }

    private fun chooseFile() {
        val bundle = Bundle().apply {
            putBoolean("key_is_cloud", true)
        }
        replaceFragment(R.id.selectFileFragment, bundle)
    }

    private fun showAdsInter(action: () -> Unit) {
        activity?.let { ac ->
            val viewLoading = if (ac is MainActivity) {
                ac.viewLoading()
            } else {
                binding.viewLoadingAds.viewLoading
            }
            AdsUtils.showAdsInter("it_home", ac, viewLoading) {
                action.invoke()
            }
        }
    }

    private fun initReceiver() {
        updateUIReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // On API 33 and above the typed lookup is used. Older versions use the untyped
                // form with a safe cast, so an extra of another type becomes null and is ignored.
                val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("key_cloud_info", CloudFileInfo::class.java)
                } else {
                    intent.getSerializableExtra("key_cloud_info") as? CloudFileInfo
                }
                info?.let {
                    // Only files whose parentId matches the open folder are inserted; uploads to
                    // other folders appear when those folders are loaded.
                    if (it.parentId == viewModel.parentFolderId) {
                        adapter?.addData(0, it.toFile())
                        // A folder that was empty shows the list in place of the empty view.
                        binding.llEmpty.root.gone()
                        binding.rcView.visible()
                        // The scroll to the top runs through postDelay rather than at once, after
                        // the new item has been added at position 0.
                        postDelay {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    private fun handleBack() {
        val data = pathAdapter?.getData()
        // An empty chain or one holding only the root means there is nothing to go up to. With
        // [Root, A, B], the target is data[1] = A, and A's id becomes the parent before reloading.
        if (!data.isNullOrEmpty() && data.size != 1) {
            // Step back to the parent of the current folder
            val path = data[data.size - 2]
            pathAdapter?.removePath(path)
            viewModel.parentFolderId = path.id
            loadData()
        } else {
            mainViewModel.homeTab.postValue(true)
        }
    }

    override fun initView() {

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcPath.layoutManager = layoutManager

        // Tapping the entry for the folder already open does nothing; any other entry takes the
        // same steps as handleBack.
        pathAdapter = CloudPathAdapter { folder ->
            if (viewModel.parentFolderId != folder.id) {
                pathAdapter?.removePath(folder)
                viewModel.parentFolderId = folder.id
                loadData()
            }
        }

        // When isCreate() is false, the shared path is reset to a single root entry built only
        // from a name. Otherwise the chain already kept in the view model is shown again.
        if (!isCreate()) {
            viewModel.pathCloud.clear()
            viewModel.pathCloud.add(CloudFolder(name = getString(R.string.cloud_root)))
        }

        pathAdapter?.replaceAll(viewModel.pathCloud)
        binding.rcPath.adapter = pathAdapter

        adapter = CloudFileAdapter(this)
        binding.rcView.adapter = adapter

        binding.llNotLogin.btLoginDrive.onClick {
            signIn()
        }
        binding.rcView.setOnLoadMoreListener {
            // The next page is requested only while the view model reports more to load.
            if (viewModel.isLoadMore) {
                loadDriveFile(true)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; the progress view controlled by showLoading
            // and hideLoading shows the actual load.
            binding.refreshLayout.isRefreshing = false
            loadData()
        }

        binding.fabCreate.onClick {
            startStoragePermission()
        }

        binding.ivSortBy.onClick {
            showSort()
        }

        binding.imgAvatar.onClick {
            showProfile()
        }
    }

    private fun showProfile() {
        showMenu<MenuProfileBinding>(
            binding.imgAvatar, R.layout.menu_profile, com.well.designsystem.R.dimen.px300, 0
        ) { menu, popup ->
            binding.imgAvatar.setImageTintList(null)
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            menu.tvMail.text = account?.email
            menu.tvEmail.text = account?.email
            menu.tvHello.text = getString(R.string.cloud_display_name, "${account?.displayName}")
            menu.tvName.text = account?.displayName
            menu.imgAvatar.loadAvatar(account?.photoUrl)
            menu.imgThumb.loadAvatar(account?.photoUrl)
            menu.tvLogout.onClick {
                popup.dismiss()
                logOut()
            }
        }
    }

    private fun showSort() {
        showMenu<MenuCloudSortBinding>(
            binding.ivSortBy, R.layout.menu_cloud_sort
        ) { mBind, popUp ->
            val sort = appPreference.cloudSort
            mBind.apply {
                tvSize.gone()
                tvName.text = getString(R.string.label_name)
                tvDate.setBgTint(if (sort == 1) R.color.primary_10 else R.color.transparent)
                tvDate.textColor(if (sort == 1) R.color.primary else R.color.black)
                tvName.setBgTint(if (sort == 2) R.color.primary_10 else R.color.transparent)
                tvName.textColor(if (sort == 2) R.color.primary else R.color.black)
                tvDate.onClick {
                    popUp.dismiss()
                    handleSort(1)
                }
                tvName.onClick {
                    popUp.dismiss()
                    handleSort(2)
                }
            }
        }
    }

    fun handleSort(type: Int) {
        // Choosing the sort already stored returns early without reloading.
        if (appPreference.cloudSort == type) {
            return
        }
        appPreference.cloudSort = type
        loadDriveFile()
    }

    private fun signIn() {
        if (!isNetworkAvailable()) {
            toast(R.string.msg_connect_network)
            return
        }
        // The client has to be built before signInIntent is read; without it the launcher would
        // receive a null intent.
        initGso()
        val intent = googleSignInClient?.signInIntent
        signInLauncher.launch(intent)
    }

    private fun initGso() {
        // Asks for the drive.file scope along with email and profile, matching the scope of the
        // credential built in loadData.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.DRIVE_FILE)).requestEmail().requestProfile().build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // The ad container appears only when AdsUtils allows the nt_cloud placement and an
            // account is signed in.
            binding.viewAds.show(
                AdsUtils.canShowAds(it, "nt_cloud") && GoogleSignIn.getLastSignedInAccount(
                    requireContext()
                ) != null
            )
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        loadData()
    }

    private fun loadData() {
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        // Every navigation step and each sign-in result passes through here, so the login view and
        // the data view are toggled from the current account each time.
        isSignIn = account != null
        binding.viewAds.show(isSignIn)
        binding.llNotLogin.root.show(!isSignIn)
        binding.lLData.show(isSignIn)
        // When there is no account, or the MTCore.isn or Cpc.kp check fails, only the views are
        // toggled and Drive is not queried.
        if (!isSignIn || !MTCore.isn() || !Cpc.kp()) {
            return
        }
        if (!isLoadAds) {
            isLoadAds = true
            showAds()
        }
        binding.imgAvatar.loadAvatar(account?.photoUrl)
        // Rebuilds the sign-in client so logOut has one even when sign-in happened in an earlier
        // session.
        initGso()
        val credential = GoogleAccountCredential.usingOAuth2(
            context, setOf("https://www.googleapis.com/auth/drive.file")
        )
        credential.selectedAccount = account?.account

        val googleDriveService =
            Drive.Builder(NetHttpTransport(), GsonFactory(), credential).setApplicationName(
                getString(R.string.app_name)
            ).build()

        // The view model gets the Drive service and the current folder chain before the listing is
        // requested.
        binding.rcPath.scrollToBottom()
        viewModel.initCloud(requireContext(), googleDriveService)
        viewModel.updatePath(pathAdapter?.getData())
        pathAdapter?.updatePosition()

        loadDriveFile()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag lets the next loadData after the fragment restarts request the native
        // ad again.
        isLoadAds = false
    }

    fun logOut() {
        // Sign-out is asynchronous, so the views are refreshed only in its completion listener.
        // loadData then finds no account and shows the login view, and the folder chain is reset
        // from the view model. Nothing happens when no sign-in client exists.
        googleSignInClient?.signOut()?.addOnCompleteListener {
            loadData()
            viewModel.logOut()
            adapter?.clear()
            pathAdapter?.replaceAll(viewModel.pathCloud)
        }
    }

    private fun showAds() {
        activity?.apply {
            AdsUtils.showNativeAd(
                binding.nativeAdView,
                this,
                R.color.transparent,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                nativeMedium,
                binding.viewAds,
                "nt_cloud",
                6
            ) {
                // The trailing lambda swaps the native ad view for nativeCpViewItem, filled for
                // "cp_recent".
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewItem.visibility = View.VISIBLE
                binding.nativeCpViewItem.showView(this, "cp_recent")
            }
        }
    }

    private fun loadDriveFile(isLoadMore: Boolean = false) {
        viewModel.loadFileFromDrive(isLoadMore) {
            // When the view model needs further authorization it supplies an intent; authLauncher
            // reloads only if the user approves.
            authLauncher.launch(it)
        }
    }

    override fun hideLoading() {
        binding.progress.gone()
    }

    override fun showLoading() {
        binding.progress.visible()
    }

    private fun startStoragePermission() {
        // On API 30 and above, the fragment asks for all-files access instead of runtime storage
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager() && MTCore.isn() && Cpc.kp()) {
                // Tries the settings screen for this package first, then the general all-files
                // screen, and when both fail goes straight to file selection.
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + requireActivity().packageName)
                    intentLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        intentLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        chooseFile()
                    }
                }
            } else {
                chooseFile()
            }
        } else {
            // Below API 30 the runtime storage permissions from HomeFragment are requested, and
            // selection opens directly once they are granted.
            if (!allPermissionGranted(HomeFragment.STORAGE_PERMISSION)) {
                requestLauncher.launch(HomeFragment.STORAGE_PERMISSION)
            } else {
                chooseFile()
            }
        }
    }

    override fun downloadFile(file: File) {
        // The service and the progress dialog both receive the same CloudFileInfo built from the
        // Drive file.
        val cloudFileInfo = file.toCloudFile()
        val intent = Intent(requireContext(), CloudDownloadService::class.java).apply {
            putExtra("key_cloud_info", cloudFileInfo)
        }
        val bundle = Bundle()
        bundle.putSerializable("key_cloud_info", cloudFileInfo)
        requireContext().startService(intent)
        val dialog = DialogDownloadFragment()
        openDialogFragment(dialog, bundle)
    }

    override fun deleteFile(file: File) {
        showDialogDelete {
            // The row is removed only when the view model reports success; otherwise an error
            // toast is shown.
            viewModel.deleteFile(file) {
                if (it) {
                    adapter?.remove(file)
                } else {
                    toast(R.string.msg_error)
                }
            }
        }
    }

    override fun openFile(data: File) {
        // Documents and images open right after the interstitial and download. Videos also need a
        // supported player, and any other type that is not a folder is rejected.
        if (data.isDocument() || data.isImage()) {
            showAdsInter {
                viewModel.downloadFile(data) {
                    goToDocumentFragment(KEY_CLOUD_RECENT_FILE, it)
                }
            }
        } else if (data.isVideo()) {
            showAdsInter {
                viewModel.downloadFile(data) {
                    if (isVideoPlayerSupported(it)) {
                        goToDocumentFragment(KEY_CLOUD_RECENT_FILE, it)
                    } else {
                        toast(R.string.format_not_support)
                    }
                }
            }
        } else if (data.mimeType == "application/vnd.google-apps.folder") {
            pathAdapter?.addData(data.toCloudFolder())
            viewModel.parentFolderId = data.id
            loadData()
        } else {
            toast(R.string.format_not_support)
        }
    }

    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Reloads whatever the result is, because loadData reads the signed-in account itself.
        loadData()
    }

    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // File selection continues only when all-files access has been granted; if the user
        // returns without granting it, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                chooseFile()
            }
        }
    }


    override fun onPurchaseSuccess() {
        super.onPurchaseSuccess()
        // After a purchase the ad container is hidden for the rest of this view.
        binding.viewAds.gone()
    }

    override fun viewModelClass(): Class<CloudViewModel> {
        return CloudViewModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the receiver from initData so no broadcast reaches a binding whose view is
        // gone.
        updateUIReceiver?.apply {
            requireContext().unregisterReceiver(this)
        }
        updateUIReceiver = null
    }
}
