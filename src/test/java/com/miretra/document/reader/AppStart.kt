package com.miretra.document.reader

import com.wellelor.modul.safebox.PrivateBoxActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: `mvn -q test -Dtest=AppStart` (add `-Dapp.firstOpen=true` for the
 * first open after install, or `-Dapp.safeBox=true` to open the safe box from the main screen).
 * It prints each activity the app starts and saves a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val firstOpen = System.getProperty("app.firstOpen") == "true"
        val run = AppRun(firstOpen, File("target/screens"))
        val screens = run.run()
        if (System.getProperty("app.safeBox") == "true") {
            PrivateBoxActivity.start(screens.last())
            run.next()
        }
    }
}
