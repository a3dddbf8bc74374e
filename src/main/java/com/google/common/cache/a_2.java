/*
 * Runnable that carries out a refresh: it passes the stored object, int, loading value and future
 * to the segment's oOoOooo method. On any throwable it logs a warning and sets the exception on
 * the loading value's Ooooooo future, so anyone waiting on it sees the failure.
 */
package com.google.common.cache;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class a_2 implements Runnable {
  public final Object ooooooo;
  public final int Ooooooo;
  public final ooooooo_2.p ooOoooo;
  public final ooooooo_2.l oOooooo;
  public final ListenableFuture OOooooo;

  @Override
  public final void run() {
    ooooooo_2.l loadingValue = this.oOooooo;
    try {
      ooOoooo.oOoOooo(ooooooo, Ooooooo, loadingValue, OOooooo);
    } catch (Throwable throwable) {
      ooooooo_2.oOOoOoo.log(Level.WARNING, "Exception thrown during refresh", throwable);
      loadingValue.Ooooooo.setException(throwable);
    }
  }

  public a_2(
      ooooooo_2.p segment,
      Object object,
      int i,
      ooooooo_2.l loadingValue,
      ListenableFuture listenableFuture) {
    this.ooOoooo = segment;
    this.ooooooo = object;
    this.Ooooooo = i;
    this.oOooooo = loadingValue;
    this.OOooooo = listenableFuture;
  }
}
