/*
 * Empty final class with nothing declared inside.
 */
package app.util2;

public final class ReservedJ {
}
