package textutil;

/**
 * Joins a file name and the extension that goes after it.
 */
public final class ExtensionAppender {

    private ExtensionAppender() {
    }

    public static String concat(String name, String extension) {
        return name + extension;
    }
}
