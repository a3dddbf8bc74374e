/*
 * Kind-indexed Runnable: run casts target to the type expected for kinds 0 to 6 and triggers that
 * action, and any other kind closes target as a LongStream.
 */
package androidx.room

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.material.search.SearchBar
import com.google.android.material.timepicker.MaterialTimePicker

import java.util.stream.LongStream

// Runs one of several deferred actions on target, selected by kind
class n(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // A mismatched kind and target fails at the cast with ClassCastException when run
        // executes, not when the Runnable is built.
        when (kind) {
            0 -> RoomTrackingLiveData.Ooooooo(target as RoomTrackingLiveData)
            // FragmentActivity serves as the Context.
            1 -> Toast.makeText(target as FragmentActivity, "Consume thất bại", Toast.LENGTH_SHORT).show()
            2 -> com.applovin.impl.adview.activity.b.e_2.OOoOooo(target as com.applovin.impl.adview.activity.b.e_2)
            3 -> com.applovin.impl.mediation.debugger.b_2.Ooooooo(target as com.applovin.impl.mediation.debugger.b_2)
            4 -> com.applovin.impl.sdk.a.f_2.Ooooooo(target as com.applovin.impl.sdk.a.f_2)
            5 -> SearchBar.Ooooooo(target as SearchBar)
            6 -> MaterialTimePicker.ooooooo(target as MaterialTimePicker)
            else -> (target as LongStream).close()
        }
    }
}
