package com.artifex.sonui;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;

// Lookup tables for switching on upload and download states.
class AppFileGoogleDrive$3
{
    static final int[] uploadStateMap = new int[MediaHttpUploader.UploadState.values().length];
    static final int[] downloadStateMap;
    
    static {
        // Each entry is set in its own try, so a constant missing from the enum at run time leaves
        // only that slot at 0 instead of failing class setup.
        try {
            AppFileGoogleDrive$3.uploadStateMap[MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            AppFileGoogleDrive$3.uploadStateMap[MediaHttpUploader.UploadState.MEDIA_COMPLETE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        downloadStateMap = new int[MediaHttpDownloader.DownloadState.values().length];
        try {
            AppFileGoogleDrive$3.downloadStateMap[MediaHttpDownloader.DownloadState.MEDIA_COMPLETE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
    }
}
