// Stand-in for the SmartOffice SDK's library accessor (com.artifex.solib.k), as the SDK names it.
package com.artifex.solib;

public final class k {

    private k() {
    }

    /**
     * The secure file system the SDK can be set up with. None is set up here, so null, which
     * callers treat as "no secure store".
     */
    public static SOSecureFS a() {
        return null;
    }
}
