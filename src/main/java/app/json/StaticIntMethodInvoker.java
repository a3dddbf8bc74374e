/*
 * Holds a static method with its two fixed arguments, a Class and an int, so the reflective call
 * can run later through the Invoker interface.
 */
package app.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a static method with a class and an {@code int} argument.
 */
public final class StaticIntMethodInvoker extends Invoker<Object> {
  public final Method method;
  public final Class<?> declaringClass;
  public final int intArg;

  public StaticIntMethodInvoker(Method method, Class<?> declaringClass, int intArg) {
    this.method = method;
    this.declaringClass = declaringClass;
    this.intArg = intArg;
  }

  @Override public final Object call() throws InvocationTargetException, IllegalAccessException {
    // The null receiver works only for a static method, and the int is boxed to Integer for the
    // call.
    return method.invoke(null, declaringClass, intArg);
  }

  @Override public final String toString() {
    return declaringClass.getName();
  }
}
