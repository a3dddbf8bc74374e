/*
 * Common base for deferred reflective calls producing a T.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;

public abstract class Invoker<T> {
  public abstract T call()
      throws InvocationTargetException, IllegalAccessException, InstantiationException;
}
