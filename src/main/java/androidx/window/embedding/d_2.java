package androidx.window.embedding;

import android.util.Pair;

import com.google.common.collect.Collections2;

import java.util.Set;
import java.util.function.Predicate;

// Tests an element using two stored objects in one of two ways, chosen by the int given to the constructor.
public final class d_2 implements Predicate {
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    public d_2(int opcode, Object target, Object second) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
        this.oOooooo = second;
    }

    @Override
    public final boolean test(Object pair) {
        // Opcode 0 passes the stored objects as EmbeddingAdapter and Set; otherwise both checks
        // must pass, and && skips the second predicate when the first fails.
        return ooooooo == 0 ? EmbeddingAdapter.OOooooo((EmbeddingAdapter) Ooooooo, (Set) oOooooo, (Pair) pair)
            : ((Collections2.ooooooo_2) Ooooooo).Ooooooo.apply(pair) && ((Predicate) oOooooo).test(pair);
    }
}
