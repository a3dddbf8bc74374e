/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, with the boolean
 * decision made by BaseViewModel.testDPredicate on the stored function.
 */
package com.miretra.document.reader.base;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ViewModelDPredicate implements Predicate {

    public final Function1 predicate;

    public ViewModelDPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return BaseViewModel.testDPredicate(predicate, obj);
    }
}
