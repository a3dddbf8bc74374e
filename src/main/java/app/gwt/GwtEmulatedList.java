/*
 * Empty abstract class flagged @GwtCompatible(emulated = true), declaring nothing.
 */
package app.gwt;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedList {
}
