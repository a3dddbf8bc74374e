/*
 * Shows java.io.File entries in two view types, chosen by path. The ad placeholder gets the ad
 * layout and the host's setupAds callback. Every other entry gets a file row whose tap goes to
 * mFileListener.openFile. renameFile acts on the file last passed to setCurrentFile and keeps that
 * reference pointing at the renamed file.
 */
package com.miretra.document.reader.adapter

import androidx.databinding.ViewDataBinding
import com.miretra.document.reader.R
import com.miretra.document.reader.base.BaseRecyclerViewAdapter
import com.miretra.document.reader.base.BaseViewHolder
import com.miretra.document.reader.databinding.ItemFileBinding
import com.miretra.document.reader.databinding.LayoutAdsItemBinding
import com.miretra.document.reader.model.listItemMenuFile
import com.miretra.document.reader.util.extension
import com.miretra.document.reader.util.onClick
import com.miretra.document.reader.util.showMenuPopup
import com.miretra.document.reader.util.thumbResource
import com.miretra.document.reader.util.toDate
import com.miretra.document.reader.util.toSize
import com.miretra.document.reader.viewmodel.ListFileViewModel
import java.io.File

/**
 * Document rows for the lists, the Recent tab and the bookmarks. An entry whose path is
 * ListFileViewModel.FILE_PATH_ADS_NATIVE is the native-ad slot.
 */
class DocumentFileAdapter(val mFileListener: IFileListener) :
    BaseRecyclerViewAdapter<ViewDataBinding, File>() {

    interface IFileListener {
        fun openFile(file: File)
        fun showDetail(file: File)
        fun renameFile(file: File)
        fun shareFile(file: File)
        fun deleteFile(file: File)
    }

    /**
     * The file and row of the last detail, delete or rename chosen from a row menu.
     */
    private var currentFile: File? = null
    var currentPosition: Int = -1
    /**
     * Null until the host calls setSetupAds; ad rows bound before then stay as inflated.
     */
    private var setupAds: ((LayoutAdsItemBinding) -> Unit)? = null

    fun setCurrentFile(file: File) {
        currentFile = file
    }

    fun setSetupAds(setup: (LayoutAdsItemBinding) -> Unit) {
        setupAds = setup
    }

    fun setData(list: List<File>) = replaceAll(list)

    /**
     * The match is by path string, so any entry built from FILE_PATH_ADS_NATIVE becomes an ad row,
     * wherever it sits in the list.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).path == ListFileViewModel.FILE_PATH_ADS_NATIVE) TYPE_ADS else TYPE_FILE

    override fun getLayoutRes(viewType: Int): Int =
        if (viewType == TYPE_ADS) R.layout.layout_ads_item else R.layout.item_file

    /**
     * The casts hold because the same viewType chose the layout in getLayoutRes.
     */
    override fun createHolder(binding: ViewDataBinding, viewType: Int): BaseViewHolder<ViewDataBinding, File> =
        if (viewType == TYPE_ADS) AdsHolder(binding as LayoutAdsItemBinding) else FileHolder(this, binding as ItemFileBinding)

    /**
     * Renames the current file to newName with its extension kept. A name already taken calls
     * onExists; a done rename updates the row and calls onRenamed with the old and new paths.
     */
    fun renameFile(newName: String?, onExists: () -> Unit, onRenamed: (String, String) -> Unit) {
        // Nothing happens when no file has been set or when newName is null or empty.
        val file = currentFile ?: return
        if (newName.isNullOrEmpty()) return
        // The new file stays in the same folder. newName is taken without an extension, and the
        // suffix from extension() of the old name is appended as is.
        val newFile = File(file.parentFile, newName + file.name.extension())
        // Checked before renaming so that an existing file is never replaced by the rename.
        if (newFile.exists()) {
            onExists.invoke()
            return
        }
        // renameTo returns false on failure; then no row, state or callback changes.
        if (file.renameTo(newFile)) {
            // The row is looked up by the old File. If it is no longer in the list, only
            // currentFile and the callback are updated.
            val position = getPositionInData(file)
            if (position >= 0) updateData(position, newFile)
            // Later renames then start from the renamed file.
            currentFile = newFile
            onRenamed.invoke(file.absolutePath, newFile.absolutePath)
        }
    }

    class FileHolder(val adapter: DocumentFileAdapter, val binding: ItemFileBinding) :
        BaseViewHolder<ViewDataBinding, File>(binding) {
        override fun populateData(position: Int, data: File) {
            binding.tvFileName.text = data.name
            binding.tvUpdate.text = "${data.lastModified().toDate()} - ${data.toSize()}"
            binding.imgThumb.setImageResource(data.thumbResource())
            // Listeners are set on every bind, so a recycled row always acts on the data it now
            // shows.
            binding.root.onClick { adapter.mFileListener.openFile(data) }
            binding.imgMore.onClick {
                // bindingAdapterPosition is read when the more button is tapped, not at bind time,
                // so it reflects moves since binding.
                binding.imgMore.showMenuPopup(
                    context,
                    listItemMenuFile,
                    DocumentFileMenuAction(this, bindingAdapterPosition, data)
                )
            }
        }
    }

    /**
     * Inner, so it can read the adapter's setupAds; FileHolder is nested and gets the adapter
     * passed in.
     */
    inner class AdsHolder(val binding: LayoutAdsItemBinding) :
        BaseViewHolder<ViewDataBinding, File>(binding) {
        override fun populateData(position: Int, data: File) {
            setupAds?.invoke(binding)
        }
    }

    companion object {
        private const val TYPE_FILE = 0
        private const val TYPE_ADS = 1
    }
}
