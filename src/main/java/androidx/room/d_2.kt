/*
 * Follows the same target-plus-kind Runnable pattern: run picks a branch by kind, casts target and
 * performs that branch's action. Kinds 0 to 7 have fixed actions, and any other value closes
 * target as a DoubleStream.
 */
package androidx.room

import android.content.Context
import android.widget.ImageView

import com.miretra.document.reader.purchase.PurchaseActivity
import com.miretra.document.reader.ui.activity.DetailDocumentActivity
import com.miretra.document.reader.util.onClick
import com.google.android.exoplayer2.offline.DownloadHelper

import java.util.stream.DoubleStream

// Runs one of several deferred actions on target, selected by kind
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorDatabase.OOOoooo(target as QueryInterceptorDatabase)
            1 -> PurchaseActivity.hideFlashSale(target as PurchaseActivity)
            2 -> {
                val activity = target as DetailDocumentActivity
                // Only registers a click handler on the back button. ShowAdsInterAction is called
                // when the button is clicked, not when run executes.
                activity.findViewById<ImageView>(com.artifex.sonui.editor.R.id.back_button).onClick {
                    com.miretra.document.reader.ui.activity.ShowAdsInterAction()
                }
            }
            3 -> com.applovin.impl.adview.activity.b.g.oooOooo(target as com.applovin.impl.adview.activity.b.g)
            4 -> com.applovin.impl.sdk.a.g.OOOoooo(target as com.applovin.impl.sdk.a.g)
            5 -> (target as com.applovin.impl.adview.d_2).stopLoading()
            // Here target is used as a plain Context, so any Context subclass is accepted.
            6 -> com.applovin.impl.sdk.utils.j_2.ooooooo(target as Context)
            7 -> DownloadHelper.Ooooooo(target as DownloadHelper)
            else -> (target as DoubleStream).close()
        }
    }
}
