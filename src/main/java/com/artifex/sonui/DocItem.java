package com.artifex.sonui;

import android.graphics.Bitmap;

/**
 * A document the explorer offers for a new document (a blank document or a template).
 */
public class DocItem
{
    /**
     * The document's file name.
     */
    public String fileName;
    /**
     * The name a save-as suggests for a document made from it.
     */
    public String suggestedName;
    /**
     * The thumbnail image: a file, or else a path in the app's assets.
     */
    public String path;
    /**
     * The document type (a file name or extension), for its icon.
     */
    public String docType;
    public String title;
    /**
     * Built from path on first display.
     */
    public Bitmap thumbnail;
}
