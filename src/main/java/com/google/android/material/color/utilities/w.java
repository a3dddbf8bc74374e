/*
 * Packs a captured object and a selector into one Function. Selectors 0 to 2 resolve a
 * DynamicScheme against a captured MaterialDynamicColors, and any other selector treats the
 * capture as a function that returns a Stream.
 */
package com.google.android.material.color.utilities;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.p;

import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Stream;

public final class w implements Function {
  public final int ooooooo;
  public final Object Ooooooo;

  @Override
  public final Object apply(Object obj) {
    int selector = this.ooooooo;
    Object target = this.Ooooooo;
    switch (selector) {
      case 0:
        return MaterialDynamicColors.OOOOOoO((MaterialDynamicColors) target, (DynamicScheme) obj);
      case 1:
        return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.ooOOOOO((MaterialDynamicColors) target, (DynamicScheme) obj);
      // Peek is lazy, so Preconditions.checkNotNull runs on each element only when the returned
      // stream is consumed. A null element therefore fails then, not when apply returns.
      default:
        Function function = (Function) target;
        // Read only for its side effect of initializing the collector class.
        Collector<Object, ?, ImmutableList<Object>> collector = p.ooooooo;
        return ((Stream) function.apply(obj)).peek(Preconditions::checkNotNull);
    }
  }

  public w(Object obj, int i) {
    this.ooooooo = i;
    this.Ooooooo = obj;
  }
}
