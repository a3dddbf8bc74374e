/*
 * Holds shared constants: integer codes for sort order and document type filters, per-type
 * extension lists, string keys, Google Drive and Microsoft Office MIME types, and a Drive field
 * string. Only the extension lists are built at run time, once, when the object is first accessed.
 */
package com.miretra.document.reader.util

object Const {
    /**
     * Sort order codes start at 1, and none is defined for 0.
     */
    const val SORT_BY_DATE = 1
    const val SORT_BY_NAME = 2
    const val SORT_BY_SIZE = 3
    /**
     * ALL_TYPE is 0, which keeps it apart from the single-type codes 1 to 5.
     */
    const val ALL_TYPE = 0
    const val PDF_TYPE = 1
    const val DOC_TYPE = 2
    const val XLS_TYPE = 3
    const val PPT_TYPE = 4
    const val TXT_TYPE = 5

    /**
     * Each entry keeps its leading dot, the same form String.extension() returns, e.g.
     * "report.pdf" gives ".pdf".
     */
    val PDF_EXTENSION = listOf(".pdf")
    val DOC_EXTENSION = listOf(".doc", ".docx", ".odt")
    val XLS_EXTENSION = listOf(".xls", ".xlsx", ".csv")
    val PPT_EXTENSION = listOf(".ppt", ".pptx")
    val TEXT_EXTENSION = listOf(".txt", ".json", ".log")
    /**
     * Concatenation in declaration order gives twelve entries (1 + 3 + 3 + 2 + 3), from ".pdf" to
     * ".log".
     */
    val ALL_EXTENSION =
        PDF_EXTENSION + DOC_EXTENSION + XLS_EXTENSION + PPT_EXTENSION + TEXT_EXTENSION

    const val TAG_CROSS_EX = "MireTraReader_LIB"
    const val KEY_FILE_PATH = "key_file_path"
    const val KEY_FILE_TYPE = "key_file_type"
    const val KEY_FILE_NAME = "key_file_name"

    const val KEY_IS_CLOUD = "key_is_cloud"
    const val KEY_CLOUD_INFO = "key_cloud_info"
    const val KEY_PARENT_ID = "key_parent_id"
    const val KEY_START_MAIN_ACTIVITY = "key_start_main_activity"
    const val KEY_OPEN_FROM_LANGUAGE = "open_from_language"
    const val KEY_UPLOAD_FILE = "key_upload_file"
    const val KEY_RENAME = "key_rename"
    const val KEY_PROGRESS = "key_progress"

    /**
     * Prefix shared by the Drive-native types below; CLOUD_MIME_PDF is the plain PDF type and does
     * not start with it.
     */
    const val CLOUD_MIME_BASE = "application/vnd.google-apps"
    const val CLOUD_MIME_PDF = "application/pdf"
    const val CLOUD_MIME_DOC = "application/vnd.google-apps.document"
    const val CLOUD_MIME_PPT = "application/vnd.google-apps.presentation"
    const val CLOUD_MIME_XLS = "application/vnd.google-apps.spreadsheet"
    const val CLOUD_MIME_IMAGE = "application/vnd.google-apps.photo"
    const val CLOUD_MIME_VIDEO = "application/vnd.google-apps.video"
    const val CLOUD_MIME_AUDIO = "application/vnd.google-apps.audio"
    const val CLOUD_MIME_FOLDER = "application/vnd.google-apps.folder"
    const val CLOUD_MIME_FILE = "application/vnd.google-apps.file"
    const val CLOUD_MIME_SORT_CUT = "application/vnd.google-apps.shortcut"

    const val MS_DOC_MIME = "application/msword"
    const val MS_DOCX_MIME =
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val MS_XLS_MIME = "application/vnd.ms-excel"
    const val MS_XLSX_MIME = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    const val MS_PPT_MIME = "application/vnd.ms-powerpoint"
    const val MS_PPTX_MIME =
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"

    /**
     * Value 6 lies outside the 0 to 5 type codes above, so it cannot clash with them.
     */
    const val ROOT_TYPE = 6
    /**
     * Comma-separated Drive file field names held in a single string.
     */
    const val DEFAULT_FIELD_QUERY =
        "id, name, originalFilename, webContentLink, webViewLink, size, mimeType, createdTime, modifiedTime, trashed, shortcutDetails"
}
