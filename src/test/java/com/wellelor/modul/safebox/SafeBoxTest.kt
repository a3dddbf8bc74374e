/*
 * Drives PrivateBoxActivity as PrivateBoxActivity.start opens it. Robolectric records activity
 * starts without launching them, so the helpers build each started picker themselves (next, build)
 * and hand its result back to the parent (result), or answer the add button with a ready result
 * (pick). Test files are made by media(), which inserts a MediaStore row and writes the file at
 * the path the provider reports. Hidden copies are expected under filesDir/SafeBox/Images, Videos
 * or Audio. Moves run off the main thread and are awaited with waitFor. Two hand-made content
 * providers answer the album query and the removable card's document tree; the last tests cover
 * the module's message dialog, security answer, song table and size text.
 */
package com.wellelor.modul.safebox

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.miretra.document.reader.AppHost
import com.wellelor.modul.safebox.base.DialogMessage
import com.wellelor.modul.safebox.modek.AnswerQuestion
import com.wellelor.modul.safebox.modek.Database
import com.wellelor.modul.safebox.modek.QuestionViewModel
import com.wellelor.modul.safebox.modek.Song
import com.wellelor.modul.safebox.util.FileUtils as Sizes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

/**
 * The safe box as PrivateBoxActivity.start opens it: its three lists, the pickers behind the add
 * button and the move of the picked files into the box; then the module's helpers (message
 * dialog, security answer, song table, sizes).
 */
@RunWith(RobolectricTestRunner::class)
class SafeBoxTest {
    /**
     * A getter, so each use reads AppHost.app again and gets the current test's application.
     */
    private val app get() = AppHost.app

    /**
     * JUnit creates the folder before each test and deletes it afterwards. It holds the removable
     * card's files.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun device() = AppHost.prepareDevice()

    @Test
    fun opensWithThreeTabsListingTheHiddenFiles() {
        // Written straight into the box's picture folder, so the list shows it without any pick.
        val picture = File(app.filesDir, "SafeBox/Images/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val box = open()

        val tabs = box.findViewById<TabLayout>(R.id.tab_private)
        assertEquals(listOf("Pictures", "Videos", "Audio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, rows(box.findViewById(R.id.rcv_picture_private)).size)
        assertEquals(View.GONE, box.findViewById<View>(R.id.ll_not_found).visibility)
        tabs.getTabAt(1)!!.view.performClick()
        idle()
        // Every page has its own ll_not_found. The activity-wide findViewById would return the
        // first one, so the lookup is made from the video list's parent.
        val videoPage = box.findViewById<View>(R.id.rcv_video_private).parent as View
        assertEquals(View.VISIBLE, videoPage.findViewById<View>(R.id.ll_not_found).visibility)
        assertTrue(picture.exists())
    }

    @Test
    fun hidesPicturesPickedFromOneFolder() {
        // Two images in DCIM and one in Pictures, so the folder list should show two buckets with
        // counts 2 and 1.
        val dcim = listOf(image("DCIM/", "one.jpg"), image("DCIM/", "two.jpg"))
        val other = image("Pictures/", "three.jpg")
        val box = open()

        box.findViewById<View>(R.id.fab_add).performClick()
        val picker = next<PickItemHideActivity>(box, PrivateBoxActivity.PICK_IMAGE_CODE)
        val folders = rows(picker.findViewById(R.id.rcv_dir_item_hide))
        // Each row reads as name plus count, for example "DCIM 2".
        assertEquals(setOf("DCIM 2", "Pictures 1"), folders.map { text(it, R.id.tv_name_dir_image) + " " + text(it, R.id.tv_total_dir_image) }.toSet())
        folders.first { text(it, R.id.tv_name_dir_image) == "DCIM" }.performClick()
        val images = next<PickImageActivity>(picker, 100)
        val add = images.findViewById<View>(R.id.btn_add)
        // Add stays unclickable until at least one picture is picked.
        assertFalse(add.isClickable)
        images.findViewById<View>(R.id.cb_pick_all).performClick()
        assertTrue(add.isClickable)
        add.performClick()
        // result passes the picker's answer back and returns its arr_path list, which must equal
        // the two DCIM files' paths.
        val paths = result(images, picker)
        assertEquals(dcim.map { it.path }.toSet(), paths.toSet())
        result(picker, box)

        // The move finishes off the main thread, so the test polls until both pictures are listed.
        waitFor { rows(box.findViewById(R.id.rcv_picture_private)).size == 2 }
        // The progress dialog titled "Safe box" is expected to be dismissed by the time both rows
        // show.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("Safe box", shadowOf(progress).title)
        assertFalse(progress.isShowing)
        dcim.forEach {
            assertFalse(it.exists())
            assertTrue(File(app.filesDir, "SafeBox/Images/" + it.name).exists())
        }
        // The file in another folder was not picked and stays in place.
        assertTrue(other.exists())
    }

    @Test
    fun hidesPickedVideos() {
        val first = video("first.mp4")
        val second = video("second.mp4")
        val box = open()
        box.findViewById<TabLayout>(R.id.tab_private).getTabAt(1)!!.view.performClick()

        box.findViewById<View>(R.id.fab_add).performClick()
        val picker = next<PickItemHideActivity>(box, PrivateBoxActivity.PICK_VIDEO_CODE)
        // For videos the picker lists the videos themselves, with no folder level, and has its own
        // add button.
        val cells = rows(picker.findViewById(R.id.rcv_dir_item_hide))
        assertEquals(2, cells.size)
        val chosen = cells.first { text(it, R.id.tv_name_video).startsWith("second") }
        chosen.performClick()
        picker.findViewById<View>(R.id.btn_add).performClick()
        result(picker, box)

        waitFor { rows(box.findViewById(R.id.rcv_video_private)).size == 1 }
        assertFalse(second.exists())
        assertTrue(first.exists())
        assertTrue(File(app.filesDir, "SafeBox/Videos/" + second.name).exists())
    }

    @Test
    fun hidesSongsPickedFromAnAlbum() {
        // Installs the albums query, which the audio picker's first level reads.
        albumTable()
        val song = audio("song.mp3", 7, "Album seven")
        val box = open()
        box.findViewById<TabLayout>(R.id.tab_private).getTabAt(2)!!.view.performClick()

        box.findViewById<View>(R.id.fab_add).performClick()
        val picker = next<PickItemHideActivity>(box, PrivateBoxActivity.PICK_AUDIO_CODE)
        val albums = rows(picker.findViewById(R.id.rcv_dir_item_hide))
        // One album row, because both the name and the count come from the single song.
        assertEquals(listOf("Album seven"), albums.map { text(it, R.id.tv_name_album) })
        albums[0].performClick()
        // Picking an album opens PickAudioActivity with request code 100... no: the expected code
        // here is 300.
        val songs = next<PickAudioActivity>(picker, 300)
        rows(songs.findViewById(R.id.rcv_audio))[0].performClick()
        songs.findViewById<View>(R.id.btn_add).performClick()
        assertEquals(listOf(song.path), result(songs, picker))
        result(picker, box)

        waitFor { rows(box.findViewById(R.id.rcv_audio_private)).size == 1 }
        assertFalse(song.exists())
        val hidden = File(app.filesDir, "SafeBox/Audio/" + song.name)
        val row = rows(box.findViewById(R.id.rcv_audio_private))[0]
        assertEquals(song.name, text(row, R.id.tv_name_audio_private))
        // The note is a dd/MM/yyyy date, three spaces, then the size in bytes. media() wrote
        // "content of song.mp3", so the copy is 19 bytes and the note ends "19 B".
        assertTrue(Regex("\\d\\d/\\d\\d/\\d{4}   ${hidden.length()} B").matches(text(row, R.id.tv_note_audio)))
    }

    @Test
    fun backInEachPickerCancelsAndLeavesTheFilesInPlace() {
        val picture = image("DCIM/", "one.jpg")
        val box = open()
        box.findViewById<View>(R.id.fab_add).performClick()
        val folders = next<PickItemHideActivity>(box, PrivateBoxActivity.PICK_IMAGE_CODE)
        rows(folders.findViewById(R.id.rcv_dir_item_hide))[0].performClick()
        val images = next<PickImageActivity>(folders, 100)
        rows(images.findViewById(R.id.rcv_all_image_pick))[0].performClick()
        images.findViewById<View>(R.id.img_back).performClick()
        // Back from the picture grid ends it, and its result is delivered to the folder list.
        result(images, folders)
        // Back from a folder's pictures returns to the folder list.
        assertFalse(folders.isFinishing)
        folders.findViewById<View>(R.id.img_back).performClick()
        result(folders, box)
        // Back in the folder list returns RESULT_CANCELED to the box, so nothing is moved.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(folders).resultCode)
        assertTrue(picture.exists())
        // list() returns null when the folder was never created, which counts as zero files.
        assertEquals(0, File(app.filesDir, "SafeBox/Images").list()?.size ?: 0)

        // The audio picker is opened directly with an album id; back must finish it as cancelled
        // too.
        val songs = build<PickAudioActivity>(Intent(app, PickAudioActivity::class.java).putExtra("id_album", "7"))
        songs.findViewById<View>(R.id.img_back).performClick()
        assertTrue(songs.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(songs).resultCode)
    }

    @Test
    fun addIsOnlyOpenWithAPickAndSelectAllFollowsThePicks() {
        // The video grid leaves out videos whose file is gone, and says so when none is left.
        video("gone.mp4").delete()
        val kept = video("kept.mp4")
        // Opened directly with the extra that selects video mode, without going through the box.
        val videos = build<PickItemHideActivity>(Intent(app, PickItemHideActivity::class.java).putExtra("pick", "VIDEO"))
        val grid = rows(videos.findViewById(R.id.rcv_dir_item_hide))
        assertEquals(listOf("kept.mp4"), grid.map { text(it, R.id.tv_name_video) })
        val allVideos = videos.findViewById<CheckBox>(R.id.cb_pick_all)
        allVideos.performClick()
        assertTrue(videos.findViewById<View>(R.id.btn_add).isClickable)
        // Tapping the only video unpicks it: this clears pick-all and makes add unclickable again.
        rows(videos.findViewById(R.id.rcv_dir_item_hide))[0].performClick()
        assertFalse(allVideos.isChecked)
        assertFalse(videos.findViewById<View>(R.id.btn_add).isClickable)
        kept.delete()
        val none = build<PickItemHideActivity>(Intent(app, PickItemHideActivity::class.java).putExtra("pick", "VIDEO"))
        // With its last file deleted, the grid is hidden and the "no video" text shows.
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.tv_not_video).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.rcv_dir_item_hide).visibility)

        image("DCIM/", "one.jpg")
        image("DCIM/", "two.jpg")
        // Opened on the DCIM bucket, which holds the two images just made.
        val images = build<PickImageActivity>(Intent(app, PickImageActivity::class.java).putExtra("bucket", "DCIM"))
        val add = images.findViewById<View>(R.id.btn_add)
        val all = images.findViewById<CheckBox>(R.id.cb_pick_all)
        val cells = rows(images.findViewById(R.id.rcv_all_image_pick))
        cells[0].performClick()
        assertTrue(add.isClickable)
        assertFalse(all.isChecked)
        // Picking the second of two images checks pick-all, because every cell is now picked.
        cells[1].performClick()
        assertTrue(all.isChecked)
        // Unchecking pick-all clears every cell's radio and disables add.
        all.performClick()
        assertFalse(add.isClickable)
        assertFalse(rows(images.findViewById(R.id.rcv_all_image_pick)).any { it.findViewById<RadioButton>(R.id.cb_picked).isChecked })

        audio("a.mp3", 7, "Album seven")
        audio("b.mp3", 7, "Album seven")
        val songs = build<PickAudioActivity>(Intent(app, PickAudioActivity::class.java).putExtra("id_album", "7"))
        val allSongs = songs.findViewById<CheckBox>(R.id.cb_pick_all)
        allSongs.performClick()
        assertTrue(songs.findViewById<View>(R.id.btn_add).isClickable)
        // Tapping the second song after pick-all unpicks just that song, so add returns one path.
        rows(songs.findViewById(R.id.rcv_audio))[1].performClick()
        assertFalse(allSongs.isChecked)
        songs.findViewById<View>(R.id.btn_add).performClick()
        assertEquals(1, shadowOf(songs).resultIntent.getStringArrayListExtra("arr_path")!!.size)
    }

    @Test
    fun aFileThatCannotBeCopiedStaysWhereItIs() {
        // blocked can't be copied, because a folder of its name is placed in the box below; gone
        // has a media row but its file is deleted; fine has nothing in the way.
        val blocked = image("DCIM/", "blocked.jpg")
        val gone = image("DCIM/", "gone.jpg").apply { delete() }
        val fine = image("DCIM/", "fine.jpg")
        val song = audio("blocked.mp3", 7, "Album seven")
        // Something in the box already takes the name the copies would get.
        File(app.filesDir, "SafeBox/Images/" + blocked.name).mkdirs()
        File(app.filesDir, "SafeBox/Audio/" + song.name).mkdirs()
        val box = open()

        pick(box, 0, blocked, gone, fine)
        // Waits until fine has been copied and the progress dialog has closed, so every file has
        // been handled.
        waitFor { File(app.filesDir, "SafeBox/Images/" + fine.name).exists() && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertTrue(blocked.exists())
        assertFalse(fine.exists())
        // A missing source file leaves no copy behind in the box.
        assertFalse(File(app.filesDir, "SafeBox/Images/" + gone.name).exists())

        // Tab 2 is audio, where the blocked song must likewise stay in place.
        pick(box, 2, song)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertTrue(song.exists())
    }

    @Test
    fun filesOnAnotherVolumeAreMovedOnceThatVolumeIsOpenedToTheApp() {
        val card = tmp.newFolder("card")
        // Adds a mounted, removable, non-primary volume rooted at the temporary card folder, so
        // files under it count as on another volume.
        val volume = StorageVolumeBuilder("1A2B-3C4D", card, "SD card", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(false).setIsRemovable(true).build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        val picture = File(card, "DCIM/c.jpg").apply { parentFile!!.mkdirs(); writeText("on the card") }
        // Registers the documents provider that the box will reach through the granted tree.
        val documents = volumeDocuments(card)
        val box = open()

        // Picking a file on the card first asks for access to the volume, rather than moving the
        // file.
        pick(box, 0, picture)
        val ask = shadowOf(box).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, ask.intent.action)
        // The request starts at the volume's root in the external storage documents provider,
        // identified by the volume's uuid.
        assertEquals(
            DocumentsContract.buildRootUri("com.android.externalstorage.documents", volume.uuid),
            ask.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri::class.java)
        )
        assertEquals(700, ask.requestCode)
        assertTrue(picture.exists())
        // Granting the tree lets the move go on; the source is then removed through the provider's
        // delete.
        shadowOf(box).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(documents))

        waitFor { rows(box.findViewById(R.id.rcv_picture_private)).size == 1 }
        assertEquals("on the card", File(app.filesDir, "SafeBox/Images/c.jpg").readText())
        assertFalse(picture.exists())
    }

    @Test
    fun messageDialogShowsWhatItsBuilderSetsAndHandsBackTheInput() {
        val box = open()
        var input: Map<String, Any>? = null
        var cancelled = false
        // Built with no icon and no description, so both of those views are expected to be hidden.
        val dialog = DialogMessage.Builder()
            .setTitle("Rename")
            .setTextInputDefault("notes")
            .setCheckboxTitle("Keep a copy")
            .setPositive("OK") { _, data -> input = data }
            .setNegative("Cancel") { cancelled = true }
            .build()
        dialog.show(box.supportFragmentManager, "message")
        idle()

        val view = dialog.requireDialog().window!!.decorView
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_icon).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_descripton).visibility)
        assertEquals("Rename", text(view, R.id.tv_title))
        val edit = view.findViewById<EditText>(R.id.edt_input)
        // The cursor is placed after the default text: "notes" has length 5.
        assertEquals(5, edit.selectionStart)
        edit.append(" 2")
        view.findViewById<View>(R.id.cb_select).performClick()
        view.findViewById<View>(R.id.tv_positive).performClick()
        // The positive callback gets the edited text and the checkbox state under DialogMessage's
        // keys.
        assertEquals(mapOf(DialogMessage.DATA_TEXT_INPUT to "notes 2", DialogMessage.DATA_CHECKBOX to false), input)
        view.findViewById<View>(R.id.tv_negative).performClick()
        assertTrue(cancelled)

        // Turned or restored, the dialog comes back without its builder and closes.
        val turned = Robolectric.buildActivity(PrivateBoxActivity::class.java, box.intent).setup()
        DialogMessage.Builder().setTitle("Rename").build().show(turned.get().supportFragmentManager, "message")
        idle()
        // recreate destroys and rebuilds the activity, restoring its fragments from saved state.
        turned.recreate()
        idle()
        assertNull(turned.get().supportFragmentManager.findFragmentByTag("message"))
    }

    @Test
    fun securityAnswerIsSavedAndReadBack() {
        // init is called before any other PreferencesHelper call.
        PreferencesHelper.init(app)
        assertFalse(PreferencesHelper.hasAnswerQuestion())
        // Each check uses a new QuestionViewModel, so the answer is read back from stored
        // preferences rather than from one instance's memory.
        assertNull(QuestionViewModel(app).getAnswerQuestion().answer)
        QuestionViewModel(app).setAnswerQuestion(AnswerQuestion("Blue", 2))

        assertTrue(PreferencesHelper.hasAnswerQuestion())
        val saved = QuestionViewModel(app).getAnswerQuestion()
        // The answer text and the question position come back as they were saved.
        assertEquals("Blue" to 2, saved.answer to saved.postionQuestion)
    }

    @Test
    fun filesOfOneNameFromTwoFoldersAreBothKept() {
        val box = open()
        // Tab index 0, 1 and 2 select images, videos and audio, paired here with each kind's box
        // folder and a file name.
        listOf("Images" to "same.jpg", "Videos" to "same.mp4", "Audio" to "same.mp3").forEachIndexed { tab, (folder, name) ->
            val files = listOf("DCIM", "Download").map {
                // The two files share a name but differ in content, so the kept set shows whether
                // both survived.
                File(Environment.getExternalStoragePublicDirectory(it), name).apply { parentFile!!.mkdirs(); writeText("from $it") }
            }
            pick(box, tab, *files.toTypedArray())
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
            // Content is compared rather than names, because the second copy must be stored under
            // a name other than the first's.
            val kept = File(app.filesDir, "SafeBox/$folder").listFiles()!!.map { it.readText() }.toSet()
            assertEquals(setOf("from DCIM", "from Download"), kept)
        }
    }

    @Test
    fun songTableKeepsItsRowsAcrossStartsAndApostrophesInThem() {
        open()
        // Opened on the same file name the box uses, so the rows the box sees are the ones read
        // here.
        val songs = Database(app, "Data.db", null, 1)
        val song = Song().apply {
            path = "/Music/It's.mp3"
            nameSong = "It's"
            singer = "O'Neil"
        }
        // Written before the box starts again, to check that a restart keeps existing rows.
        songs.insertSong(song)
        // The box creates its tables on every start; rows already there stay.
        open()
        songs.getData("SELECT * FROM LoveSong").use {
            assertTrue(it.moveToFirst())
            // Apostrophes are stored as "&#39;". The fourth column reads the text "null".
            assertEquals(listOf("/Music/It&#39;s.mp3", "It&#39;s", "O&#39;Neil", "null"), (0..3).map(it::getString))
        }
        songs.deleteSong(song)
        // deleteSong with the same song removes its row, leaving none.
        songs.getData("SELECT * FROM LoveSong").use { assertEquals(0, it.count) }
    }

    @Test
    fun sizesCountIn1024Steps() {
        // 1023 stays in bytes; 1536/1024 gives "1.50 KB"; 1L shl 20 = 1048576 gives "1.00 MB"; 5L
        // shl 29 = 2684354560 = 2.5 × 2^30 gives "2.50 GB".
        assertEquals(
            listOf("0 B", "1023 B", "1.00 KB", "1.50 KB", "1.00 MB", "2.50 GB"),
            listOf(0L, 1023, 1024, 1536, 1L shl 20, 5L shl 29).map { Sizes.getFileLength(it) }
        )
    }

    private fun open(): PrivateBoxActivity {
        // start only records an activity start on the application, so the intent is taken from
        // there and the box is built from it.
        PrivateBoxActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val box = Robolectric.buildActivity(PrivateBoxActivity::class.java, intent).setup().get()
        idle()
        return box
    }

    /** The activity [from] started for [request], created as Android would. */
    private inline fun <reified T : Activity> next(from: Activity, request: Int): T {
        // Peek, not take: the start stays queued so that result() can later consume it with
        // nextStartedActivityForResult.
        val started = shadowOf(from).peekNextStartedActivityForResult()
        assertEquals(request, started.requestCode)
        // Checks both the request code and the started class before building the activity.
        assertEquals(T::class.java.name, started.intent.component!!.className)
        val activity = Robolectric.buildActivity(T::class.java, started.intent).setup().get()
        idle()
        return activity
    }

    /** The add button on [tab], answered by a picker that returns [files]. */
    private fun pick(box: PrivateBoxActivity, tab: Int, vararg files: File) {
        // Selects the tab first, because the add button's request depends on the tab shown.
        box.findViewById<TabLayout>(R.id.tab_private).getTabAt(tab)!!.view.performClick()
        box.findViewById<View>(R.id.fab_add).performClick()
        // The picker start is consumed and answered at once with RESULT_OK and the given paths,
        // without building any picker.
        val started = shadowOf(box).nextStartedActivityForResult
        // putStringArrayListExtra takes an ArrayList, hence the spread into arrayListOf.
        val paths = arrayListOf(*files.map { it.path }.toTypedArray())
        shadowOf(box).receiveResult(started.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("arr_path", paths))
        idle()
    }

    private inline fun <reified T : Activity> build(intent: Intent): T {
        // For activities opened straight from an intent, not started by a parent.
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Hands the finished [child]'s result back to [parent]; returns the paths it carries. */
    private fun result(child: Activity, parent: Activity): List<String> {
        // The child must have finished before its result is delivered.
        assertTrue(child.isFinishing)
        val started = shadowOf(parent).nextStartedActivityForResult
        val child0 = shadowOf(child)
        // The child's recorded result code and intent are delivered as the answer to the parent's
        // pending start.
        shadowOf(parent).receiveResult(started.intent, child0.resultCode, child0.resultIntent)
        idle()
        // Returns an empty list when the child set no result intent or no arr_path extra.
        return child0.resultIntent?.getStringArrayListExtra("arr_path") ?: emptyList()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Lays the list out at exactly 1080 by 4000 px so that all rows bind. A row below 4000 px
        // would have no holder, and the !! below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles and checks first, then sleeps 20 ms so that background threads can progress. The
     * assertion fails with "timed out" after 10 s.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * An image row in the given relative folder.
     */
    private fun image(folder: String, name: String) = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder, name) {}

    /**
     * A video row, always in Movies/.
     */
    private fun video(name: String) = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", name) {}

    /**
     * An audio row in Music/, carrying the album id, album name and artist that the audio picker
     * and albumTable read.
     */
    private fun audio(name: String, album: Long, albumName: String) = media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", name) {
        put(MediaStore.Audio.Media.ALBUM_ID, album)
        put(MediaStore.Audio.Media.ALBUM, albumName)
        put(MediaStore.Audio.Media.ARTIST, "Singer")
    }

    /** A media row as the system scanner would add it, and its file on storage. */
    private fun media(collection: Uri, folder: String, name: String, more: ContentValues.() -> Unit): File {
        val values = ContentValues().apply {
            put(MediaColumns.DISPLAY_NAME, name)
            put(MediaColumns.RELATIVE_PATH, folder)
            more()
        }
        // The insert returns the new row's uri, which is queried for the DATA path the provider
        // assigns.
        val row = app.contentResolver.insert(collection, values)!!
        val path = app.contentResolver.query(row, arrayOf(MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst()
            it.getString(0)
        }
        return File(path).apply {
            // The file is written at that path, so its length is 11 plus the name's length;
            // "content of " is 11 characters.
            parentFile!!.mkdirs()
            writeText("content of $name")
        }
    }

    /**
     * The media store's albums table, which Robolectric's media provider lacks: its audio rows
     * grouped by album, answered beside the provider's own tables.
     */
    private fun albumTable() {
        // The existing media provider is kept so that every call except the albums query is passed
        // on to it.
        val media = ShadowContentResolver.getProvider(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = media.getType(uri)
            override fun insert(uri: Uri, values: ContentValues?) = media.insert(uri, values)
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = media.delete(uri, where, args)
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = media.update(uri, values, where, args)
            override fun query(uri: Uri, projection: Array<String>?, where: String?, args: Array<String>?, sort: String?): Cursor? {
                if (uri != MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI) return media.query(uri, projection, where, args, sort)
                // Only the album id and album name are read from the audio rows.
                val songs = media.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("album_id", "album"), null, null, null)!!
                val albums = linkedMapOf<Long, Pair<String, Int>>()
                songs.use {
                    // Groups audio rows by album id in first-seen order, counting them: two songs
                    // with album 7 give {7: ("Album seven", 2)}.
                    while (it.moveToNext()) albums[it.getLong(0)] = it.getString(1) to (albums[it.getLong(0)]?.second ?: 0) + 1
                }
                return MatrixCursor(projection).apply {
                    albums.forEach { (id, album) ->
                        addRow(projection!!.map {
                            // Columns other than id, album name and song count are answered as
                            // null.
                            when (it) {
                                MediaStore.Audio.Albums._ID -> id
                                MediaStore.Audio.Albums.ALBUM -> album.first
                                MediaStore.Audio.Albums.NUMBER_OF_SONGS -> album.second
                                else -> null
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * The system's documents provider for the card, as the box reaches it through the content
     * resolver: documents by id, a folder's children and delete. On a device a volume is mounted at
     * /storage/<id>, and the box walks the granted tree with what follows those two folders, so the
     * tree here starts two folders down from the file system root.
     */
    private fun volumeDocuments(card: File): Uri {
        // Path.subpath leaves out the root, so for a card at /a/b/card, subpath(0, 2) is "a/b" and
        // root becomes /a/b.
        val root = File("/" + card.toPath().subpath(0, 2))
        val authority = "com.android.externalstorage.documents"
        val provider = object : ContentProvider() {
            // Maps a document id to a file by the part after ':' under root; the tree id "card:"
            // maps to root itself.
            fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))
            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
            override fun query(uri: Uri, projection: Array<String>?, where: String?, args: Array<String>?, sort: String?): Cursor {
                // A uri ending in "children" lists the folder's files; any other uri answers with
                // that one document.
                val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri))
                return MatrixCursor(projection).apply {
                    files.forEach { f ->
                        addRow(projection!!.map {
                            when (it) {
                                // Ids are built as "card:" plus the path relative to root, so
                                // file() turns them back into the same file.
                                Document.COLUMN_DOCUMENT_ID -> "card:" + f.relativeTo(root).path
                                Document.COLUMN_DISPLAY_NAME -> f.name
                                else -> null
                            }
                        })
                    }
                }
            }

            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
                // Answers the call that DocumentsContract.deleteDocument makes, deleting the file
                // named by the "uri" extra.
                if (method == "android:deleteDocument") file(extras!!.getParcelable("uri", Uri::class.java)!!).delete()
                return null
            }
        }
        // attachInfo gives the provider its authority before it is registered under that same
        // authority.
        provider.attachInfo(app, ProviderInfo().apply { this.authority = authority })
        ShadowContentResolver.registerProviderInternal(authority, provider)
        // The tree the box is granted, starting at the document id "card:", that is, at root.
        return DocumentsContract.buildTreeDocumentUri(authority, "card:")
    }
}
