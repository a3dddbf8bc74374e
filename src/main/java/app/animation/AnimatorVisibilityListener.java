/*
 * Makes holder.d visible the first time its animation reports play time above zero. When its
 * parent is a DynamicBaseWidgetImp, that parent is made visible too. It then detaches update
 * listeners from the stored animator so the reveal runs only once.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import b.b.a.a.d.d.f.a.d_2;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

public final class AnimatorVisibilityListener implements ValueAnimator.AnimatorUpdateListener {
    public final d_2 holder;
    public final ObjectAnimator animator;

    public AnimatorVisibilityListener(final d_2 holder, final ObjectAnimator objectAnimator) {
        this.holder = holder;
        this.animator = objectAnimator;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Show the view (and its dynamic widget parent) once the animation has actually started.
        if (valueAnimator.getCurrentPlayTime() > 0L) {
            holder.d.setVisibility(View.VISIBLE);
            // Other kinds of parent keep their current visibility.
            if (holder.d.getParent() instanceof DynamicBaseWidgetImp) {
                ((View)holder.d.getParent()).setVisibility(View.VISIBLE);
            }
            // This removes this listener and any other update listener on that animator, so later
            // frames skip the check.
            this.animator.removeAllUpdateListeners();
        }
    }
}
