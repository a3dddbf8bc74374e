package com.artifex.sonui;

/**
 * Makes the cloud storage types by class name (2 Google Drive, 3 Box, 4 Dropbox), so the viewer
 * works with only the back-ends that are part of the build: a missing one gives null.
 */
final class CloudProvider
{
    private CloudProvider()
    {
    }

    static AppFile createType2File()
    {
        return create("AppFileGoogleDrive");
    }

    static AppFile createType3File()
    {
        return create("AppFileBox");
    }

    static AppFile createType4File()
    {
        return create("AppFileDropbox");
    }

    /**
     * True if file is of the storage class with this simple name.
     */
    static boolean isInstanceOf(String className, AppFile file)
    {
        return file != null && file.getClass().getSimpleName().equals(className);
    }

    private static AppFile create(String className)
    {
        try
        {
            Class<?> type = Class.forName("com.artifex.sonui." + className);
            return (AppFile) type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }
}
