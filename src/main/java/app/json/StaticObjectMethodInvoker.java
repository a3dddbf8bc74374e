/*
 * Defers a reflective call to a two-parameter static method whose second argument is fixed at
 * Object.class, exposed through the Invoker interface.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a static method with the target class and {@code Object.class} as arguments.
 */
public final class StaticObjectMethodInvoker extends Invoker<Object> {
  public final Method method;
  public final Class<?> targetClass;

  public StaticObjectMethodInvoker(Method method, Class<?> targetClass) {
    this.method = method;
    this.targetClass = targetClass;
  }

  @Override public final Object call() throws InvocationTargetException, IllegalAccessException {
    // Method.invoke throws NullPointerException for this null receiver unless the method is
    // static.
    return method.invoke(null, targetClass, Object.class);
  }

  @Override public final String toString() {
    return targetClass.getName();
  }
}
