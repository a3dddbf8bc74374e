/*
 * Same kind-indexed Runnable pattern: kinds 0 to 5 each map to one action on a cast target, and
 * any other kind closes target as an IntStream.
 */
package androidx.room

import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.widget.CircularDotsLoader

import java.util.stream.IntStream

// Runs one of several deferred actions on target, selected by kind
class f_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorDatabase.oOooooo(target as QueryInterceptorDatabase)
            1 -> MainActivity.notifyPurchaseSuccess(target as MainActivity)
            // invalidate only marks the loader view for a redraw; it does not draw synchronously.
            2 -> (target as CircularDotsLoader).invalidate()
            3 -> com.applovin.impl.adview.b_2.oOOoooo(target as com.applovin.impl.adview.b_2)
            4 -> (target as com.applovin.impl.mediation.debugger.ui.d.d_2).notifyDataSetChanged()
            5 -> com.applovin.impl.sdk.g.ooooooo(target as com.applovin.impl.sdk.g)
            else -> (target as IntStream).close()
        }
    }
}
