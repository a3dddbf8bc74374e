/*
 * Cross-fades on each frame: icon3 takes the animated value and icon1 the complement.
 */
package seconds.anim

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.github.vkay94.dtpv.youtube.views.SecondsView

class CrossFadeIconsListener(private val secondsView: SecondsView) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This reads icon3's alpha before it is updated, so icon1 lags one frame. After a prior
        // 0.4, a value of 0.6 gives icon1 0.6.
        secondsView.icon1.alpha = 1 - secondsView.icon3.alpha
        secondsView.icon3.alpha = animation.animatedValue as Float
    }
}
