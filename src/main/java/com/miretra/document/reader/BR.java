package com.miretra.document.reader;

/**
 * Binding ids. No layout declares a variable, so only the id for "all fields" exists.
 */
public class BR {
    public static final int _all = 0;
}
