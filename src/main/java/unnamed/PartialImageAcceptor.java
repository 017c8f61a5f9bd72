/*
 * ImageDecoder listener that returns true for every partial-image error, so the platform decoder
 * keeps the partly decoded image instead of failing.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageAcceptor
implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
