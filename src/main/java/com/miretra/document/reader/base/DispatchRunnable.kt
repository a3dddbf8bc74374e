/*
 * The type code picks the branch, and each branch casts target to the class it needs, so a target
 * that does not match the type throws ClassCastException only when run is called.
 */
package com.miretra.document.reader.base

import com.applovin.exoplayer2.ui.d_2
import com.google.android.material.search.SearchView
import java.util.stream.IntStream

// Runs one of several deferred actions on the target, chosen by type.
class DispatchRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                target as BaseFragmentNoneVM
                // Type 0 passes the fragment's current isOpenKeyboard value back into its own
                // keyboardChange.
                target.keyboardChange(target.isOpenKeyboard)
            }
            1 -> {
                d_2.ooooooo(target as d_2)
            }
            2 -> {
                com.applovin.impl.adview.b_2.oooOooo(target as com.applovin.impl.adview.b_2)
            }
            3 -> {
                SearchView.OOOoooo(target as SearchView)
            }
            else -> {
                // Any type other than 0 to 3 treats target as an IntStream and closes it.
                target as IntStream
                target.close()
            }
        }
    }
}
