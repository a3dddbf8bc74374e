/*
 * Plays a local video whose path arrives as an intent extra. The player is built in onStart and
 * released in onStop, so it exists only while the activity is visible. The position reached at
 * stop is kept in a field and passed back when the player is rebuilt, so returning to the screen
 * resumes from there.
 */
package com.miretra.document.reader.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.miretra.document.reader.databinding.ActivityPlayerBinding
import java.io.File

/**
 * Plays one video file ("key_video_path") with the player's own controls.
 */
class PlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayerBinding
    private var player: ExoPlayer? = null
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // With no path the activity finishes. return finish() calls finish and then leaves
        // onStart.
        val path = intent.getStringExtra(KEY_VIDEO_PATH) ?: return finish()
        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            // The second argument is the start position in milliseconds, which is 0 on the first
            // start.
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))), playbackPosition)
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onStop() {
        // The view is detached and the position saved before release; after release the player is
        // dropped, so nothing reads it again.
        binding.playerView.player = null
        player?.let { playbackPosition = it.currentPosition }
        player?.release()
        player = null
        super.onStop()
    }

    companion object {
        const val KEY_VIDEO_PATH = "key_video_path"

        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, PlayerActivity::class.java).putExtra(KEY_VIDEO_PATH, path))
        }
    }
}
