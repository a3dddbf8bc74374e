package com.miretra.document.reader.docs

import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseApplication
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.service.RecursiveFileObserver
import com.miretra.document.reader.viewmodel.MainViewModel
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the document tests share: the app started to its main screen, the fragments on it, the
 * main looper run until a background load shows, and the storage observer Home makes.
 */
internal object Docs {
    val app: Application get() = AppHost.app

    /**
     * The app started as a returning user; each test gets a fresh history database.
     */
    fun startAtHome(): FragmentActivity {
        // The previous test's database may still be in use by its background work: it is only
        // let go, not closed, so that closing can't wait on that work.
        DataBaseManager.instance = null
        return AppRun(firstOpen = false).run().last() as FragmentActivity
    }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        all(supportFragmentManager).filterIsInstance<T>().last()

    fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Runs the main looper until the condition holds; loads run on IO threads.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /**
     * The observer as Home makes it, its events going to the main view model. With watch, the
     * storage root is watched: the step startWatching takes before the integrity gate.
     */
    fun observeLikeHome(activity: FragmentActivity, watch: Boolean): RecursiveFileObserver {
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val root = Environment.getExternalStorageDirectory().absolutePath
        val observer = RecursiveFileObserver(root) { event, file -> viewModel.notifyFile(event, file) }
        if (watch) observer.watchDirectory(root)
        BaseApplication.mFileObserver = observer
        return observer
    }

    fun stopObserving() {
        BaseApplication.mFileObserver?.stopWatching()
        BaseApplication.mFileObserver = null
    }

    /**
     * A tap after a pause, as a user taps the same view again: a view's clicks are debounced.
     */
    fun View.tap() {
        Thread.sleep(250)
        performClick()
    }

    fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    fun RecyclerView.names(): List<String> =
        rows().mapNotNull { it.findViewById<TextView?>(R.id.tvFileName)?.text?.toString() }

    fun RecyclerView.row(name: String): View =
        rows().first { it.findViewById<TextView?>(R.id.tvFileName)?.text == name }

    /**
     * Opens the row's menu and taps the entry with that title.
     */
    fun RecyclerView.tapMenu(name: String, title: Int) {
        row(name).findViewById<View>(R.id.imgMore).tap()
        settle()
        val popup: PopupWindow = shadowOf(app).latestPopupWindow
        val items = popup.contentView.findViewById<RecyclerView>(R.id.rvItem)
        items.rows().first { it.findViewById<TextView>(R.id.tvName).text == app.getString(title) }.performClick()
        settle()
    }
}
