/*
 * Each frame copies the animated value into icon1's alpha, so a 0-to-1 animator fades it in.
 */
package seconds.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.github.vkay94.dtpv.youtube.views.SecondsView

class FadeInIcon1Listener(private val secondsView: SecondsView) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must yield Float values, or this cast throws.
        secondsView.icon1.alpha = animation.animatedValue as Float
    }
}
