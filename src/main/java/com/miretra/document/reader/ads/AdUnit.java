package com.miretra.document.reader.ads;

/**
 * Names shared by the ad placements of the inventory.
 */
public final class AdUnit {
    private AdUnit() {
    }

    /**
     * When an interstitial placement runs relative to the action it guards; compared with the
     * inventory item's "when" field.
     */
    public static final class When {
        public static final String before = "before";
        public static final String after = "after";

        private When() {
        }
    }
}
