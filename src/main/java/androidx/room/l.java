/*
 * Defers one action on a stored object, picked by an integer code fixed at construction. Each
 * matched code casts the target to its own type and calls a static method or, for code 5, asks a
 * SearchView to focus and show the keyboard.
 */
package androidx.room;

import com.applovin.impl.sdk.q;
import com.google.android.material.search.SearchView;
import com.google.common.collect.Streams;
import com.lib.crossexchange.CrossExchangeActivity;

import java.util.stream.DoubleStream;

// Runs one of several actions on the stored object, chosen by the int given to the constructor.
public final class l implements Runnable {

    public final int ooooooo;
    public final Object Ooooooo;

    public l(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (ooooooo) {
            case 0:
                QueryInterceptorStatement.Ooooooo((QueryInterceptorStatement) Ooooooo);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.e_2.oOoOooo((com.applovin.impl.adview.activity.b.e_2) Ooooooo);
                return;
            case 2:
                com.applovin.impl.mediation.g.oOooOoo((com.applovin.impl.mediation.g) Ooooooo);
                return;
            case 3:
                q.ooooooo((q) Ooooooo);
                return;
            case 5:
                ((SearchView) Ooooooo).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 6:
                Streams.ooooooo((DoubleStream[]) Ooooooo);
                return;
            // No case 4 exists, so code 4 and every unmatched code come here and need a
            // CrossExchangeActivity target; a mismatched target throws ClassCastException.
            default:
                CrossExchangeActivity.runPendingTask((CrossExchangeActivity) Ooooooo);
        }
    }
}
