/*
 * Stand-in for the Google Drive v3 client (com.google.api.services.drive.Drive) and the Drive server behind
 * it. It works on a local folder that stands for the user's Drive, <files dir>/drive (LocalDriveStore),
 * taking the Context from the GoogleAccountCredential it is built with, and serves only the account signed
 * in with the Google Sign-In stand-in (else UserRecoverableAuthIOException, whose intent signs in).
 * files(): list (q, orderBy, paging; see DriveQuery), get / export (metadata, or the stored bytes through the
 * real MediaHttpDownloader), create (metadata, or an upload through the real MediaHttpUploader), delete.
 * Export returns the stored bytes as they are. fields and spaces are accepted; every stored field is
 * returned, and all files live in the "drive" space. The transport and JSON factory given are not used.
 */
package com.google.api.services.drive;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every request from files() shares the one store and LocalDriveTransport made per Drive, so the
 * real MediaHttpDownloader and MediaHttpUploader talk to that local transport at MEDIA_URL and
 * UPLOAD_URL instead of Google's servers.
 */
public class Drive {
    private final GoogleAccountCredential credential;
    private final LocalDriveStore store;
    private final LocalDriveTransport transport;

    private Drive(GoogleAccountCredential credential) {
        this.credential = credential;
        store = new LocalDriveStore(new java.io.File(credential.getContext().getFilesDir(), "drive"));
        transport = new LocalDriveTransport(store);
    }

    public Files files() {
        return new Files();
    }

    /**
     * The credential must select the account that is signed in.
     */
    private void checkAccess() throws IOException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(credential.getContext());
        String selected = credential.getSelectedAccountName();
        if (account == null || selected == null || !selected.equals(account.getEmail())) {
            Intent signIn = GoogleSignIn.getClient(credential.getContext(), GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .getSignInIntent();
            throw new UserRecoverableAuthIOException(signIn, "NeedPermission");
        }
    }

    private LocalDriveStore.Entry requireContent(String fileId) throws IOException {
        checkAccess();
        LocalDriveStore.Entry entry = store.require(fileId);
        // Only folders are refused here, whereas Drive also refuses a media download of the other
        // application/vnd.google-apps types, which this stub serves as their stored bytes.
        if (LocalDriveStore.FOLDER_MIME.equals(entry.mimeType)) {
            throw new IOException("Only files with binary content can be downloaded: " + fileId);
        }
        return entry;
    }

    public static final class Builder {
        private final HttpRequestInitializer httpRequestInitializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            this.httpRequestInitializer = httpRequestInitializer;
        }

        /**
         * The name is dropped here, while the real builder keeps it for the requests it sends.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            // The real builder accepts any HttpRequestInitializer, or none; here only a
            // GoogleAccountCredential works, because the store's folder and the access check both
            // come from it.
            if (!(httpRequestInitializer instanceof GoogleAccountCredential)) {
                throw new IllegalStateException("The local Drive is built with a GoogleAccountCredential");
            }
            return new Drive((GoogleAccountCredential) httpRequestInitializer);
        }
    }

    public class Files {
        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        /**
         * The stored bytes of fileId, whatever mimeType asks for.
         */
        public Export export(String fileId, String mimeType) {
            return new Export(fileId);
        }

        public Create create(File content) {
            return new Create(content, null);
        }

        public Create create(File content, AbstractInputStreamContent mediaContent) {
            return new Create(content, mediaContent);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public class List {
            private String q;
            private String orderBy;
            private String fields;
            private Integer pageSize;
            private String pageToken;
            private String spaces;

            public String getQ() {
                return q;
            }

            public List setQ(String q) {
                this.q = q;
                return this;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public List setOrderBy(String orderBy) {
                this.orderBy = orderBy;
                return this;
            }

            public String getFields() {
                return fields;
            }

            public List setFields(String fields) {
                this.fields = fields;
                return this;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            /**
             * 1 to 1000; 100 when not set.
             */
            public List setPageSize(Integer pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public String getPageToken() {
                return pageToken;
            }

            public List setPageToken(String pageToken) {
                this.pageToken = pageToken;
                return this;
            }

            public String getSpaces() {
                return spaces;
            }

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            public FileList execute() throws IOException {
                checkAccess();
                DriveQuery.Condition condition = DriveQuery.parse(q);
                int size = pageSize == null ? 100 : pageSize;
                if (size < 1 || size > 1000) {
                    throw new IOException("Invalid pageSize: " + pageSize);
                }
                int offset;
                try {
                    // Unlike Drive's opaque page tokens, a token here is the decimal index of the
                    // page's first match: with 250 matches and size 100, the tokens run null, 100,
                    // 200, and the third page holds 50 files.
                    offset = pageToken == null ? 0 : Integer.parseInt(pageToken);
                } catch (NumberFormatException e) {
                    throw new IOException("Invalid pageToken: " + pageToken);
                }
                java.util.List<LocalDriveStore.Entry> matches = new ArrayList<>();
                // A spaces list without drive, such as appDataFolder alone, gives an empty list
                // here, since no file is kept in any other space.
                if (spaces == null || Arrays.asList(spaces.split("\\s*,\\s*")).contains("drive")) {
                    for (LocalDriveStore.Entry entry : store.entries()) {
                        if (condition.test(entry)) {
                            matches.add(entry);
                        }
                    }
                }
                matches.sort(DriveQuery.order(orderBy, store));
                java.util.List<File> page = new ArrayList<>();
                for (int i = offset; i < Math.min(offset + size, matches.size()); i++) {
                    page.add(store.toFile(matches.get(i)));
                }
                String next = offset + size < matches.size() ? String.valueOf(offset + size) : null;
                return new FileList().setFiles(page).setNextPageToken(next);
            }
        }

        /**
         * Reads a file's content through a MediaHttpDownloader, which reports progress to its listener.
         */
        public abstract class MediaRequest {
            final String fileId;
            private MediaHttpDownloader downloader;

            MediaRequest(String fileId) {
                this.fileId = fileId;
            }

            public MediaHttpDownloader getMediaHttpDownloader() {
                if (downloader == null) {
                    downloader = new MediaHttpDownloader(transport, credential);
                }
                return downloader;
            }

            public void executeMediaAndDownloadTo(OutputStream outputStream) throws IOException {
                requireContent(fileId);
                getMediaHttpDownloader().download(new GenericUrl(LocalDriveTransport.MEDIA_URL + fileId), outputStream);
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                java.io.File content = store.content(requireContent(fileId).id);
                return content.exists() ? new FileInputStream(content) : new ByteArrayInputStream(new byte[0]);
            }
        }

        public class Get extends MediaRequest {
            private String fields;

            Get(String fileId) {
                super(fileId);
            }

            public String getFields() {
                return fields;
            }

            public Get setFields(String fields) {
                this.fields = fields;
                return this;
            }

            /**
             * The file's metadata.
             */
            public File execute() throws IOException {
                checkAccess();
                return store.toFile(store.require(fileId));
            }
        }

        public class Export extends MediaRequest {
            Export(String fileId) {
                super(fileId);
            }
        }

        public class Create {
            private final File content;
            private final AbstractInputStreamContent mediaContent;
            private final MediaHttpUploader uploader;
            private String fields;

            Create(File content, AbstractInputStreamContent mediaContent) {
                this.content = content;
                this.mediaContent = mediaContent;
                uploader = mediaContent == null ? null
                        : new MediaHttpUploader(mediaContent, transport, credential)
                        .setDirectUploadEnabled(true)
                        .setDisableGZipContent(true);
            }

            /**
             * null when only metadata is created.
             */
            public MediaHttpUploader getMediaHttpUploader() {
                return uploader;
            }

            public String getFields() {
                return fields;
            }

            public Create setFields(String fields) {
                this.fields = fields;
                return this;
            }

            public File execute() throws IOException {
                checkAccess();
                LocalDriveStore.Entry entry = store.newEntry(content, mediaContent == null ? null : mediaContent.getType());
                if (uploader != null) {
                    HttpResponse response = uploader.upload(new GenericUrl(LocalDriveTransport.UPLOAD_URL + entry.id));
                    response.disconnect();
                    if (!response.isSuccessStatusCode()) {
                        throw new IOException("Upload failed: " + response.getStatusCode());
                    }
                }
                store.add(entry);
                return store.toFile(entry);
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            /**
             * Deletes the file, or a folder with everything only inside it; returns null.
             */
            public Void execute() throws IOException {
                checkAccess();
                store.delete(fileId);
                return null;
            }
        }
    }
}
