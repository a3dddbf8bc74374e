/*
 * Runs under Robolectric so that application resources, Configuration and LocaleList work in a JVM
 * test. The first two tests round-trip Music and NotificationAction through adapters from one
 * shared Moshi instance. They check which keys are required and that absent or null required
 * values raise JsonDataException. The last two tests check that ContextUtils lists its locales in
 * a fixed order, and that updateLocale changes both the returned context's configuration and the
 * process-wide default LocaleList, which the test puts back afterwards.
 */
package com.wellelor.xsmuic

import android.app.Application
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.wellelor.xsmuic.models.Music
import com.wellelor.xsmuic.models.NotificationAction
import com.wellelor.xsmuic.preferences.ContextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The music module's JSON models, read and written through Moshi as the module's preferences do,
 * and its locale helper.
 */
@RunWith(RobolectricTestRunner::class)
class MusicModuleTest {
    private val moshi = Moshi.Builder().build()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun musicGoesToJsonAndBack() {
        val adapter = moshi.adapter(Music::class.java)
        // All thirteen constructor arguments are set, one of them to null, so the equality check
        // after the round trip covers each one.
        val song = Music("Artist", 1999, 3, "Song", "song.mp3", 215000L, "Album", 42L, "Music/", null, "album", 1200, 1700000000)
        val json = adapter.toJson(song)
        assertEquals(song, adapter.fromJson(json))
        // Unknown keys are skipped; the nullable fields may be absent.
        val minimal = """{"year":2001,"track":1,"duration":5,"extra":[1,2],"launchedBy":"queue","startFrom":0,"dateAdded":7}"""
        assertEquals(Music(null, 2001, 1, null, null, 5L, null, null, null, null, "queue", 0, 7), adapter.fromJson(minimal))
        // The same minimal JSON without "launchedBy" must fail, and the message must name the
        // missing key rather than just report an error.
        val missing = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"year":2001,"track":1,"duration":5,"startFrom":0,"dateAdded":7}""")
        }
        assertTrue(missing.message!!.contains("launchedBy"))
    }

    @Test
    fun notificationActionGoesToJsonAndBack() {
        val adapter = moshi.adapter(NotificationAction::class.java)
        val action = NotificationAction("ic_play", "ic_pause")
        // The exact string fixes the written key order as first then second, while the next line
        // shows that reading accepts either order.
        assertEquals("""{"first":"ic_play","second":"ic_pause"}""", adapter.toJson(action))
        assertEquals(action, adapter.fromJson("""{"second":"ic_pause","first":"ic_play"}"""))
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"first":"ic_play"}""") }
        assertTrue(missing.message!!.contains("second"))
        // An explicit null for a required field is rejected just like an absent key.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"first":null,"second":"ic_pause"}""") }
    }

    @Test
    fun localesAreListedByTheirNames() {
        val locales = ContextUtils.getLocalesList(app.resources)
        // The keys are compared as an ordered list, so the map must keep this order, with "ru"
        // last rather than in alphabetical place.
        assertEquals(listOf("de", "en", "es", "fr", "it", "pt", "vi", "ru"), locales.keys.toList())
        assertEquals("Deutsch", locales["de"])
    }

    @Test
    fun updateLocaleGivesAContextInTheChosenLocale() {
        // Saved because updateLocale also replaces the process-wide default, which the finally
        // block restores so later tests do not run in German.
        val before = LocaleList.getDefault()
        try {
            val context = ContextUtils.updateLocale(app, Locale.GERMAN)
            assertEquals(Locale.GERMAN, context.resources.configuration.locales[0])
            assertEquals(Locale.GERMAN, LocaleList.getDefault()[0])
        } finally {
            LocaleList.setDefault(before)
        }
    }
}
