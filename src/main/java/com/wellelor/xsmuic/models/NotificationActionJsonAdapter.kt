/*
 * Converts `NotificationAction` to and from a JSON object with the keys "first" and "second".
 * `fromJson` reads the keys in any order, skips unknown ones, and requires both keys to be present
 * and non-null; `toJson` always writes "first" then "second".
 */
package com.wellelor.xsmuic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationAction>() {
  /**
   * Index 0 is "first" and index 1 is "second", matching the branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first", "second")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first")

  override fun fromJson(reader: JsonReader): NotificationAction {
    var first: String? = null
    var second: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A present but null value fails with `unexpectedNull`; a later duplicate key overwrites
        // an earlier one.
        0 -> first = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("first", "first", reader)
        1 -> second = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("second", "second", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails with `missingProperty`, and "first" is checked before "second".
    return NotificationAction(
        first = first ?: throw Util.missingProperty("first", "first", reader),
        second = second ?: throw Util.missingProperty("second", "second", reader)
    )
  }

  /**
   * Null input is refused; wrap the adapter in `nullSafe()` to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    this.stringAdapter.toJson(writer, value_.first)
    writer.name("second")
    this.stringAdapter.toJson(writer, value_.second)
    writer.endObject()
  }

  /**
   * The capacity 40 is the length of "GeneratedJsonAdapter(NotificationAction)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationAction").append(")") }
}
