/*
 * Drives the video player screen under Robolectric. One test starts it the way another screen
 * would and checks that the player holds the given file and shows its controls. One seeks, cycles
 * the activity through pause, stop, start and resume, and checks that the position survives. One
 * starts it with no file path and expects it to finish at once.
 */
package com.miretra.document.reader.docs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.R
import com.miretra.document.reader.ui.activity.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @Test
    fun thePlayerScreenOpensTheGivenFileWithItsControls() {
        AppHost.prepareDevice()
        val clip = AppHost.storageFile("Movies/clip.mp4")

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The start helper only fires an intent, so the recorded intent is replayed into a real
        // PlayerActivity; that way the test covers what start puts into it.
        PlayerActivity.start(caller, clip.path)
        val intent = shadowOf(caller).nextStartedActivity
        val screen = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

        val view = screen.findViewById<PlayerView>(R.id.playerView)
        assertEquals(Uri.fromFile(clip), view.player!!.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(view.useController)
        assertNotNull(view.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller))
    }

    @Test
    fun comingBackToThePlayerGoesOnFromWhereItWas() {
        AppHost.prepareDevice()
        val clip = AppHost.storageFile("Movies/clip.mp4")
        val intent = Intent(Docs.app, PlayerActivity::class.java).putExtra(PlayerActivity.KEY_VIDEO_PATH, clip.path)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val view = controller.get().findViewById<PlayerView>(R.id.playerView)
        view.player!!.seekTo(5_000)

        // Positions are in milliseconds, so 5_000 is five seconds; the full background-and-return
        // cycle must leave the player at that point, not back at zero.
        controller.pause().stop().start().resume()
        assertEquals(5_000, view.player!!.currentPosition)
    }

    @Test
    fun withoutAFileThePlayerScreenCloses() {
        val screen = Robolectric.buildActivity(PlayerActivity::class.java, Intent(Docs.app, PlayerActivity::class.java)).setup().get()

        assertTrue(screen.isFinishing)
    }
}
