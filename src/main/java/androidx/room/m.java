/*
 * Defers one action on a stored object, picked by an integer code fixed at construction: code 1
 * starts a MediaCodec, codes 0 and 2 pass the cast target to static methods, and other codes pass
 * it as a View.
 */
package androidx.room;

import android.media.MediaCodec;
import android.view.View;

import com.google.android.material.datepicker.DateSelector;

// Runs one of several actions on the stored object, chosen by the int given to the constructor.
public final class m implements Runnable {

    public final int ooooooo;
    public final Object Ooooooo;

    public m(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (ooooooo) {
            case 0:
                QueryInterceptorStatement.ooooooo((QueryInterceptorStatement) Ooooooo);
                return;
            case 1:
                ((MediaCodec) Ooooooo).start();
                return;
            case 2:
                com.applovin.impl.sdk.a.b_2.OOooooo((com.applovin.impl.sdk.a.b_2) Ooooooo);
                return;
            // Code 3 and every other unmatched code need a View target.
            default:
                DateSelector.ooooooo((View) Ooooooo);
                return;
        }
    }
}
