package com.wellelor.xsmuic.models

import com.squareup.moshi.JsonClass

/**
 * One track of the music player. Moshi finds MusicJsonAdapter by name; year, track, duration,
 * launchedBy, startFrom and dateAdded are required there.
 */
@JsonClass(generateAdapter = true)
data class Music(
    val artist: String?,
    val year: Int,
    val track: Int,
    val title: String?,
    val displayName: String?,
    val duration: Long,
    val album: String?,
    val albumId: Long?,
    val relativePath: String?,
    val id: Long?,
    val launchedBy: String,
    val startFrom: Int,
    val dateAdded: Int,
)
