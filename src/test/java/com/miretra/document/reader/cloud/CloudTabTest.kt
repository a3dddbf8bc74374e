/*
 * Runs the Cloud tab inside MainActivity from app start and covers sign-in, listing, sorting,
 * paging, folder navigation, opening, download, delete, upload and sign-out. When a step reaches
 * the integrity check, stopsAtTheGate asserts it ends there, and listBehindTheGate then makes the
 * view model calls that would have followed. seed records each created Drive file's id under its
 * name. Time moves two ways: looper idling moves the virtual clock, and sleeps move the real one,
 * because seed spaces out creation times and the sign-in button ignores quick repeat taps.
 */
package com.miretra.document.reader.cloud

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.CloudPathAdapter
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.service.CloudDownloadService
import com.miretra.document.reader.service.CloudUploadService
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.dialog.DialogDownloadFragment
import com.miretra.document.reader.ui.fragment.CloudFragment
import com.miretra.document.reader.util.driveOfSignedInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.google.api.services.drive.model.File as DriveFile

/**
 * The Cloud tab from the app's start, against the Drive and sign-in stand-ins. The integrity check
 * (MTCore.isn() in CloudFragment.loadData, CloudPathAdapter.removePath and the size of a row in
 * CloudFileAdapter) stays in force: a run that reaches it stops there, and runs go on behind it
 * with the view model calls loadData makes after it.
 */
@RunWith(RobolectricTestRunner::class)
class CloudTabTest {
    /**
     * Both fields are set by openCloudTab, which every test calls first.
     */
    private lateinit var main: MainActivity
    private lateinit var cloud: CloudFragment

    @Test
    fun signedOutTabAsksToSignInAndSigningInUsesTheLocalAccount() {
        openCloudTab()
        assertEquals(View.VISIBLE, cloud.binding.llNotLogin.root.visibility)
        assertEquals(View.GONE, cloud.binding.lLData.visibility)

        // openCloudTab does not go online, so this first tap only shows the connect-network toast
        // and signs nobody in.
        cloud.binding.llNotLogin.btLoginDrive.performClick()
        idle()
        assertEquals(main.getString(R.string.msg_connect_network), ShadowToast.getTextOfLatestToast())
        assertNull(GoogleSignIn.getLastSignedInAccount(main))
        Thread.sleep(250) // the button takes one tap per 200 ms

        signIn()
        assertTrue(GoogleSignIn.getLastSignedInAccount(main)?.email!!.isNotEmpty())
        assertEquals(View.GONE, cloud.binding.llNotLogin.root.visibility)
        assertTrue(cloud.binding.imgAvatar.isShown)
    }

    @Test
    fun listsFoldersFirstByDateAndTheSortMenuOrdersByName() {
        openCloudTab()
        signIn()
        // seed sleeps 3 ms after each file, so the creation order here is also the date order.
        seed("Reports", FOLDER)
        seed("Budget", SHEET, "a,b")
        seed("Deck", SLIDES, "deck")
        seed("Archive", FOLDER)
        seed("Inside", SLIDES, "x", parent = seeded.getValue("Reports"))

        listBehindTheGate()
        // Folders come before files, newest first within each group: Archive was created after
        // Reports, and Deck after Budget. Inside sits under Reports, so it is not listed at the
        // root.
        assertEquals(listOf("Archive", "Reports", "Deck", "Budget"), rowNames())

        cloud.binding.ivSortBy.performClick()
        idle()
        val menu = shadowOf(main.application).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.tvName).performClick()
        // The reload after a sort is asynchronous, so the wait checks both the first row and the
        // third. Name order keeps folders first and puts Budget before Deck, and the preference
        // stores 2 for it.
        AppHost.idleUntil { rowNames().first() == "Archive" && rowNames()[2] == "Budget" }
        assertEquals(listOf("Archive", "Reports", "Budget", "Deck"), rowNames())
        assertEquals(2, AppPreference(main).cloudSort)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        openCloudTab()
        signIn()
        // Creates "Sheet 00" through "Sheet 24"; only the first 20 rows arrive on the first page.
        repeat(25) { seed("Sheet %02d".format(it), SHEET, "$it") }
        listBehindTheGate()
        assertEquals(20, rowNames().size)

        // Scrolling far past the end loads the last 5 rows. The final row is "Sheet 00", the
        // oldest, and isLoadMore is false once no page remains.
        cloud.binding.rcView.scrollBy(0, 100_000)
        AppHost.idleUntil { rowNames().size == 25 }
        assertEquals("Sheet 00", rowNames().last())
        assertFalse(cloud.viewModel.isLoadMore)
    }

    @Test
    fun folderTapGoesDownAndBackAtTheRootGoesHome() {
        openCloudTab()
        signIn()
        seed("Reports", FOLDER)
        seed("Inside", SLIDES, "x", parent = seeded.getValue("Reports"))
        listBehindTheGate()

        // At the root, back leaves the tab, and 3 s of virtual time later the pager is on Home.
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(3)
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.cloud
        idleFor(3)
        // Tapping the folder row pushes "Reports" onto the breadcrumb and sets the parent folder
        // id before loadData reaches the check.
        stopsAtTheGate("loadData") { row(0).performClick() }
        val path = cloud.binding.rcPath.adapter as CloudPathAdapter
        assertEquals(listOf(main.getString(R.string.cloud_root), "Reports"), path.getData().map { it.name })
        assertEquals(seeded["Reports"], cloud.viewModel.parentFolderId)

        // The listing is then done by hand, and only "Inside" is in the folder.
        listBehindTheGate()
        assertEquals(listOf("Inside"), rowNames())

        // Up, by the root breadcrumb or by back, reaches the check in CloudPathAdapter.removePath.
        stopsAtTheGate("removePath") { cloud.binding.rcPath.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        stopsAtTheGate("removePath") { main.onBackPressedDispatcher.onBackPressed() }
    }

    @Test
    fun openingACloudDocumentDownloadsItIntoTheCacheAndOpensTheViewerWithoutBookmark() {
        openCloudTab()
        signIn()
        seed("Deck", SLIDES, "slides content")
        listBehindTheGate()

        // The tap downloads the presentation into the cache as "Deck.pptx" and starts the viewer
        // on that path with key_is_cloud set to true.
        row(0).performClick()
        val viewer = waitForStartedActivity(DetailDocumentActivity::class.java)
        val cached = File(main.cacheDir, "Deck.pptx")
        assertEquals(cached.path, viewer.data?.path)
        assertEquals("slides content", cached.readText())
        assertTrue(viewer.getBooleanExtra("key_is_cloud", false))

        // The viewer is built from that same intent. The bookmark view is looked up by its
        // resource name and is hidden for a cloud file.
        val screen = Robolectric.buildActivity(DetailDocumentActivity::class.java, viewer).setup().get()
        val bookmark = screen.findViewById<View>(
            screen.resources.getIdentifier("imv_activity_editor_bookmark", "id", screen.packageName)
        )
        assertEquals(View.GONE, bookmark.visibility)
    }

    @Test
    fun rowMenuDownloadSavesIntoDownloadsWithProgressInTheDialog() {
        openCloudTab()
        signIn()
        seed("Budget", SHEET, "a,b")
        listBehindTheGate()

        // Choosing Download shows DialogDownloadFragment with the file's name and starts
        // CloudDownloadService, which runStartedService then runs.
        chooseFromRowMenu(0, R.string.label_download)
        val dialog = cloud.childFragmentManager.findFragmentByTag("DialogDownloadFragment") as DialogDownloadFragment
        assertEquals("Budget", dialog.binding.tvName.text.toString())

        runStartedService(CloudDownloadService::class.java)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Budget.xlsx")
        // The wait lasts until the file exists and the dialog has been removed; the removed
        // dialog's binding still reads "100%".
        AppHost.idleUntil { saved.exists() && cloud.childFragmentManager.findFragmentByTag("DialogDownloadFragment") == null }
        assertEquals("a,b", saved.readText())
        assertEquals("100%", dialog.binding.tvProgress.text.toString())
        val last = shadowOf(main.application).broadcastIntents.last { it.action == CloudDownloadService.ACTION_DOWNLOAD }
        assertEquals(saved.path, last.getStringExtra("key_file_path"))
        assertEquals(main.getString(R.string.cloud_download_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowMenuDeleteRemovesTheFileAfterConfirmingAndShowsTheErrorWhenDriveFails() {
        openCloudTab()
        signIn()
        seed("Budget", SHEET, "a,b")
        seed("Deck", SLIDES, "deck")
        listBehindTheGate()

        // Row 1 is Budget, because Deck is newer and sits at row 0. tvYes confirms the delete in
        // the dialog that follows.
        chooseFromRowMenu(1, R.string.label_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        AppHost.idleUntil { rowNames() == listOf("Deck") }
        assertTrue(drive().files().list().execute().files.none { it.name == "Budget" })

        // Deleting Deck directly on Drive first makes the app's own delete fail: msg_error shows
        // and the row stays.
        drive().files().delete(seeded.getValue("Deck")).execute()
        chooseFromRowMenu(0, R.string.label_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.msg_error) }
        assertEquals(listOf("Deck"), rowNames())
    }

    @Test
    fun pickedFileIsUploadedIntoTheFolderOnScreenAndPutAtTheTopOfTheList() {
        openCloudTab()
        signIn()
        listBehindTheGate()
        // An empty root folder shows the empty view.
        assertEquals(View.VISIBLE, cloud.binding.llEmpty.root.visibility)
        val local = AppHost.storageFile("Documents/notes.pdf", "pdf bytes")

        // The picker (SelectFileFragment) is behind the check itself; this is the result it sends.
        main.supportFragmentManager.setFragmentResult("key_upload_file", bundleOf("key_file_path" to local.path))
        idle()
        val upload = runStartedService(CloudUploadService::class.java)
        // At the root, the parent id passed to the upload is the empty string.
        assertEquals("", upload.getStringExtra("key_parent_id"))
        // The new row shows its size, which is behind the check.
        stopsAtTheGate("populateData") { AppHost.idleUntil { cloud.adapter!!.itemCount == 1 && cloud.binding.rcView.isShown } }

        // The uploaded file is now the first row, and Drive holds it with the same bytes.
        assertEquals("notes.pdf", cloud.adapter!!.getData()[0].name)
        assertEquals(View.VISIBLE, cloud.binding.rcView.visibility)
        assertEquals(listOf("notes.pdf"), drive().files().list().execute().files.map { it.name })
        assertEquals("pdf bytes", drive().files().get(cloud.adapter!!.getData()[0].id).executeMediaAsInputStream().reader().readText())
    }

    @Test
    fun profileMenuShowsTheAccountAndSignOutReturnsToTheSignInView() {
        openCloudTab()
        signIn()
        seed("Deck", SLIDES, "deck")
        listBehindTheGate()
        val account = GoogleSignIn.getLastSignedInAccount(main)!!

        cloud.binding.imgAvatar.performClick()
        // The avatar opens a popup menu showing the signed-in account's name and email.
        idle()
        val menu = shadowOf(main.application).latestPopupWindow.contentView
        assertEquals(account.displayName, menu.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(account.email, menu.findViewById<TextView>(R.id.tvMail).text.toString())

        menu.findViewById<View>(R.id.tvLogout).performClick()
        idle()
        // Sign-out clears the account, shows the sign-in view and empties both the adapter and
        // lstDocument. The breadcrumb goes back to the root entry alone.
        assertNull(GoogleSignIn.getLastSignedInAccount(main))
        assertEquals(View.VISIBLE, cloud.binding.llNotLogin.root.visibility)
        assertEquals(View.GONE, cloud.binding.lLData.visibility)
        assertEquals(0, cloud.adapter!!.itemCount)
        assertNull(cloud.viewModel.lstDocument.value)
        assertEquals(1, (cloud.binding.rcPath.adapter as CloudPathAdapter).itemCount)
    }

    /**
     * The app started as a returning user, on the Cloud tab.
     */
    private fun openCloudTab() {
        // AppRun is called without online, so the app starts offline. The fragment is found by a
        // recursive search, and the Cloud tab is pager page 3.
        main = AppRun(firstOpen = false).run().last() as MainActivity
        cloud = findCloud(main.supportFragmentManager)!!
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.cloud
        idle()
        assertEquals(3, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    /**
     * Online, the sign-in button opens the sign-in screen, which signs the local account in; its
     * result reloads the tab, and the reload stops at the integrity check.
     */
    private fun signIn() {
        // Going online lets the button start the sign-in screen for a result. That screen's result
        // code and intent are then fed back to MainActivity by hand.
        AppHost.setOnline(true)
        cloud.binding.llNotLogin.btLoginDrive.performClick()
        val request = waitForStartedActivity(LocalSignInActivity::class.java)
        val screen = Robolectric.buildActivity(LocalSignInActivity::class.java, request).setup().get()
        val result = shadowOf(screen)
        stopsAtTheGate("loadData") { shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent) }
        assertEquals(View.VISIBLE, cloud.binding.lLData.visibility)
    }

    /**
     * What loadData does behind the check: the Drive of the signed-in account into the view model,
     * then the first page of the current folder.
     */
    private fun listBehindTheGate() {
        // The consent callback fails the test if it is called. Loading is done once the progress
        // view is hidden.
        cloud.viewModel.initCloud(main, drive())
        cloud.viewModel.loadFileFromDrive(false) { fail("Drive asked for consent: $it") }
        AppHost.idleUntil { cloud.binding.progress.visibility == View.GONE }
    }

    /**
     * Maps each seeded name to its Drive id; a later seed with the same name replaces the entry.
     */
    private val seeded = mutableMapOf<String, String>()

    /**
     * A file in the user's Drive (a Google type has no size, so its row shows no size).
     */
    private fun seed(name: String, mimeType: String, text: String? = null, parent: String = "root") {
        // Without text, only metadata is created, as for folders. The 3 ms sleep gives each file a
        // distinct creation time for date ordering.
        val metadata = DriveFile().setName(name).setMimeType(mimeType).setParents(listOf(parent))
        val create = if (text == null) {
            drive().files().create(metadata)
        } else {
            drive().files().create(metadata, ByteArrayContent("text/plain", text.toByteArray()))
        }
        seeded[name] = create.execute().id
        Thread.sleep(3)
    }

    /**
     * Fetched fresh from the signed-in account each time, so after sign-out the !! throws.
     */
    private fun drive(): Drive = main.driveOfSignedInAccount()!!

    private fun rowNames(): List<String> = cloud.adapter!!.getData().map { it.name }

    /**
     * idle comes first so the RecyclerView has bound its rows. The !! fails when that position is
     * not bound.
     */
    private fun row(position: Int): View {
        idle()
        return cloud.binding.rcView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Opens the row's more menu and lets 1 s of virtual time pass for the popup. It then clicks
     * the item whose tvName equals the string; first throws if no such item exists.
     */
    private fun chooseFromRowMenu(position: Int, title: Int) {
        row(position).findViewById<View>(R.id.imgMore).performClick()
        idleFor(1)
        val items = shadowOf(main.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvItem)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == main.getString(title) }
            .performClick()
        idle()
    }

    /**
     * Takes the next started service, which must be of the given type, runs create and
     * startCommand synchronously, and returns the intent.
     */
    private fun runStartedService(type: Class<out android.app.Service>): Intent {
        val intent = shadowOf(main.application).nextStartedService
        assertEquals(type.name, intent.component?.className)
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
        return intent
    }

    /**
     * Makes up to 300 rounds of 50 ms virtual time plus a 20 ms real sleep, about 15 s of virtual
     * time. Each round drains every pending for-result start and skips those of other types.
     */
    private fun waitForStartedActivity(type: Class<out Activity>): Intent {
        repeat(300) {
            // Time moves too: a loaded interstitial shows after a delay before navigation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            var next = shadowOf(main).nextStartedActivityForResult
            while (next != null) {
                if (next.intent.component?.className == type.name) return next.intent
                next = shadowOf(main).nextStartedActivityForResult
            }
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} was not started")
    }

    /**
     * The run reaches the integrity check (MTCore's natives are absent) in the method named and
     * stops there.
     */
    private fun stopsAtTheGate(where: String, action: () -> Unit) {
        // Frame 0 is the native isn, and frame 1 names the method that called it.
        val error = assertThrows(UnsatisfiedLinkError::class.java) { action() }
        assertEquals("isn", error.stackTrace[0].methodName)
        assertEquals(where, error.stackTrace[1].methodName)
    }

    /**
     * Searches depth-first through each fragment's child fragment manager.
     */
    private fun findCloud(fm: FragmentManager): CloudFragment? {
        for (fragment in fm.fragments) {
            if (fragment is CloudFragment) return fragment
            findCloud(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }


    /**
     * Runs the tasks already due without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the virtual clock in whole seconds, unlike InterstitialTest's idleFor, which takes
     * milliseconds.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    companion object {
        // These are the Drive MIME types for a folder, a spreadsheet and a presentation. In these
        // tests the spreadsheet and presentation are saved as .xlsx and .pptx.
        const val FOLDER = "application/vnd.google-apps.folder"
        const val SHEET = "application/vnd.google-apps.spreadsheet"
        const val SLIDES = "application/vnd.google-apps.presentation"
    }
}
