/*
 * Handles a pick from a local document file's item menu by switching on the menu id. Ids 1 and 2
 * act on the file directly, and 3 sends it out through an ACTION_SEND intent. Ids 4 to 6 first
 * store the file and its row position on the adapter, so that state is already set when the
 * matching mFileListener callback runs. Any other id does nothing.
 */
package com.miretra.document.reader.adapter

import android.content.Intent
import androidx.core.content.FileProvider
import com.miretra.document.reader.R
import com.miretra.document.reader.model.ItemMenu
import com.miretra.document.reader.util.createShortcut
import java.io.File

class DocumentFileMenuAction(
    private val holder: DocumentFileAdapter.FileHolder,
    private val position: Int,
    private val file: File
) : (ItemMenu) -> Unit {

    override fun invoke(menu: ItemMenu) = with(holder.adapter) {
        when (menu.id) {
            1 ->  /* Open with */ mFileListener.openFile(file)
            2 ->  // shortcut
                file.createShortcut(holder.context)

            3 -> {
                /* Share */
                val filePath = file.absolutePath
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                // The assignment replaces any other flags, leaving only read permission on the
                // content URI so the receiving app can open the file.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Sharing file from " + holder.context.getString(R.string.app_name)
                )
                // The authority is the package name plus ".provider". FileProvider.getUriForFile
                // throws IllegalArgumentException if no provider with that authority is configured
                // or the file lies outside its paths.
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        holder.context,
                        holder.context.packageName + ".provider",
                        File(filePath)
                    )
                )
                holder.context.startActivity(intent)
            }
            4 -> {
                /* Detail */
                setCurrentFile(file)
                currentPosition = position
                mFileListener.showDetail(file)
            }
            5 -> {
                /* Delete */
                setCurrentFile(file)
                currentPosition = position
                mFileListener.deleteFile(file)
            }
            6 -> {
                /* Rename */
                setCurrentFile(file)
                currentPosition = position
                mFileListener.renameFile(file)
            }
            else -> {}
        }
    }

}
