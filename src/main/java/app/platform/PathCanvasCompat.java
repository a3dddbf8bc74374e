package app.platform;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathCanvasCompat {
    public static Path resolvePath(String[] pathSegments) {
        // The result is relative and starts at the parent directory; {"a","b"} gives ../a/b.
        return Paths.get("..", pathSegments);
    }

    /**
     * Remove the area delineate by the specified rectangle from the canvas.
     */
    public static void clipOutArea(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
