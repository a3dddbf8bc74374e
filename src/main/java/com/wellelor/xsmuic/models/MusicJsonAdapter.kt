/*
 * Converts `Music` objects to and from JSON objects through Moshi. `fromJson` matches each key
 * against `options` by index and hands the value to the adapter for its type. It collects the
 * values in local nullable variables and builds `Music` only after the closing brace is read.
 * Year, track, duration, launchedBy, startFrom and dateAdded must be present and non-null; the
 * other seven may be absent. `toJson` writes all thirteen keys in the same order as `options`.
 */
package com.wellelor.xsmuic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MusicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Music>() {
  /**
   * The position of each name is the branch number in `fromJson`, so "title" is 3 and "dateAdded"
   * is 12. A new key must be appended here and given a matching branch; reordering this list would
   * send values to the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artist", "year", "track",
      "title", "displayName", "duration", "album", "albumId", "relativePath", "id", "launchedBy",
      "startFrom", "dateAdded")

  /**
   * This adapter is shared by artist, title, displayName, album and relativePath in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "artist")

  /**
   * This adapter is shared by year, track, startFrom and dateAdded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "duration")

  /**
   * `javaObjectType` asks for the boxed `Long`, so a JSON null can come back as null; albumId and
   * id use it and are never rejected for null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "albumId")

  private val launchedByAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "launchedBy")

  /**
   * A key that appears twice is simply assigned again, so the later value wins. For example,
   * `"year":1999` followed by `"year":2001` yields year 2001.
   */
  override fun fromJson(reader: JsonReader): Music {
    var artist: String? = null
    var year: Int? = null
    var track: Int? = null
    var title: String? = null
    var displayName: String? = null
    var duration: Long? = null
    var album: String? = null
    var albumId: Long? = null
    var relativePath: String? = null
    var id: Long? = null
    var launchedBy: String? = null
    var startFrom: Int? = null
    var dateAdded: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of the key in `options`, or -1 for a name not in the list.
      when (reader.selectName(this.options)) {
        0 -> artist = this.stringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails here with `unexpectedNull`; an absent key
        // is only caught later, when `Music` is built.
        1 -> year = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
            reader)
        2 -> track = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track",
            reader)
        3 -> title = this.stringAdapter.fromJson(reader)
        4 -> displayName = this.stringAdapter.fromJson(reader)
        5 -> duration = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        6 -> album = this.stringAdapter.fromJson(reader)
        // For albumId, an explicit null and an absent key both leave the variable null.
        7 -> albumId = this.nullableLongAdapter.fromJson(reader)
        8 -> relativePath = this.stringAdapter.fromJson(reader)
        9 -> id = this.nullableLongAdapter.fromJson(reader)
        10 -> launchedBy = this.launchedByAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("launchedBy", "launchedBy", reader)
        11 -> startFrom = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startFrom", "startFrom", reader)
        12 -> dateAdded = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateAdded", "dateAdded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // `endObject` consumes the closing brace, so the reader is positioned after this object when
    // the method returns.
    reader.endObject()
    // The required checks run in argument order. If an object lacks both "duration" and
    // "dateAdded", the `missingProperty` error names duration.
    return Music(
        artist = artist,
        year = year ?: throw Util.missingProperty("year", "year", reader),
        track = track ?: throw Util.missingProperty("track", "track", reader),
        title = title,
        displayName = displayName,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        album = album,
        albumId = albumId,
        relativePath = relativePath,
        id = id,
        launchedBy = launchedBy ?: throw Util.missingProperty("launchedBy", "launchedBy", reader),
        startFrom = startFrom ?: throw Util.missingProperty("startFrom", "startFrom", reader),
        dateAdded = dateAdded ?: throw Util.missingProperty("dateAdded", "dateAdded", reader)
    )
  }

  /**
   * Writing null is refused; a caller that must emit JSON null wraps this adapter in `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: Music?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist")
    this.stringAdapter.toJson(writer, value_.artist)
    writer.name("year")
    this.intAdapter.toJson(writer, value_.year)
    writer.name("track")
    this.intAdapter.toJson(writer, value_.track)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("displayName")
    this.stringAdapter.toJson(writer, value_.displayName)
    writer.name("duration")
    this.longAdapter.toJson(writer, value_.duration)
    writer.name("album")
    this.stringAdapter.toJson(writer, value_.album)
    writer.name("albumId")
    this.nullableLongAdapter.toJson(writer, value_.albumId)
    writer.name("relativePath")
    this.stringAdapter.toJson(writer, value_.relativePath)
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value_.id)
    writer.name("launchedBy")
    this.launchedByAdapter.toJson(writer, value_.launchedBy)
    writer.name("startFrom")
    this.intAdapter.toJson(writer, value_.startFrom)
    writer.name("dateAdded")
    this.intAdapter.toJson(writer, value_.dateAdded)
    writer.endObject()
  }

  /**
   * The capacity 27 is the length of "GeneratedJsonAdapter(Music)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Music").append(")") }
}
