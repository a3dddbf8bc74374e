/*
 * Adapts a Callable into a CacheLoader that ignores the requested key and returns whatever the
 * Callable produces, letting its exceptions propagate.
 */
package com.google.common.cache;

import java.util.concurrent.Callable;

public final class ooooooo_2$n$ooooooo extends CacheLoader {

  public final Callable val$ooooooo;

  public ooooooo_2$n$ooooooo(Callable callable) {
    this.val$ooooooo = callable;
  }

  @Override
  public final Object load(Object key) throws Exception {
    return this.val$ooooooo.call();
  }
}
