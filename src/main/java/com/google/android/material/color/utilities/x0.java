/*
 * Holds one captured object and a selector. For selectors 0 to 2, apply resolves a DynamicScheme
 * through the captured MaterialDynamicColors; for larger selectors it hands a map entry to the
 * captured object.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.a_2;

import java.util.Map;
import java.util.function.Function;

public final class x0 implements Function {
  public final int ooooooo;
  public final Object Ooooooo;

  public x0(Object obj, int i) {
    this.ooooooo = i;
    this.Ooooooo = obj;
  }

  @Override
  public final Object apply(Object obj) {
    int selector = this.ooooooo;
    Object target = this.Ooooooo;
    switch (selector) {
      case 0:
        return MaterialDynamicColors.ooOooOO((MaterialDynamicColors) target, (DynamicScheme) obj);
      case 1:
        return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.OOOOooO((MaterialDynamicColors) target, (DynamicScheme) obj);
      // Here the captured object must be an a_2.b_2 instance, or the cast throws
      // ClassCastException.
      default:
        return ((a_2.b_2) target).OoOoooo((Map.Entry) obj);
    }
  }
}
