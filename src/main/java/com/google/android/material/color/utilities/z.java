/*
 * Stateless Function whose selector picks one of three static MaterialDynamicColors lookups on a
 * DynamicScheme. Any other selector returns the key of the Map.Entry it receives.
 */
package com.google.android.material.color.utilities;

import java.util.Map;
import java.util.function.Function;

public final class z implements Function {

  public z(int i) {
    this.ooooooo = i;
  }

  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    switch (this.ooooooo) {
      case 0:
        return MaterialDynamicColors.OoooOoO((DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.oOooooO((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.oooOooo((DynamicScheme) obj);
      default:
        return ((Map.Entry) obj).getKey();
    }
  }
}
