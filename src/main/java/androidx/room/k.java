/*
 * Defers one action on a stored object, chosen by an integer code fixed at construction: 0 and 1
 * cast it to two different types for static calls, and any other code treats it as the remaining
 * type.
 */
package androidx.room;

import com.airbnb.lottie.LottieDrawable;

// Runs one of several actions on the stored object, chosen by the int given to the constructor.
public final class k implements Runnable {
    public final int ooooooo;
    public final Object Ooooooo;

    public k(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        int targetOpcode = this.ooooooo;
        Object targetObject = this.Ooooooo;
        switch (targetOpcode) {
            case 0:
                QueryInterceptorStatement.oOooooo((QueryInterceptorStatement) targetObject);
                return;
            case 1:
                LottieDrawable.oOoOooo((LottieDrawable) targetObject);
                return;
            // Every code except 0 and 1 reaches this cast.
            default:
                com.applovin.impl.adview.activity.b.e_2.OooOooo((com.applovin.impl.adview.activity.b.e_2) targetObject);
        }
    }
}
