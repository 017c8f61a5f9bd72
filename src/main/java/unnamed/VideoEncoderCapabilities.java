/*
 * Query contract for a video encoder's limits: supported width and height ranges, overall and for
 * a given other dimension, size support, alignment, bitrate range, instance count and hardware
 * acceleration.
 */
package unnamed;

import android.util.Range;

public interface VideoEncoderCapabilities {
    boolean isSizeAndRateSupported(int width, int height);
    boolean isSupportedSize(int width, int height);
    Range getSupportedHeightsFor(int width);
    int getMaxInstances();
    Range getSupportedHeights();
    boolean isHardwareAccelerated();
    Range getSupportedWidths();
    Range getSupportedWidthsFor(int height);
    int getHeightAlignment();
    Range getBitrateRange();
}
