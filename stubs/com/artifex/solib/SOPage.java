// Stand-in for the SmartOffice SDK's document page (com.artifex.solib.SOPage): the one page of the
// plain viewer, an A4 sheet (595 x 842 points at zoom 1) that shows what the viewer shows, the
// document's name and, for a text file, the start of its text.
package com.artifex.solib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SOPage {

    private static final int WIDTH = 595;
    private static final int HEIGHT = 842;
    private static final int MARGIN = 48;
    private static final int TEXT_SIZE = 12;
    /**
     * A page holds at most this much of a text file.
     */
    private static final int MAX_TEXT = 8 * 1024;

    private final SODoc doc;
    private SOPageListener listener;

    SOPage(SODoc doc, SOPageListener listener) {
        this.doc = doc;
        this.listener = listener;
    }

    public Point sizeAtZoom(double zoom) {
        return new Point((int) (WIDTH * zoom), (int) (HEIGHT * zoom));
    }

    /**
     * Renders the page at zoom into bitmap, with the page point origin at the bitmap's top left;
     * done hears status 0 on the main looper.
     */
    public SORender a(double zoom, PointF origin, SOBitmap bitmap, final o done) {
        Bitmap target = bitmap.a();
        Canvas canvas = new Canvas(target);
        canvas.drawColor(Color.WHITE);
        canvas.translate(-origin.x, -origin.y);
        canvas.scale((float) zoom, (float) zoom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        String path = doc.getPath();
        if (path != null) {
            paint.setTextSize(TEXT_SIZE * 1.5f);
            paint.setFakeBoldText(true);
            float y = MARGIN + TEXT_SIZE * 1.5f;
            canvas.drawText(new File(path).getName(), MARGIN, y, paint);
            paint.setTextSize(TEXT_SIZE);
            paint.setFakeBoldText(false);
            if (path.toLowerCase().endsWith(".txt")) {
                for (String line : readText(path).split("\n")) {
                    y += TEXT_SIZE * 1.4f;
                    if (y > HEIGHT - MARGIN) {
                        break;
                    }
                    canvas.drawText(line, MARGIN, y, paint);
                }
            }
        }
        return new SORender(() -> done.a(0));
    }

    /**
     * Releases the page: it no longer tells its listener anything.
     */
    public void m() {
        listener = null;
    }

    private static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[MAX_TEXT];
            int length = 0;
            int read;
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            return new String(buffer, 0, length, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
