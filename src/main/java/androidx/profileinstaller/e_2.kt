/*
 * Wraps a target object and an integer kind so that one Runnable class can carry many different
 * deferred actions. run casts target to the type that kind expects and calls the matching method.
 * Kinds 0 through 8 each have a fixed branch, and any other value closes target as a LongStream.
 * Kind 1 either shows the purchase dialog over the current activity or records that it is still
 * pending.
 */
package androidx.profileinstaller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.miretra.document.reader.base.BaseApplication
import com.miretra.document.reader.purchase.BillingApplication
import com.miretra.document.reader.purchase.dialog.PurchaseDialog
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.a.g
import com.applovin.impl.sdk.utils.u

import java.util.stream.LongStream

// Runs one of several deferred actions on target, selected by kind
class e_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Each branch casts target, so a kind paired with a target of the wrong type throws
        // ClassCastException when run executes.
        when (kind) {
            0 -> ProfileInstallerInitializer.oOooooo(target as Context)
            1 -> {
                val application = target as BillingApplication
                // With no current activity the dialog has nothing to attach to, so the else branch
                // sets pendingPurchaseDialog instead.
                val currentActivity: Activity? = BaseApplication.instance?.currentActivity

                if (currentActivity != null) {
                    val dialog: Dialog? = application.purchaseDialog.dialog
                    // Nothing is shown if the dialog is already visible or the fragment is already
                    // added, which keeps the same DialogFragment instance from being shown twice.
                    if (dialog == null || !dialog.isShowing) {
                        val dialogFragment: PurchaseDialog = application.purchaseDialog
                        if (!dialogFragment.isAdded) {
                            try {
                                if (currentActivity is AppCompatActivity) {
                                    dialogFragment.show(currentActivity.supportFragmentManager, "PurchaseDialog")
                                }
                                application.pendingPurchaseDialog = false
                            } catch (e: java.lang.Exception) {
                                // If show throws, the exception is printed and
                                // pendingPurchaseDialog keeps its previous value.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    application.pendingPurchaseDialog = true
                }
            }
            2 -> Toast.makeText(target as FragmentActivity, "bắt đầu Consume", Toast.LENGTH_SHORT).show()
            3 -> com.applovin.impl.a.a.a_2.Ooooooo(target as com.applovin.impl.a.a.a_2)
            4 -> (target as com.applovin.impl.adview.activity.b.e_2).te()
            5 -> MaxFullscreenAdImpl.OoOoooo(target as MaxFullscreenAdImpl)
            6 -> g.oooOooo(target as g)
            7 -> com.applovin.impl.sdk.b.b_2.ooooooo(target as com.applovin.impl.sdk.b.b_2)
            8 -> u.OOooooo(target as u.a_2)
            else -> (target as LongStream).close()
        }
    }
}
