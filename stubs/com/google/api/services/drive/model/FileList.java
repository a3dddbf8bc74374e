/*
 * Stand-in for the Google Drive v3 client (com.google.api.services.drive.model): one page of a file listing.
 * nextPageToken is null on the last page.
 */
package com.google.api.services.drive.model;

import java.util.List;

public final class FileList {
    private List<File> files;
    private String nextPageToken;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public FileList setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }
}
