/*
 * Wraps camera characteristics and, while the quirk is present, hides format 4101 from callers. It
 * is removed from the format list, gets no sizes, and reports a zero minimum frame duration; any
 * other format, or any format when the quirk is absent, goes to the parent unchanged.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.List;

public final class PixelJpegRSizeFilter extends ScrollState {
    public PixelJpegRSizeFilter(Object characteristics) { super(characteristics); }

    // 4101 is ImageFormat.JPEG_R
    @Override
    public final Integer[] getOutputFormats() {
        Integer[] formats = super.getOutputFormats();
        // The quirk is checked first, so a null list from the parent is returned as is in both
        // cases.
        if (!isPixelJpegRQuirkActive()) return formats;
        if (formats == null) return null;

        List<Integer> filteredFormats = new ArrayList<>();
        for (Integer format : formats)
            if (format != 4101)
                filteredFormats.add(format);

        // For example, formats [1, 4101, 2] become [1, 2].
        return filteredFormats.toArray(new Integer[0]);
    }

    @Override
    public final long getOutputMinFrameDuration(int format, Size size) {
        if (format == 4101 && isPixelJpegRQuirkActive()) return 0L;
        return super.getOutputMinFrameDuration(format, size);
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        if (format == 4101 && isPixelJpegRQuirkActive()) return null;
        return super.getOutputSizes(format);
    }

    /**
     * Looks the quirk up on each call instead of caching the result.
     */
    public static boolean isPixelJpegRQuirkActive() {
        return InstanceHolder.getInstance().get(PixelJpegRSupportedQuirk.class) != null;
    }
}
