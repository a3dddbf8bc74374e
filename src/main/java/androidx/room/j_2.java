/*
 * Defers one action on a stored object, chosen by an integer code fixed at construction. Codes 0
 * to 4 each cast the target to a different type and hand it to a static method; every other code
 * closes it as a Stream.
 */
package androidx.room;

import android.webkit.WebView;

import java.util.stream.Stream;

// Runs one of several actions on the stored object, chosen by the int given to the constructor.
public final class j_2 implements Runnable {
    public final int ooooooo;
    public final Object Ooooooo;

    public j_2(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        int targetOpcode = this.ooooooo;
        Object targetObject = Ooooooo;
        switch (targetOpcode) {
            case 0:
                QueryInterceptorDatabase.Ooooooo((QueryInterceptorDatabase) targetObject);
                return;
            case 1:
                com.applovin.impl.adview.b_2.oOoOooo((WebView) targetObject);
                return;
            case 2:
                com.applovin.impl.mediation.d.e_2.ooooooo((com.applovin.impl.mediation.d.e_2) targetObject);
                return;
            case 3:
                com.applovin.impl.sdk.a.b_2.ooOoooo((com.applovin.impl.sdk.a.b_2) targetObject);
                return;
            case 4:
                com.applovin.impl.sdk.j_2.ooooooo((com.applovin.impl.sdk.j_2) targetObject);
                return;
            // Any code outside 0 to 4, negative ones included, lands here, so the target must then
            // be a Stream.
            default:
                ((Stream) targetObject).close();
        }
    }
}
