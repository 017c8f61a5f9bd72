/*
 * Helpers that wrap a Compose ImageBitmap in a drawing canvas and unwrap a Compose canvas to the
 * Android one.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public abstract class CanvasHelpers2 {
    public static final Canvas sharedCanvas = new Canvas();

    public static final AndroidCanvas create(ImageBitmap source) {
        AndroidCanvas canvasHolder = new AndroidCanvas();
        // The Canvas draws straight into the bitmap behind source, so drawing through the returned
        // holder changes that image.
        canvasHolder.setInternalCanvas(new Canvas(AndroidImageBitmap_androidKt.asAndroidBitmap(source)));
        return canvasHolder;
    }

    public static final Canvas nativeCanvas(androidx.compose.ui.graphics.Canvas surface) {
        // Throws ClassCastException if surface is not an AndroidCanvas.
        return ((AndroidCanvas) surface).getInternalCanvas();
    }
}
