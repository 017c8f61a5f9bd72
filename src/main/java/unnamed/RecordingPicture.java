/*
 * Android Picture backed by a Compose GraphicsLayer. draw replays the layer onto whatever Android
 * canvas it is given, and the width and height come from the layer's packed size. beginRecording
 * returns a new canvas attached to nothing and endRecording does nothing, so drawing into that
 * canvas never changes what draw produces.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class RecordingPicture
extends Picture {
    public final GraphicsLayer content;

    public RecordingPicture(GraphicsLayer vectorComponent) {
        this.content = vectorComponent;
    }

    @Override
    public final android.graphics.Canvas beginRecording(int width, int height) {
        Canvas canvas = new Canvas();
        return canvas;
    }

    @Override
    public final void draw(android.graphics.Canvas androidCanvas) {
        AndroidCanvas wrapper = new AndroidCanvas();
        Canvas placeholder = wrapper.getInternalCanvas();
        // The given Android canvas is set as the wrapper's internal canvas before the layer draws,
        // so the layer's drawing goes straight to it.
        wrapper.setInternalCanvas(androidCanvas);
        this.content.draw$ui_graphics(wrapper, null);
    }

    @Override
    public final void endRecording() {
    }

    // size packs width in the high 32 bits and height in the low 32 bits
    @Override
    public final int getHeight() {
        // For example, a size of 0x0000020000000100 gives width 512 and height 256.
        return (int)(GraphicsLayerCalls.getSize(this.content) & 0xffffffffL);
    }

    @Override
    public final int getWidth() {
        // The shift is arithmetic, so a width with its top bit set would come out negative.
        return (int)(GraphicsLayerCalls.getSize(this.content) >> 32);
    }

    @Override
    public final boolean requiresHardwareAcceleration() {
        // Returning true tells the platform this picture needs a hardware-accelerated canvas.
        return true;
    }
}
