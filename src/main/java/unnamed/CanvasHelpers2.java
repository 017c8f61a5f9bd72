package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHelpers2 {
    public static final Canvas sharedCanvas = new Canvas();

    /**
     * Each holder gets its own canvas drawing into the converted bitmap.
     */
    public static final CanvasHolder create(BitmapSource source) {
        CanvasHolder canvasHolder = new CanvasHolder();
        canvasHolder.canvas = new Canvas(BitmapConverter.toBitmap(source));
        return canvasHolder;
    }

    /**
     * Works only for surfaces made by create, since any other CanvasSurface fails the cast.
     */
    public static final Canvas nativeCanvas(CanvasSurface surface) {
        return ((CanvasHolder) surface).canvas;
    }
}
