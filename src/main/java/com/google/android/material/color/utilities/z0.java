/*
 * Wraps a MaterialDynamicColors instance with a selector. Selector 0 asks it for the highest
 * surface of the given DynamicScheme, and every other value passes the same instance and scheme to
 * the static w method.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class z0 implements Function {
  public final MaterialDynamicColors Ooooooo;

  public z0(MaterialDynamicColors materialDynamicColors, int i) {
    this.ooooooo = i;
    this.Ooooooo = materialDynamicColors;
  }

  public final int ooooooo;

  @Override
  public final Object apply(Object obj) {
    int selector = this.ooooooo;
    MaterialDynamicColors materialDynamicColors = this.Ooooooo;
    switch (selector) {
      case 0:
        return materialDynamicColors.highestSurface((DynamicScheme) obj);
      default:
        return MaterialDynamicColors.w(materialDynamicColors, (DynamicScheme) obj);
    }
  }
}
