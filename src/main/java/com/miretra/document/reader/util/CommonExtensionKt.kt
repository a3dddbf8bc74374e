/*
 * Gathers stateless extension helpers used across the reader's screens: view visibility and
 * tinting, sizing compound drawables in dp, formatting sizes and durations, and building popups, a
 * confirmation dialog and outgoing intents. Most helpers resolve colour, dimension and drawable
 * resource ids against the receiver's own context at call time. The helpers share no state. The
 * only per-call state is the click-time holder each onClick registration creates. Sizing helpers
 * go through dpToPx, and the popup and dialog builders rely on onClick, setTint and visible, so
 * changes to those reach many callers.
 */
package com.miretra.document.reader.util

import app.platform.PlatformCompat
import app.ui.DebouncedClickListener
import app.ui.MenuDismissListener
import com.miretra.document.reader.R
import com.miretra.document.reader.adapter.ItemMenuAdapter
import com.miretra.document.reader.model.ItemMenu
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.widget.OnLoadMore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.Normalizer
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Places the cursor after the last character, so a prefilled field is ready for appending.
 */
fun EditText.lastSelection() = setSelection(text.length)

/**
 * Pads only to width two: 5 gives "05", while 123 stays "123" and -5 stays "-5" because they
 * already have two or more characters.
 */
fun Int.toDoubleDigitString(): String = toString().padStart(2, padChar = '0')

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.inVisible() { visibility = View.INVISIBLE }

/**
 * A false flag collapses the view with GONE rather than INVISIBLE, so it gives up its layout
 * space.
 */
fun View.show(isShow: Boolean) = when (isShow) { true -> visible() else -> gone() }

fun RecyclerView.scrollToBottom() {
    // With no adapter or an empty one the target position is -1; any exception from the scroll is
    // printed and ignored.
    try {
        scrollToPosition((this.adapter?.itemCount ?: 0) - 1)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A null string clears the text instead of leaving the previous content in place.
 */
fun TextView.setHtml(text: String?) = text?.let { this.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) } ?: run { this.text = "" }

/**
 * A null id removes all four compound drawables. size and bottomSize are width and height in dp,
 * and colorTint is a colour resource id, not a colour value.
 */
fun TextView.leftDrawable(@DrawableRes id: Int? = null, size: Int = 24, bottomSize: Int = 24, colorTint: Int? = null) {
    if (id == null) {
        setCompoundDrawables(null, null, null, null)
        return
    }
    val drawable = ContextCompat.getDrawable(context, id)?.also {
        // setCompoundDrawables draws with the drawable's current bounds, so without these bounds
        // the icon would not appear at the requested size.
        it.setBounds(0, 0, size.dpToPx(context), bottomSize.dpToPx(context))
        if (colorTint != null) it.setTint(ContextCompat.getColor(context, colorTint))
    }
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.topDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.also {
        it.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.bottomDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.also {
        it.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }
    setCompoundDrawables(null, null, null, drawable)
}

fun TextView.rightDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.also {
        it.setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.textColor(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun View.setBgColor(@ColorRes colorRes: Int) = setBackgroundColor(ContextCompat.getColor(context, colorRes))

fun View.setBgTint(@ColorRes colorRes: Int) = setBackgroundTintList(ContextCompat.getColorStateList(context, colorRes))

/**
 * A fresh LongRef per call means each registration keeps its own last-click time, and no other
 * view or listener shares it.
 */
fun View.onClick(debounceTime: Long = 200L, action: () -> Unit) {
    val lastClickTime = Ref.LongRef()
    setOnClickListener(DebouncedClickListener(lastClickTime, debounceTime, action))
}

fun Int.dpToPx(ctx: Context): Int {
    // Truncates rather than rounds: 24 dp at density 2.75 gives 66 px, and 10 dp at 1.33 gives 13
    // px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), ctx.resources.displayMetrics).toInt()
}

/**
 * Uses decimal units (1000, not 1024), and each step rounds to two decimals: 1500 gives "1.5 KB"
 * and 1234567 gives "1.23 MB". A null size gives an empty string.
 */
fun Long?.fileSize(): String {
    return when {
        this == null -> ""
        this < 1000L -> {
            "$this B"
        }

        this < 1000000L -> {
            "${(this.toFloat() / 1000L).roundNumber()} KB"
        }

        this < 1000000000L -> {
            "${(this.toFloat() / 1000000L).roundNumber()} MB"
        }

        else -> {
            "${(this.toFloat() / 1000000000L).roundNumber()} GB"
        }
    }
}

fun Float.roundNumber(precision: Int = 2): Float {
    // Scales by 10^precision, rounds to an integer and scales back: 1.2345 with precision 2
    // becomes 123.45, rounds to 123 and gives 1.23.
    val divider = 10.0.pow(precision).toInt()
    return ((this * divider).roundToInt() / divider.toFloat())
}

fun Int.toTimeMinute(): String {
    // 135 gives h=2 and min=15, so "2h 15m". Values under 60, including negatives, take the first
    // branch, so 45 gives "45 m".
    val h = this / 60
    val min = (this - (h * 60))
    return if (h == 0) {
        "$this m"
    } else
        "${h}h ${min}m"
}

fun RecyclerView.setOnLoadMoreListener(loadMore: () -> Unit) {
    addOnScrollListener(OnLoadMore {
        loadMore()
    })
}

fun Context.registerBroadcast(receiver: BroadcastReceiver?, filter: IntentFilter) {
    // From API 33 registration goes through PlatformCompat. Older versions use the plain
    // two-argument registerReceiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PlatformCompat.registerExportedReceiver(this, receiver, filter)
    } else {
        registerReceiver(receiver, filter)
    }
}

fun ImageView.loadAvatar(image: Any?) {
    // The circle crop applies to the loaded image, and the profile icon is shown when the load
    // fails.
    Glide.with(context).load(image).circleCrop()
        .apply(RequestOptions().error(R.drawable.ic_profile))
        .into(this)
}

fun TabLayout.setTabMargin(
    margin: Int = com.well.designsystem.R.dimen.px8,
    padding: Int = com.well.designsystem.R.dimen.px20,
) {
    // The margin dimension sets each tab's left and right margins, and the padding dimension sets
    // its horizontal padding.
    val leftDip = resources.getDimensionPixelSize(margin)
    val rightDip = resources.getDimensionPixelSize(padding)
    for (i in 0 until this.tabCount) {
        // Assumes the first child of the TabLayout is a ViewGroup holding one view per tab in
        // index order. Otherwise the casts here and below throw.
        val vg = this.getChildAt(0) as ViewGroup
        val tab = vg.getChildAt(i)
        tab.setPadding(rightDip, 0, rightDip, 0)
        val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(leftDip, 0, leftDip, 0)
        tab.requestLayout()
    }
}

/**
 * A null resource clears the tint. Otherwise the colour is resolved from the view's context and
 * applied as a single-colour tint list.
 */
fun ImageView.setTint(@ColorRes colorRes: Int? = null) = when (colorRes) {
    null -> { imageTintList = null }
    else -> ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}

fun ImageView.showMenuPopup(context: Context?, items: List<ItemMenu>, callBack: (ItemMenu) -> Unit, popupWindow: PopupWindow? = null) {
    // When a popup is passed in it is only re-shown at this anchor. Because showAsDropDown returns
    // Unit, the run block is skipped.
    popupWindow?.showAsDropDown(this) ?: run {
        // A missing context or an empty item list shows nothing.
        if (context == null || items.isEmpty()) return
        val popupView = LayoutInflater.from(context).inflate(R.layout.menu_item_option, null, false)
        popupView.visible()
        val paddingHeight = popupView.paddingTop + popupView.paddingBottom
        // The window starts at wrap-content size and is resized once the adapter reports its value
        // through the second callback.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val adapter = ItemMenuAdapter(clickItem = {
            callBack(it)
            popupWindow.dismiss()
        }) {
            // The adapter's reported value plus the view's vertical padding becomes the window
            // height. The window is then dismissed and shown again at the anchor so the new height
            // and touch flags take effect.
            popupWindow.height = paddingHeight + it.toInt()

            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupView.visible()
            popupWindow.dismiss()
            popupWindow.showAsDropDown(this)
            // The dismiss listener is attached only after the re-show, so on the first callback
            // the dismiss just above does not trigger it.
            popupWindow.setOnDismissListener(MenuDismissListener(this, context))
        }
        popupView.findViewById<RecyclerView>(R.id.rvItem).adapter = adapter
        adapter.setData(items)
        // First showing, before any size callback from the adapter.
        popupWindow.showAsDropDown(this)
    }
}

fun Context.openFileDetail(file: File) {
    startActivity(fileDetailIntent(file))
}

/**
 * The viewer intent for a local file; the base fragment adds the cloud flag and starts it for a
 * result.
 */
fun Context.fileDetailIntent(file: File): Intent {
    val fileUri = Uri.fromFile(file)
    val intent = Intent(this, DetailDocumentActivity::class.java).also {
        it.action = Intent.ACTION_VIEW
        it.data = fileUri
        // These string keys must match the ones the detail screen reads. START_PAGE is 1 here.
        it.putExtra("STARTED_FROM_EXPLORER", true)
        it.putExtra("START_PAGE", 1)
    }
    return intent
}

fun String.deAccent(): String {
    // NFD splits accented letters into a base letter plus combining marks, and the regex removes
    // those marks, so "Café" becomes "Cafe". Letters with no decomposition stay unchanged.
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(nfdNormalizedString).replaceAll("")
}

/**
 * Both branches return null for a missing key or a value of another type. The typed overload is
 * used from API 33 and a safe cast is used below it.
 */
inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

fun <VB : ViewDataBinding> Context.showMenu(
    anchor: AppCompatImageView,
    @LayoutRes menuId: Int,
    @DimenRes width: Int = com.well.designsystem.R.dimen.px120,
    @DimenRes height: Int = 0,
    action: (VB, PopupWindow) -> Unit
) {
    val context = this
    val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), menuId, null, false)
    // The anchor stays tinted with the primary colour while the menu is open, and the dismiss
    // listener below clears the tint.
    anchor.setTint(R.color.primary)
    val popupWindow = PopupWindow(
        binding.root,
        if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else context.resources.getDimension(width).toInt(),
        if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else context.resources.getDimension(height).toInt(),
        false
    )
    popupWindow.isTouchable = true
    popupWindow.isFocusable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.elevation = 10F
    popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
    // Runs before the popup is shown, so the caller can bind the inflated views and keep the
    // window to dismiss it from item clicks.
    action.invoke(binding, popupWindow)
    // Drops 10 px below the anchor, aligned to its end edge.
    popupWindow.showAsDropDown(anchor, 0, 10, Gravity.END)
    popupWindow.setOnDismissListener {
        anchor.imageTintList = null
    }
}

fun Context.showDialogYesNo(
    yesAction: () -> Unit,
    noAction: (() -> Unit)? = null,
    @StringRes title: Int = R.string.label_delete,
    @StringRes message: Int = R.string.are_you_sure_delete,
    @StringRes yesTitle: Int = R.string.label_yes,
    @StringRes noTitle: Int = R.string.label_no,
) {
    val builder = MaterialAlertDialogBuilder(this)
    val viewDelete =
        LayoutInflater.from(this).inflate(R.layout.dialog_delete, null, false)
    builder.setView(viewDelete)
    val tvTitle = viewDelete.findViewById<TextView>(R.id.tvTitle)
    val tvContent = viewDelete.findViewById<TextView>(R.id.tvContent)
    val tvCancel = viewDelete.findViewById<TextView>(R.id.tvCancel)
    val tvYes = viewDelete.findViewById<TextView>(R.id.tvYes)
    tvTitle.text = getString(title)
    tvContent.text = getString(message)
    tvYes.text = getString(yesTitle)
    tvCancel.text = getString(noTitle)

    val dialog = builder.create()
    // A transparent window lets the inflated layout's own background shape show instead of the
    // dialog's default surface.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Each button dismisses the dialog before running its action. Dismissing by back press or
    // outside touch runs neither action.
    tvCancel.onClick {
        dialog.dismiss()
        noAction?.invoke()
    }

    tvYes.onClick {
        dialog.dismiss()
        yesAction.invoke()
    }

    dialog.show()
}

fun Context.navigateToCHPlay(appId: String) {
    // Nothing is caught here, so a failure to start the activity reaches the caller.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$appId")
        )
    )
}

fun Context.sendFeedbackToEmail() {
    val intent = Intent()
    // SENDTO with a mailto: Uri limits the match to mail apps.
    intent.action = Intent.ACTION_SENDTO
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: MireTra Reader")
    try {
        startActivity(intent)
    } catch (e: Exception) {
        // Falls back to a chooser of mail apps when no app handles mailto:
        try {
            intent.action = Intent.ACTION_SEND
            // Setting a type clears the intent's data, so the fallback carries only the type and
            // the extras. If both attempts fail, both exceptions are printed and nothing is shown
            // to the user.
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, getString(R.string.setting_choose_app)))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        e.printStackTrace()
    }
}
