/*
 * Holds a pair of strings that Moshi converts through a generated adapter.
 */
package com.wellelor.xsmuic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationAction(
  val first: String,
  val second: String,
)
