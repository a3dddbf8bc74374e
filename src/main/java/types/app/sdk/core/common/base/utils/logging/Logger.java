/*
 * Keeps process-wide logging switches in static fields and gates every debug, info and warn entry
 * point on them. Each entry point returns unless enabled is set, its message or arguments are
 * present, and level is at or below its threshold: 3 for debug, 4 for info, 6 for warn. Calls that
 * pass reach logWithTag, which builds text only when tag is non-empty; the strings built are
 * discarded rather than returned.
 */
package types.app.sdk.core.common.base.utils.logging;

import util.FieldJoiner;

import android.text.TextUtils;

public class Logger {

    /**
     * With this starting value info and warn calls pass the level check while debug calls do not,
     * until enable or setLevel changes it.
     */
    public static int level = 4;
    public static String tag = "";
    public static boolean enabled;

    // Builds the "[tag]-[subTag]" text; the result is not written anywhere.
    public static void logWithTag(String subTag) {
        // TextUtils.isEmpty treats both null and the empty default as missing, so nothing is built
        // until setTag gives a real tag.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        joinArgs(FieldJoiner.appendAll(new StringBuilder("["), tag, "]-[", subTag, "]"));
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    // Joins the arguments, each followed by a space; null arguments become " null ".
    public static String joinArgs(Object... args) {
        if (args == null || args.length == 0) return "";
        StringBuilder builder = new StringBuilder();

        for (Object arg : args) {
            if (arg != null) {
                builder.append(arg.toString());
            } else builder.append(" null ");
            builder.append(" ");
        }

        return builder.toString();
    }

    public static void disable() {
        enabled = false;
        // 7 exceeds the highest threshold, 6, so even if enabled is later set to true on its own,
        // no entry point passes its level check.
        setLevel(7);
    }

    public static void info(String message) {
        if (!enabled) {
            return;
        }

        infoWithTag("Logger", message);
    }

    public static void enable() {
        enabled = true;
        // 3 is the debug threshold, so enabling lets debug, info and warn calls all pass.
        setLevel(3);
    }

    public static void debugWithTag(String subTag, String message) {
        if (!enabled) {
            return;
        }

        if (message == null) {
            return;
        }

        if (level <= 3) {
            logWithTag(subTag);
        }
    }

    public static void infoFormat(String subTag, Object... args) {
        if (!enabled) {
            return;
        }

        if (args == null) {
            return;
        }

        if (level <= 4) {
            logWithTag(subTag);
            joinArgs(args);
        }
    }

    public static void infoWithTag(String subTag, String message) {
        if (!enabled) {
            return;
        }

        if (message == null) {
            return;
        }

        if (level <= 4) {
            logWithTag(subTag);
        }
    }

    public static void debugWithError(String subTag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }

        // Only a call with both message and throwable null is skipped; either one alone is enough
        // to proceed.
        if (message == null && throwable == null) {
            return;
        }

        if (level <= 3) {
            logWithTag(subTag);
        }
    }

    public static void warnWithTag(String subTag, String message) {
        if (!enabled) {
            return;
        }

        if (message == null) {
            return;
        }

        if (level <= 6) {
            logWithTag(subTag);
        }
    }

    public static void infoWithError(String subTag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }

        if (message == null && throwable == null) {
            return;
        }

        if (level <= 4) {
            logWithTag(subTag);
        }
    }

    public static void debugFormat(String subTag, Object... args) {
        if (!enabled) {
            return;
        }

        if (args == null) {
            return;
        }

        if (level <= 3) {
            logWithTag(subTag);
            joinArgs(args);
        }
    }

    public static void warnWithError(String subTag, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }

        if (message == null && throwable == null) {
            return;
        }

        if (level <= 6) {
            logWithTag(subTag);
        }
    }
}
