package util;

/**
 * Appends every piece to a StringBuilder that already holds the start, and returns the whole text.
 */
public final class FieldJoiner {
    private FieldJoiner() {
    }

    public static String appendAll(StringBuilder builder, String... pieces) {
        for (String piece : pieces) {
            builder.append(piece);
        }
        return builder.toString();
    }
}
