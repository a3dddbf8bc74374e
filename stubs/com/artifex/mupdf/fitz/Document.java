// Stand-in for MuPDF's Java binding (com.artifex.mupdf.fitz.Document): a document file on local
// storage. It renders nothing; it only answers whether a PDF is encrypted.
package com.artifex.mupdf.fitz;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Document {

    private final File file;

    public Document(String path) {
        this.file = new File(path);
    }

    /**
     * A PDF needs a password when its trailer names an /Encrypt dictionary. Other formats never
     * do here, and an unreadable file counts as not encrypted.
     */
    public boolean needsPassword() {
        if (!file.getName().toLowerCase().endsWith(".pdf")) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            String tail = "";
            int read;
            while ((read = in.read(buffer)) > 0) {
                String chunk = tail + new String(buffer, 0, read, StandardCharsets.ISO_8859_1);
                if (chunk.contains("/Encrypt")) {
                    return true;
                }
                tail = chunk.substring(Math.max(0, chunk.length() - 8));
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
