/*
 * Entry contract for the cache. Each entry exposes a key, an int, a value reference, two long
 * times and several links to other entries, read and written in getter/setter pairs so entries can
 * be chained into lists.
 */
package com.google.common.cache;

import com.google.common.annotations.GwtIncompatible;

import javax.annotation.CheckForNull;

@GwtIncompatible
public interface b_2<K, V> {
  void OOOOooo(b_2<K, V> entry);

  b_2<K, V> OOOoooo();

  long OOoOooo();

  b_2<K, V> OOooooo();

  long OoOOooo();

  b_2<K, V> OooOooo();

  void OoooOoo(b_2<K, V> entry);

  int Ooooooo();

  @CheckForNull
  K getKey();

  void oOOOooo(long time);

  b_2<K, V> oOOoooo();

  void oOoOooo(ooooooo_2.y<K, V> valueReference);

  @CheckForNull
  b_2<K, V> oOooooo();

  void ooOOooo(long time);

  void oooOooo(b_2<K, V> entry);

  void ooooOoo(b_2<K, V> entry);

  @CheckForNull
  ooooooo_2.y<K, V> ooooooo();
}
