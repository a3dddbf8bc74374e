/*
 * Part of the stand-in for the Google Drive v3 client (com.google.api.services.drive): an HTTP transport
 * that answers inside the process from the local Drive folder, so that the real MediaHttpDownloader and
 * MediaHttpUploader (google-api-client) move the content and report their progress. GET MEDIA_URL<id>
 * serves a file's content (honouring Range); POST UPLOAD_URL<id> stores the request body as its content.
 */
package com.google.api.services.drive;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike the real Drive client, whose requests go over the network to Google, this transport
 * answers inside the process from the local store. It answers only a GET under the media path and
 * a POST under the upload path that carries a body. Every other request, including any metadata
 * call, gets 404 with an empty body.
 */
final class LocalDriveTransport extends HttpTransport {
    private static final String MEDIA_PATH = "/drive/v3/files/";
    private static final String UPLOAD_PATH = "/upload/drive/v3/files/";
    static final String MEDIA_URL = "http://localhost" + MEDIA_PATH;
    static final String UPLOAD_URL = "http://localhost" + UPLOAD_PATH;

    private final LocalDriveStore store;

    LocalDriveTransport(LocalDriveStore store) {
        this.store = store;
    }

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) {
        return new Request(method, url);
    }

    private final class Request extends LowLevelHttpRequest {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new HashMap<>();

        Request(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name.toLowerCase(Locale.ROOT), value);
        }

        @Override
        public LowLevelHttpResponse execute() throws IOException {
            String path = new GenericUrl(url).getRawPath();
            if (method.equals("GET") && path.startsWith(MEDIA_PATH)) {
                return media(path.substring(MEDIA_PATH.length()), headers.get("range"));
            }
            if (method.equals("POST") && path.startsWith(UPLOAD_PATH) && getStreamingContent() != null) {
                store.writeContent(path.substring(UPLOAD_PATH.length()), getStreamingContent());
                return new Response(200, new byte[0]);
            }
            return new Response(404, new byte[0]);
        }
    }

    /**
     * The whole content, or the part "bytes=<first>-[<last>]" asks for with its Content-Range.
     */
    private Response media(String id, String range) throws IOException {
        java.io.File file = store.content(id);
        long total = file.length();
        if (range == null || total == 0) {
            byte[] body = new byte[(int) total];
            read(file, 0, body);
            return new Response(200, body);
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        long first = Long.parseLong(bounds[0]);
        long last = bounds[1].isEmpty() ? total - 1 : Math.min(Long.parseLong(bounds[1]), total - 1);
        if (first > last) {
            return new Response(416, new byte[0]);
        }
        byte[] body = new byte[(int) (last - first + 1)];
        read(file, first, body);
        Response response = new Response(206, body);
        response.headers.add(new String[]{"Content-Range", "bytes " + first + "-" + last + "/" + total});
        return response;
    }

    private static void read(java.io.File file, long offset, byte[] into) throws IOException {
        if (into.length == 0) {
            return;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            in.readFully(into);
        }
    }

    private static final class Response extends LowLevelHttpResponse {
        private final int status;
        private final byte[] body;
        private final List<String[]> headers = new ArrayList<>();

        Response(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        @Override
        public InputStream getContent() {
            return new ByteArrayInputStream(body);
        }

        @Override
        public String getContentEncoding() {
            return null;
        }

        @Override
        public long getContentLength() {
            return body.length;
        }

        @Override
        public String getContentType() {
            // This is always octet-stream, whatever the file's mimeType, whereas Drive sends the
            // stored file's own content type.
            return "application/octet-stream";
        }

        @Override
        public String getStatusLine() {
            return "HTTP/1.1 " + status;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public String getReasonPhrase() {
            return null;
        }

        @Override
        public int getHeaderCount() {
            return headers.size();
        }

        @Override
        public String getHeaderName(int index) {
            return headers.get(index)[0];
        }

        @Override
        public String getHeaderValue(int index) {
            return headers.get(index)[1];
        }
    }
}
