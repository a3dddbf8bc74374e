/*
 * Wraps a captured object and an integer selector as a Function over DynamicScheme. The selector
 * is fixed at construction and picks which scheme-dependent call apply makes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class v0 implements Function {
  public final int ooooooo;
  public final Object Ooooooo;

  public v0(Object obj, int i) {
    this.ooooooo = i;
    this.Ooooooo = obj;
  }

  @Override
  public final Object apply(Object obj) {
    int selector = this.ooooooo;
    Object target = this.Ooooooo;
    switch (selector) {
      case 0:
        return MaterialDynamicColors.OOooOoo((MaterialDynamicColors) target, (DynamicScheme) obj);
      case 1:
        return ((MaterialDynamicColors) target).highestSurface((DynamicScheme) obj);
      // Every selector except 0 and 1 lands here, and the captured object must then be an Hct.
      default:
        return DynamicColor.OOooooo((Hct) target, (DynamicScheme) obj);
    }
  }
}
