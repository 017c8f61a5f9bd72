package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * foundation's Image for a bitmap, as ProfileSummaryCard calls it for a sticker message's sticker
 * (bitmap, modifier, content description, composer, changed): alignment, content scale, alpha,
 * colour filter and filter quality take their defaults. The sticker's state holds null until the
 * sticker is loaded (its collected flow starts empty); meanwhile an empty Spacer keeps its place.
 * Image(ImageBitmap) has a mangled JVM name, so it is called through ComposableCalls.
 */
public final class NetworkTracer {
    private static final java.lang.invoke.MethodType IMAGE = java.lang.invoke.MethodType.methodType(void.class, ImageBitmap.class,
            String.class, Modifier.class, androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, Composer.class, int.class, int.class);

    private NetworkTracer() {
    }

    public static void image(ImageBitmap bitmap, Modifier modifier, String contentDescription, Composer composer, int changed) {
        // The sticker's state starts empty (null) until its bitmap is loaded: its place stays empty
        // at the same size meanwhile.
        if (bitmap == null) {
            composer.startReplaceGroup(-1591730434);
            androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1591727513);
        // Defaults: alignment (bit 3), content scale (4), alpha (5), colour filter (6), filter quality (7).
        ComposableCalls.invoke(ImageKt.class, "Image-5h-nEew", IMAGE, bitmap, contentDescription, modifier, null, null, 0.0F, null, 0,
                composer, 0, 0xF8);
        composer.endReplaceGroup();
    }
}
