/*
 * Before each test the local account is signed in, and the test then calls CloudViewModel,
 * CloudRepository and the two services directly with that account's Drive. The tests check four
 * things: listing after sign-out hands back a sign-in intent; opening copies a file into the cache
 * under a cleaned Drive name; downloads pick a free name in Downloads and export sheets; upload
 * and download failures end with the error toast. create seeds Drive files, and download runs the
 * download service to completion and reads its result broadcast.
 */
package com.miretra.document.reader.cloud

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.repository.CloudRepository
import com.miretra.document.reader.service.CloudDownloadService
import com.miretra.document.reader.service.CloudUploadService
import com.miretra.document.reader.util.Const
import com.miretra.document.reader.util.driveOfSignedInAccount
import com.miretra.document.reader.util.toCloudFile
import com.miretra.document.reader.viewmodel.CloudViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.google.api.services.drive.model.File as DriveFile

/**
 * The rules and error paths under the Cloud tab: the view model, the repository and the services,
 * with the local account signed in through the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class CloudRulesTest {
    private val app get() = AppHost.app
    private lateinit var drive: Drive

    @Before
    fun signIn() {
        AppHost.prepareDevice()
        Robolectric.buildActivity(LocalSignInActivity::class.java).setup()
        drive = app.driveOfSignedInAccount()!!
    }

    @Test
    fun listingHandsOverTheSignInScreenWhenTheAccountIsNoLongerSignedIn() {
        val viewModel = CloudViewModel()
        viewModel.initCloud(app, drive)
        // The view model still holds the Drive from initCloud, but the account is now signed out.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()

        var consent: Intent? = null
        // The callback receives the consent Intent. The test expects it to target
        // LocalSignInActivity, with nothing listed and loading reset to false.
        viewModel.loadFileFromDrive(false) { consent = it }
        AppHost.idleUntil { consent != null }
        assertEquals(LocalSignInActivity::class.java.name, consent!!.component?.className)
        assertNull(viewModel.lstDocument.value)
        assertFalse(viewModel.loadingStatus.value!!)
    }

    @Test
    fun openingKeepsACacheCopyUnderTheDriveNameAndAFileGoneFromDriveOpensNothing() {
        val scan = create("Scan 1/2", "application/pdf", "pdf bytes")
        val photo = create("photo.jpg", "image/jpeg", "jpg bytes")
        val repository = CloudRepository(app, drive)

        // "Scan 1/2" becomes "Scan 1_2.pdf" in cacheDir. The slash is replaced and ".pdf" comes
        // from the PDF MIME type, while the bytes are the Drive content.
        val scanCopy = File(runBlocking { repository.openFile(scan) })
        assertEquals(File(app.cacheDir, "Scan 1_2.pdf"), scanCopy)
        assertEquals("pdf bytes", scanCopy.readText())
        // A name that already ends in ".jpg" keeps it and gets no second extension.
        assertEquals(File(app.cacheDir, "photo.jpg").path, runBlocking { repository.openFile(photo) })

        drive.files().delete(scan.id).execute()
        val viewModel = CloudViewModel()
        viewModel.initCloud(app, drive)
        var opened: String? = null
        // downloadFile sets loading to true at once. After the fetch of the deleted file fails,
        // loading returns to false and the open callback has not been called.
        viewModel.downloadFile(scan) { opened = it }
        assertTrue(viewModel.loadingStatus.value!!)
        AppHost.idleUntil { viewModel.loadingStatus.value == false }
        assertNull(opened)
    }

    @Test
    fun downloadTakesAFreeNameInDownloadsExportsSheetsAsXlsxAndReportsAFailure() {
        val report = create("Q1/Q2: report", "application/pdf", "report")
        val sheet = create("Plan", "application/vnd.google-apps.spreadsheet", "a,b")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // The two older copies take the base name and "(1)", so the new download lands at "(2)".
        // In "Q1/Q2: report", the slash and the colon each become an underscore, giving "Q1_Q2_
        // report".
        File(downloads, "Q1_Q2_ report.pdf").writeText("older")
        File(downloads, "Q1_Q2_ report(1).pdf").writeText("older")

        val saved = download(report.toCloudFile())
        assertEquals(File(downloads, "Q1_Q2_ report(2).pdf"), saved)
        assertEquals("report", saved!!.readText())
        // The spreadsheet type is exported and saved as "Plan.xlsx".
        assertEquals(File(downloads, "Plan.xlsx"), download(sheet.toCloudFile()))

        drive.files().delete(sheet.id).execute()
        // Once the file is deleted on Drive, the download yields no file and the cloud_error toast
        // shows.
        assertNull(download(sheet.toCloudFile()))
        assertEquals(app.getString(R.string.cloud_error), ShadowToast.getTextOfLatestToast())
        // The end is still announced, so the progress dialog closes.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == CloudDownloadService.ACTION_DOWNLOAD && it.hasExtra(Const.KEY_FILE_PATH) })
    }

    @Test
    fun uploadOfALocalFileThatIsGoneReportsTheErrorAndSendsNothing() {
        // This file is never created, so the service's read of it fails.
        val gone = File(Environment.getExternalStorageDirectory(), "Documents/gone.pdf")
        val intent = Intent(app, CloudUploadService::class.java)
            .putExtra("key_cloud_info", CloudFileInfo(gone.path, gone.name))
            .putExtra("key_parent_id", "")
        Robolectric.buildService(CloudUploadService::class.java, intent).create().startCommand(0, 1)

        AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.cloud_error) }
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == CloudUploadService.ACTION_UPLOAD })
        assertTrue(drive.files().list().execute().files.isEmpty())
    }

    @Test
    fun uploadOfAFileOfAnUnknownTypeSendsItsContent() {
        val local = AppHost.storageFile("Documents/notes.qqq", "my notes")

        // The ".qqq" extension matches no known type, and the test checks that the bytes still
        // arrive on Drive.
        val sent = runBlocking { CloudRepository(app, drive).uploadFile(local.path, "") }!!
        assertEquals("my notes", drive.files().get(sent.id).executeMediaAsInputStream().reader().readText())
    }

    /**
     * Uploads with the given metadata. The media part is always sent as text/plain, whatever
     * mimeType the metadata declares.
     */
    private fun create(name: String, mimeType: String, text: String): DriveFile =
        drive.files().create(
            DriveFile().setName(name).setMimeType(mimeType),
            ByteArrayContent("text/plain", text.toByteArray())
        ).execute()

    /**
     * Runs the download service as the row menu starts it; the saved file, or null when the
     * service ends without one.
     */
    private fun download(info: CloudFileInfo): File? {
        // Broadcasts are cleared first, so a result from an earlier download in the same test is
        // not read.
        shadowOf(app).clearBroadcastIntents()
        val intent = Intent(app, CloudDownloadService::class.java).putExtra("key_cloud_info", info)
        val controller = Robolectric.buildService(CloudDownloadService::class.java, intent).create()
        controller.startCommand(0, 1)
        // Waits until the service has called stopSelf; only then are its result broadcasts
        // complete.
        AppHost.idleUntil { shadowOf(controller.get()).isStoppedBySelf }
        val done = shadowOf(app).broadcastIntents.filter { it.action == CloudDownloadService.ACTION_DOWNLOAD }
        // On failure the last broadcast still carries KEY_FILE_PATH (see the assertion above), but
        // its string is null, so this returns null.
        return done.lastOrNull { it.hasExtra(Const.KEY_FILE_PATH) }?.getStringExtra(Const.KEY_FILE_PATH)?.let { File(it) }
    }

}
