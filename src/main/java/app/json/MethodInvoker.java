/*
 * Binds a reflective method, its receiver and a Class argument so the call can be deferred and
 * repeated through the Invoker interface.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes {@code method} on {@code target} with {@code argType} as its only argument.
 */
public final class MethodInvoker extends Invoker<Object> {
  public final Method method;
  public final Object target;
  public final Class<?> argType;

  public MethodInvoker(Method method, Object target, Class<?> argType) {
    this.method = method;
    this.target = target;
    this.argType = argType;
  }

  @Override public final Object call() throws InvocationTargetException, IllegalAccessException {
    return method.invoke(target, argType);
  }

  /**
   * Names the invoker by its argument class rather than by the method.
   */
  @Override public final String toString() {
    return argType.getName();
  }
}
