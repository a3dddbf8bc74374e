package textutil;

/**
 * Starts a StringBuilder with two pieces, for callers that append the rest.
 */
public final class TextAppender {

    private TextAppender() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
