/*
 * Each frame sets icon2's alpha to one minus the animated value, fading it out as the value rises.
 */
package seconds.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.github.vkay94.dtpv.youtube.views.SecondsView

class FadeOutIcon2Listener(private val secondsView: SecondsView) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast binds before the subtraction, so a value of 0.25 gives alpha 0.75.
        secondsView.icon2.alpha = 1 - animation.animatedValue as Float
    }
}
