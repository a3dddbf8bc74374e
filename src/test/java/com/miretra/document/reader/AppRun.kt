package com.miretra.document.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.miretra.document.reader.base.AppPreference
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would: the manifest's application is already created, then the
 * launcher activity, then every activity the app starts in turn, running the main looper through
 * each screen's waits. The integrity check (MTCore, Cpc) needs a native library that is absent, so
 * a run begins behind it: as a returning user, or as a first open after install. Online, the
 * screens may show ads.
 */
class AppRun(
    private val firstOpen: Boolean,
    private val screenDir: File? = null,
    private val online: Boolean = false
) {
    val started = mutableListOf<Activity>()
    val controllers = mutableListOf<ActivityController<Activity>>()

    fun run(maxScreens: Int = 6): List<Activity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppHost.prepareDevice()
        if (online) AppHost.setOnline(true)
        AppPreference(app).apply {
            isFirst = false
            countOpenApp = if (firstOpen) 0 else 1
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && started.size < maxScreens) {
            start(intent)
            intent = nextAppIntent(app)
            if (intent == null && online) {
                // Online, a screen may wait behind a full-screen ad, which on a device is an
                // activity of its own: when the ad closes, the screen comes back to the front.
                controllers.last().pause().resume()
                shadowOf(Looper.getMainLooper()).idle()
                intent = nextAppIntent(app)
            }
        }
        return started
    }

    /**
     * After the user's tap: starts the next activity the app asked for, as [run] does, or gives
     * null when it asked for none.
     */
    fun next(): Activity? =
        nextAppIntent(ApplicationProvider.getApplicationContext())?.let { start(it) }

    private fun start(intent: Intent): Activity {
        val activity = launch(intent)
        started += activity
        // A screen that finished itself is stopped and destroyed once the next is in front.
        controllers.dropLast(1).filter { it.get().isFinishing && !it.get().isDestroyed }
            .forEach { it.pause().stop().destroy() }
        println("Started: ${activity.javaClass.name}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        screenDir?.let { save(activity, File(it, "${started.size}-${activity.javaClass.simpleName}.png")) }
        return activity
    }

    /**
     * The next activity the app started itself; system screens it asked for (a permission
     * prompt, settings) are printed and passed over.
     */
    private fun nextAppIntent(app: android.app.Application): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.packageName == app.packageName) return next
            println("Asks the system: ${next.action}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    private fun save(activity: Activity, file: File) {
        val root: View = activity.window.decorView
        val width = 1080
        val height = 2280
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.path}")
    }
}
