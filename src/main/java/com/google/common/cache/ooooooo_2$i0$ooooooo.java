/*
 * Sentinel head for the second entry ordering, using the oOOoooo/OooOooo link pair. Both links
 * initially refer to the sentinel itself, marking an empty list, and its OOoOooo time is always
 * Long.MAX_VALUE.
 */
package com.google.common.cache;

import com.google.j2objc.annotations.Weak;

public final class ooooooo_2$i0$ooooooo extends ooooooo_2.c_2 {

  @Weak
  public b_2 ooooooo = this;

  @Weak
  public b_2 Ooooooo = this;

  @Override
  public final long OOoOooo() {
    return Long.MAX_VALUE;
  }

  @Override
  public final b_2 OooOooo() {
    return this.Ooooooo;
  }

  @Override
  public final void OoooOoo(b_2 entry) {
    this.Ooooooo = entry;
  }

  // The sentinel ignores time updates.
  @Override
  public final void oOOOooo(long time) {
  }

  @Override
  public final b_2 oOOoooo() {
    return this.ooooooo;
  }

  @Override
  public final void ooooOoo(b_2 entry) {
    this.ooooooo = entry;
  }
}
