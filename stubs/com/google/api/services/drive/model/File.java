/*
 * Stand-in for the Google Drive v3 client (com.google.api.services.drive.model): a Drive file's metadata, as
 * the local Drive stand-in (com.google.api.services.drive.Drive) returns it and as the app builds it for an
 * upload. size is null for folders.
 */
package com.google.api.services.drive.model;

import com.google.api.client.util.DateTime;

import java.util.List;

/**
 * Unlike the real model class, which extends GenericJson, this is a plain bean with only these ten
 * fields. It can't be parsed from or written as JSON, and it has no generic get or set for other
 * keys.
 */
public final class File {
    private String id;
    private String name;
    private String mimeType;
    private String originalFilename;
    private List<String> parents;
    private Long size;
    private DateTime createdTime;
    private DateTime modifiedTime;
    private Boolean trashed;
    private ShortcutDetails shortcutDetails;

    public String getId() {
        return id;
    }

    public File setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public File setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public File setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
        return this;
    }

    public List<String> getParents() {
        return parents;
    }

    public File setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public File setSize(Long size) {
        this.size = size;
        return this;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public File setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    public File setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public Boolean getTrashed() {
        return trashed;
    }

    public File setTrashed(Boolean trashed) {
        this.trashed = trashed;
        return this;
    }

    public ShortcutDetails getShortcutDetails() {
        return shortcutDetails;
    }

    public File setShortcutDetails(ShortcutDetails shortcutDetails) {
        this.shortcutDetails = shortcutDetails;
        return this;
    }

    /**
     * Set on files whose mimeType is application/vnd.google-apps.shortcut: the file the shortcut points to.
     */
    public static final class ShortcutDetails {
        private String targetId;
        private String targetMimeType;

        public String getTargetId() {
            return targetId;
        }

        public ShortcutDetails setTargetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public String getTargetMimeType() {
            return targetMimeType;
        }

        public ShortcutDetails setTargetMimeType(String targetMimeType) {
            this.targetMimeType = targetMimeType;
            return this;
        }
    }
}
