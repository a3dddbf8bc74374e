/*
 * Empty final class with no fields or methods.
 */
package app.platform;

public final class ReservedD6 {
}
