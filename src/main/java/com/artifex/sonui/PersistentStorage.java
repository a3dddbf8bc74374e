package com.artifex.sonui;

/**
 * The storage object the app registers with the document SDK (Utilities.setPersistentStorage).
 * The app keeps nothing of its own in it.
 */
public class PersistentStorage
{
}
