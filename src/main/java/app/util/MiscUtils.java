/*
 * Collects standalone static helpers for string building, state labels and a sine curve. Some
 * append into a caller's StringBuilder, changing it in place, while others build new strings.
 */
package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MiscUtils {

    /**
     * Appends outerLevel to formatted, copies the whole of formatted onto indentation, and returns
     * a fresh builder holding only prefix.
     */
    public static StringBuilder appendNested(StringBuilder formatted, int outerLevel, StringBuilder indentation, String prefix) {
        formatted.append(outerLevel);
        indentation.append(formatted.toString());
        return new StringBuilder(prefix);
    }

    public static String concatWithCapacity(int capacity, String a, String separator, String b) {
        return new StringBuilder(capacity).append(a).append(separator).append(b).toString();
    }

    public static String concatFourStrings(String a, String separator, String b, String c) {
        return new StringBuilder(a).append(separator).append(b).append(c).toString();
    }

    public static String appendLongAndString(StringBuilder elapsedTime, long identifier, String timestamp) {
        elapsedTime.append(identifier);
        elapsedTime.append(timestamp);
        return elapsedTime.toString();
    }

    public static Object mapCharAt(CharSequence text, int index, Function1 transformer) {
        return transformer.invoke(text.charAt(index));
    }

    public static String concatResourceName(View view, int resourceId, String decimalValue) {
        return decimalValue.concat(view.getResources().getResourceName(resourceId));
    }

    /**
     * Any value outside 1 to 4 gives the four-letter text "null", not a null reference.
     */
    public static String stateName(int state) {
        if(state == 1) {
            return "IDLE";
        }

        if(state == 2) {
            return "QUEUING";
        }

        if(state == 3) {
            return "QUEUED";
        }

        if(state == 4) {
            return "RUNNING";
        }

        return "null";
    }

    /**
     * Scales sin(value), in radians, by angle and shifts it by middle: value π/2, angle 3, middle
     * 1 gives 4.
     */
    public static double sinOffset(double value, double angle, double middle) {
        return Math.sin(value) * angle + middle;
    }
}
