/*
 * Declares a final class with no members, so nothing here runs.
 */
package android.supportv1.v4.app;

public final class ExtraCompat {

}
