/*
 * Final class declaring no members at all.
 */
package app.platform;

public final class ReservedF6 {
}
