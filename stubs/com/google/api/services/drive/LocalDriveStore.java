/*
 * Part of the stand-in for the Google Drive v3 client (com.google.api.services.drive): the local folder
 * that stands for the user's Drive. Metadata lives in one JSON file (files.json, via Gson), the content of
 * file id in content/<id>. "root" is the top folder.
 */
package com.google.api.services.drive;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.StreamingContent;
import com.google.api.services.drive.model.File;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Every method rereads files.json, and each change saves the whole list through a temporary file
 * renamed over it; the lock is static, so stores made by separate Drive objects do not interleave
 * their reads and writes.
 */
final class LocalDriveStore {
    static final String ROOT = "root";
    static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    static final String SHORTCUT_MIME = "application/vnd.google-apps.shortcut";
    private static final String GOOGLE_APPS_MIME = "application/vnd.google-apps.";
    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();

    /**
     * One stored file's metadata.
     */
    static final class Entry {
        String id;
        String name;
        String mimeType;
        String originalFilename;
        List<String> parents;
        long createdTime;
        long modifiedTime;
        /**
         * No request here sets trashed, so unlike Drive no file can be moved to the trash, and
         * trashed = true matches nothing.
         */
        boolean trashed;
        String shortcutTargetId;
        String shortcutTargetMimeType;
    }

    private final java.io.File index;
    private final java.io.File contentDir;

    LocalDriveStore(java.io.File dir) {
        index = new java.io.File(dir, "files.json");
        contentDir = new java.io.File(dir, "content");
    }

    List<Entry> entries() throws IOException {
        synchronized (LOCK) {
            return load();
        }
    }

    /**
     * The entry of id; FileNotFoundException when there is none.
     */
    Entry require(String id) throws IOException {
        synchronized (LOCK) {
            Entry entry = find(load(), id);
            if (entry == null) {
                throw new FileNotFoundException("File not found: " + id);
            }
            return entry;
        }
    }

    /**
     * A new entry (not stored yet) from the metadata the app sends; its parents and shortcut target must
     * exist. mediaType is the type of the uploaded content, or null.
     */
    Entry newEntry(File metadata, String mediaType) throws IOException {
        synchronized (LOCK) {
            List<Entry> entries = load();
            Entry entry = new Entry();
            entry.id = UUID.randomUUID().toString().replace("-", "");
            entry.name = metadata.getName() != null ? metadata.getName() : "Untitled";
            entry.mimeType = metadata.getMimeType() != null ? metadata.getMimeType()
                    : mediaType != null ? mediaType : "application/octet-stream";
            entry.originalFilename = metadata.getOriginalFilename() != null ? metadata.getOriginalFilename()
                    : mediaType != null ? entry.name : null;
            entry.parents = metadata.getParents() == null || metadata.getParents().isEmpty()
                    ? new ArrayList<>(Collections.singletonList(ROOT)) : new ArrayList<>(metadata.getParents());
            for (String parent : entry.parents) {
                Entry folder = find(entries, parent);
                if (!ROOT.equals(parent) && (folder == null || !FOLDER_MIME.equals(folder.mimeType))) {
                    throw new FileNotFoundException("File not found: " + parent);
                }
            }
            if (SHORTCUT_MIME.equals(entry.mimeType) && metadata.getShortcutDetails() != null) {
                Entry target = find(entries, metadata.getShortcutDetails().getTargetId());
                if (target == null) {
                    throw new FileNotFoundException("File not found: " + metadata.getShortcutDetails().getTargetId());
                }
                entry.shortcutTargetId = target.id;
                entry.shortcutTargetMimeType = target.mimeType;
            }
            entry.createdTime = System.currentTimeMillis();
            // No request here changes a stored entry, so modifiedTime stays equal to createdTime,
            // unlike Drive, where updates move it.
            entry.modifiedTime = entry.createdTime;
            return entry;
        }
    }

    void add(Entry entry) throws IOException {
        synchronized (LOCK) {
            List<Entry> entries = load();
            entries.add(entry);
            save(entries);
        }
    }

    /**
     * Deletes id and, for a folder, everything only inside it.
     */
    void delete(String id) throws IOException {
        synchronized (LOCK) {
            List<Entry> entries = load();
            if (find(entries, id) == null) {
                throw new FileNotFoundException("File not found: " + id);
            }
            List<String> doomed = new ArrayList<>();
            doomed.add(id);
            for (int i = 0; i < doomed.size(); i++) {
                String parent = doomed.get(i);
                for (Entry entry : entries) {
                    if (entry.parents.remove(parent) && entry.parents.isEmpty()) {
                        doomed.add(entry.id);
                    }
                }
            }
            List<Entry> kept = new ArrayList<>();
            for (Entry entry : entries) {
                if (doomed.contains(entry.id)) {
                    content(entry.id).delete();
                } else {
                    kept.add(entry);
                }
            }
            save(kept);
        }
    }

    /**
     * The stored content of id (no file yet: no content).
     */
    java.io.File content(String id) {
        return new java.io.File(contentDir, id);
    }

    void writeContent(String id, StreamingContent content) throws IOException {
        synchronized (LOCK) {
            if (!contentDir.isDirectory() && !contentDir.mkdirs()) {
                throw new IOException("Cannot create " + contentDir);
            }
            try (OutputStream out = new FileOutputStream(content(id))) {
                content.writeTo(out);
            }
        }
    }

    long size(Entry entry) {
        return content(entry.id).length();
    }

    /**
     * The metadata Drive returns for entry. Folders, shortcuts and Google Docs types have no size.
     */
    File toFile(Entry entry) {
        File file = new File()
                .setId(entry.id)
                .setName(entry.name)
                .setMimeType(entry.mimeType)
                .setOriginalFilename(entry.originalFilename)
                .setParents(new ArrayList<>(entry.parents))
                .setCreatedTime(new DateTime(entry.createdTime))
                .setModifiedTime(new DateTime(entry.modifiedTime))
                .setTrashed(entry.trashed);
        if (!entry.mimeType.startsWith(GOOGLE_APPS_MIME)) {
            file.setSize(size(entry));
        }
        if (entry.shortcutTargetId != null) {
            file.setShortcutDetails(new File.ShortcutDetails()
                    .setTargetId(entry.shortcutTargetId)
                    .setTargetMimeType(entry.shortcutTargetMimeType));
        }
        return file;
    }

    private static Entry find(List<Entry> entries, String id) {
        for (Entry entry : entries) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private List<Entry> load() throws IOException {
        if (!index.exists()) {
            return new ArrayList<>();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(index), StandardCharsets.UTF_8)) {
            List<Entry> entries = GSON.fromJson(reader, new TypeToken<List<Entry>>() {
            }.getType());
            return entries == null ? new ArrayList<>() : entries;
        }
    }

    private void save(List<Entry> entries) throws IOException {
        java.io.File dir = index.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        java.io.File temp = new java.io.File(dir, index.getName() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            GSON.toJson(entries, writer);
        }
        if (!temp.renameTo(index)) {
            throw new IOException("Cannot write " + index);
        }
    }
}
