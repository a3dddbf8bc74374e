/*
 * Builds a new Bundle with a single string entry under the given key, null values included.
 */
package helper;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    /**
     * A new Bundle holding one string.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
