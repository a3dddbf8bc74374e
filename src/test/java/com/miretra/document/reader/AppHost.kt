package com.miretra.document.reader

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * What a device gives the app and Robolectric doesn't by itself: the app's uid mapped to its
 * package, the primary storage volume with the public folders in it, all-files access as the
 * user sets it in settings, and a network. Then the waits and taps the screen tests share.
 */
object AppHost {
    val app: android.app.Application
        get() = ApplicationProvider.getApplicationContext()

    fun prepareDevice() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        // Each test has its own storage folder, while FileProvider keeps the roots it read for the
        // whole process: they are read again for this device.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // As on a device, the public folders (Download, DCIM, ...) are in the primary storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    /**
     * All-files access as the settings screen leaves it (Robolectric starts with it allowed).
     */
    fun setAllFilesAccess(granted: Boolean) {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        val mode = if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    fun setOnline(online: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setDefaultNetworkActive(online)
        val network = manager.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
    }

    /**
     * A file under the emulated external storage, with its folders made.
     */
    fun storageFile(path: String, text: String = "x"): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile?.mkdirs()
            writeText(text)
        }

    /**
     * Runs the main looper until the condition holds, giving work on other threads (Room, file
     * copies) time to end; fails after five seconds.
     */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "the screen did not reach the expected state" }
            Thread.sleep(10)
        }
    }

    /**
     * The fragment of this type the activity holds, at any depth of child fragments.
     */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? {
        fun find(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it)) it else find(it.childFragmentManager)
        }
        return find(activity.supportFragmentManager)?.let(type::cast)
    }

    /**
     * Taps the anchor, then the entry with this label in the popup menu it opens.
     */
    fun chooseFromMenu(anchor: View, label: Int) {
        anchor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvItem)
        val text = app.getString(label)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == text }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
