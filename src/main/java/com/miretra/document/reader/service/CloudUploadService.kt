/*
 * Runs one Drive upload per start request on a main-thread coroutine scope. The outcome is
 * reported with toasts and, on success, a broadcast limited to this package. Each request calls
 * stopSelf with its own start id, and that only ends the service when no later start has arrived.
 * onDestroy cancels any upload still running.
 */
package com.miretra.document.reader.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.miretra.document.reader.R
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.repository.CloudRepository
import com.miretra.document.reader.util.driveOfSignedInAccount
import com.miretra.document.reader.util.serializable
import com.miretra.document.reader.util.toCloudFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Uploads a local file ("key_cloud_info": the local path in id, the name in name) into the Drive
 * folder "key_parent_id", then broadcasts "com.pdf.action.upload" with the new Drive file.
 */
class CloudUploadService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val info = intent?.serializable<CloudFileInfo>("key_cloud_info")
        // A request without a parent id passes an empty string to uploadFile and stamps that same
        // empty string on the broadcast result.
        val parentId = intent?.getStringExtra("key_parent_id").orEmpty()
        val drive = driveOfSignedInAccount()
        // Without the file info or a signed-in account's Drive, this start request ends at once.
        // START_NOT_STICKY keeps the system from recreating the service for it.
        if (info == null || drive == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Shown on the calling thread before the upload starts, so the user gets feedback even
        // while the coroutine waits.
        Toast.makeText(this, R.string.cloud_uploading, Toast.LENGTH_SHORT).show()
        scope.launch {
            // Any exception is logged and turned into null, which takes the error-toast branch
            // below instead of crashing the service.
            val uploaded = try {
                CloudRepository(this@CloudUploadService, drive).uploadFile(info.id, parentId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (uploaded != null) {
                // The Drive file is converted with toCloudFile and given the requested parent id,
                // then sent back under the same key the request used.
                val result = uploaded.toCloudFile().apply { this.parentId = parentId }
                sendBroadcast(Intent(ACTION_UPLOAD).setPackage(packageName).putExtra("key_cloud_info", result))
                Toast.makeText(this@CloudUploadService, R.string.cloud_upload_success, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@CloudUploadService, R.string.cloud_error, Toast.LENGTH_SHORT).show()
            }
            // Reached on both the success and the failure path, after the toast.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_UPLOAD = "com.pdf.action.upload"
    }
}
