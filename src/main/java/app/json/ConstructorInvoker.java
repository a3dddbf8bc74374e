/*
 * Wraps a no-argument reflective constructor so instances can be created through the common
 * Invoker call. The stored type serves only to name the invoker.
 */
package app.json;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Invokes a reflective {@code Constructor} with no parameters.
 */
public final class ConstructorInvoker extends Invoker<Object> {
  public final Constructor<?> constructor;
  public final Class<?> type;

  public ConstructorInvoker(Constructor<?> constructor, Class<?> type) {
    this.constructor = constructor;
    this.type = type;
  }

  @Override public final Object call() throws InvocationTargetException, IllegalAccessException, InstantiationException {
    // Reflection failures propagate unchanged, as the Invoker signature declares.
    return constructor.newInstance();
  }

  @Override public final String toString() {
    return type.getName();
  }
}
