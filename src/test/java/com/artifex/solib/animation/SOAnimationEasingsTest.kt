package com.artifex.solib.animation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SOAnimationEasingsTest {

    private fun eased(type: Int, t: Float) = SOAnimationEasings.applyEasing(type, 10f, 50f, t)

    /**
     * Each easing type runs an animated value from offset to offset + rate. Types come in threes
     * per curve (in, out, in-out): the in curve lags linear at a quarter, the out curve leads it,
     * and the in-out curve is halfway at the midpoint. 0 and unknown types are linear.
     */
    @Test
    fun everyEasingRunsFromOffsetToOffsetPlusRateWithItsShape() {
        for (type in 0..30) {
            assertEquals("type $type start", 10f, eased(type, 0f), 0.01f)
            assertEquals("type $type end", 60f, eased(type, 1f), 0.01f)
        }
        val linearQuarter = 10f + 50f * 0.25f
        for (curve in 0 until 7) { // quad, cubic, quart, quint, sine, circ, expo
            val first = 1 + curve * 3
            assertTrue("type $first eases in", eased(first, 0.25f) < linearQuarter)
            assertTrue("type ${first + 1} eases out", eased(first + 1, 0.25f) > linearQuarter)
            assertEquals("type ${first + 2} in-out", 35f, eased(first + 2, 0.5f), 0.01f)
        }
        assertEquals(35f, eased(99, 0.5f), 0.0f)
        // Back overshoots: the in curve dips below the start, the out curve passes the end.
        assertTrue(eased(28, 0.5f) < 10f)
        assertTrue(eased(29, 0.5f) > 60f)
    }
}
