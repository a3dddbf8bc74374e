/*
 * Defers one two-argument action, picked by an integer code fixed at construction; the two stored
 * objects are cast to the types that code expects and passed to a static method.
 */
package androidx.room;

import com.applovin.exoplayer2.l.w;
import com.applovin.impl.sdk.u;

// Runs one of several two-argument actions, chosen by the int given to the constructor.
public final class o implements Runnable {
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    /**
     * Unlike the single-target classes here, the code comes first; a wrong pairing of code and
     * objects only fails, with ClassCastException, once run executes.
     */
    public o(int opcode, Object first, Object second) {
        this.ooooooo = opcode;
        this.Ooooooo = first;
        this.oOooooo = second;
    }

    @Override
    public final void run() {
        int targetOpcode = ooooooo;
        Object firstTarget = Ooooooo;
        Object secondTarget = oOooooo;
        switch (targetOpcode) {
            case 0:
                TransactionExecutor.ooooooo((Runnable) firstTarget, (TransactionExecutor) secondTarget);
                return;
            case 1:
                w.ooooooo((w) firstTarget, (w.b_2) secondTarget);
                return;
            case 2:
                com.applovin.impl.sdk.m.ooooooo((com.applovin.impl.sdk.m) firstTarget, (String) secondTarget);
                return;
            default:
                u.ooooooo((u) firstTarget, (Long) secondTarget);
        }
    }
}
