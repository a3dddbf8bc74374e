package textutil;

/**
 * Starts a StringBuilder with a first piece, for callers that append the rest.
 */
public final class FieldJoiner {

    private FieldJoiner() {
    }

    public static StringBuilder builderOf(String first) {
        return new StringBuilder(first);
    }
}
