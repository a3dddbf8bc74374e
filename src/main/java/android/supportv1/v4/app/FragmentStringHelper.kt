/*
 * Implements two bundle-based factory interfaces by passing each fromBundle call to a static
 * helper and returning its result. It also carries static utilities: one concatenates a fragment
 * into a string, and two run Kotlin-style null checks before returning an iterator or a
 * preferences editor. The companion methods share no state and can be called in any order.
 */
package android.supportv1.v4.app

import android.content.SharedPreferences
import android.os.Bundle

import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.g_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline

import kotlin.jvm.internal.Intrinsics

class FragmentStringHelper : g_2.a_2<g_2>, Bundleable.Creator<Bundleable> {

    /**
     * Passes the bundle straight to ac.ooooooo and returns its result.
     */
    override fun fromBundle_2(bundle: Bundle): g_2 {
        return ac.ooooooo(bundle)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return Timeline.Window.ooooooo(bundle)
    }

    companion object {
        @JvmStatic
        fun buildFragmentString(prefix: String, fragment: Fragment?, suffix: String?): StringBuilder {
            // A null fragment or suffix is appended as the text "null" by StringBuilder.append.
            // For example, prefix "Fragment ", a null fragment and suffix "!" give "Fragment
            // null!".
            return StringBuilder(prefix).append(fragment).append(suffix)
        }

        // Null checks use the caller-supplied parameter names in their messages
        @JvmStatic
        fun sequenceIterator(
            sequence: Sequence<*>?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            // Throws with sequenceName in the message if sequence is null, before any iterator is
            // taken. function is only null-checked and is never invoked.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        // Null checks use the caller-supplied expression texts in their messages
        @JvmStatic
        fun editPreferences(
            preferences: SharedPreferences?,
            preferencesExpression: String?,
            editorExpression: String?
        ): SharedPreferences.Editor {
            Intrinsics.checkNotNullExpressionValue(preferences, preferencesExpression)
            val editor: SharedPreferences.Editor? = preferences!!.edit()
            // The result of edit() is checked too, so a null editor fails here with
            // editorExpression in the message rather than later at the caller.
            Intrinsics.checkNotNullExpressionValue(editor, editorExpression)
            return editor!!
        }
    }
}
