/*
 * Member-less final class; it holds nothing to call.
 */
package app.platform;

public final class ReservedG6 {
}
