package com.miretra.document.reader.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.miretra.document.reader.R
import com.miretra.document.reader.model.CloudFileInfo
import com.miretra.document.reader.repository.CloudRepository
import com.miretra.document.reader.util.Const
import com.miretra.document.reader.util.driveOfSignedInAccount
import com.miretra.document.reader.util.serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Downloads a Drive file ("key_cloud_info") into the public Downloads folder under a free name,
 * broadcasting ACTION_DOWNLOAD with the progress (0..1) and, at the end, the local path (null when
 * the download failed).
 */
class CloudDownloadService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val info = intent?.serializable<CloudFileInfo>("key_cloud_info")
        val drive = driveOfSignedInAccount()
        if (info == null || drive == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        scope.launch {
            try {
                CloudRepository(this@CloudDownloadService, drive).downloadFile(info, { progress ->
                    sendBroadcast(Intent(ACTION_DOWNLOAD).setPackage(packageName).putExtra(Const.KEY_PROGRESS, progress))
                }) { path ->
                    sendBroadcast(
                        Intent(ACTION_DOWNLOAD).setPackage(packageName)
                            .putExtra(Const.KEY_PROGRESS, 1.0)
                            .putExtra(Const.KEY_FILE_PATH, path)
                    )
                    // The downloader reports the end on its own thread; a toast needs the main one.
                    scope.launch {
                        Toast.makeText(this@CloudDownloadService, R.string.cloud_download_success, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The end of the download without a file, so the progress dialog closes too.
                sendBroadcast(Intent(ACTION_DOWNLOAD).setPackage(packageName).putExtra(Const.KEY_FILE_PATH, null as String?))
                Toast.makeText(this@CloudDownloadService, R.string.cloud_error, Toast.LENGTH_SHORT).show()
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_DOWNLOAD = "com.pdf.action.download"
    }
}
