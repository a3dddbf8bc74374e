package helpers;

/**
 * Linear interpolation helper for the easing curves.
 */
public final class Interpolator {

    private Interpolator() {
    }

    /**
     * The value start + rate * (from - to): a step of rate per unit of the distance from - to,
     * added to start.
     */
    public static float interpolate(float from, float to, float rate, float start) {
        return rate * (from - to) + start;
    }
}
