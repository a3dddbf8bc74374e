/*
 * An unchecked Android runtime exception that carries only its message.
 */
package android.supportv1.v4.app;

import android.util.AndroidRuntimeException;

public final class CompatRuntimeException extends AndroidRuntimeException {

	public CompatRuntimeException(String name) {
		super(name);
	}
	
}
