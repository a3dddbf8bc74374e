package pathutil;

/**
 * Appends a separator and a name to a path being built and returns the whole path.
 */
public final class PathJoiner {

    private PathJoiner() {
    }

    public static String join(StringBuilder path, String separator, String name) {
        return path.append(separator).append(name).toString();
    }
}
