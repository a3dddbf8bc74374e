/*
 * Stateless Function picked by a selector. Values 0 to 4 call static MaterialDynamicColors lookups
 * on a DynamicScheme, and any other value reads a MoreCollectors state object and returns the
 * element it holds.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.MoreCollectors;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;

public final class y implements Function {

  public y(int i) {
    this.ooooooo = i;
  }

  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    switch (this.ooooooo) {
      case 0:
        return MaterialDynamicColors.oOOoOOO((DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.oooOOoO((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.oOOoooO((DynamicScheme) obj);
      case 3:
        return MaterialDynamicColors.OOoOooo((DynamicScheme) obj);
      case 4:
        return MaterialDynamicColors.ooooOOO((DynamicScheme) obj);
      default:
        MoreCollectors.ooooooo_2 state = (MoreCollectors.ooooooo_2) obj;
        // Read only for its side effect of initializing the collector class.
        Collector<Object, ?, Optional<Object>> collector = MoreCollectors.ooooooo;
        // With no stored element, the state counts as empty and NoSuchElementException is thrown
        // instead of returning a value.
        if (state.ooooooo == null) {
          throw new NoSuchElementException();
        }
        // When the state's Ooooooo collection holds anything, oOooooo(false) is called and no
        // value is returned.
        if (!state.Ooooooo.isEmpty()) {
          state.oOooooo(false);
          throw null;
        }
        Object element = state.ooooooo;
        // A stored element identical to the MoreCollectors.Ooooooo marker is handed back to the
        // caller as null.
        return element == MoreCollectors.Ooooooo ? null : element;
    }
  }
}
