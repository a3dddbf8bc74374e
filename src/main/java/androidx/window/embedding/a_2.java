package androidx.window.embedding;

import android.app.Activity;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

// Tests an element against the stored collection in one of two ways, chosen by the int given to the constructor.
public final class a_2 implements Predicate {
    public final int ooooooo;
    public final Collection Ooooooo;

    public a_2(Collection collection, int opcode) {
        this.ooooooo = opcode;
        this.Ooooooo = collection;
    }

    @Override
    public final boolean test(Object instance) {
        // Opcode 0 needs a Set and an Activity; any other opcode is a plain contains test on the
        // collection.
        return ooooooo == 0 ? EmbeddingAdapter.ooooooo((Set) Ooooooo, (Activity) instance) : this.Ooooooo.contains(instance);
    }
}
