/*
 * Serializable id and name pair for a cloud folder, both defaulting to empty strings.
 */
package com.miretra.document.reader.model

import java.io.Serializable

data class CloudFolder(var id: String = "", var name: String = "") : Serializable {
}
