package androidx.window.embedding;

import android.view.WindowMetrics;

import com.google.common.collect.Collections2;

import java.util.Collection;
import java.util.function.Predicate;

// Tests an element against the stored object in one of two ways, chosen by the int given to the constructor.
public final class b_2 implements Predicate {
    public final int ooooooo;
    public final Object Ooooooo;

    public b_2(Object target, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = target;
    }

    @Override
    public final boolean test(Object input) {
        // Opcode 0 needs a SplitRule and a WindowMetrics input; every other opcode is the negated
        // contains test below.
        if (ooooooo == 0) {
            return EmbeddingAdapter.Ooooooo((SplitRule) Ooooooo, (WindowMetrics) input);
        }
        // the static field is read but its value is not used
        int staticValue = Collections2.ooooooo_2.oOooooo;
        // True only when the input is absent from the stored collection.
        return !((Collection) Ooooooo).contains(input);
    }
}
