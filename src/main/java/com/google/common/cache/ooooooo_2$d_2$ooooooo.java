/*
 * Sentinel head for one list of cache entries, using the OOOoooo/OOooooo link pair. Both links
 * start pointing at the sentinel itself, which marks an empty list, and its OoOOooo time is always
 * Long.MAX_VALUE.
 */
package com.google.common.cache;

import com.google.j2objc.annotations.Weak;

public final class ooooooo_2$d_2$ooooooo extends ooooooo_2.c_2 {

  @Weak
  public b_2 ooooooo = this;

  @Weak
  public b_2 Ooooooo = this;

  @Override
  public final void OOOOooo(b_2 entry) {
    this.ooooooo = entry;
  }

  @Override
  public final b_2 OOOoooo() {
    return this.ooooooo;
  }

  @Override
  public final b_2 OOooooo() {
    return this.Ooooooo;
  }

  @Override
  public final long OoOOooo() {
    return Long.MAX_VALUE;
  }

  // The sentinel ignores time updates.
  @Override
  public final void ooOOooo(long time) {
  }

  @Override
  public final void oooOooo(b_2 entry) {
    this.Ooooooo = entry;
  }
}
