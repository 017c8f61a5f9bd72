package unnamed

import android.graphics.Bitmap
import android.media.Image

/** Turns an image read from an ImageReader's hardware surface into a bitmap. */
object ImageConverter {
    /**
     * Wraps the image's hardware buffer as a hardware bitmap (null when the image has no buffer or
     * the buffer cannot be wrapped), then closes the image: the bitmap keeps the buffer alive.
     */
    @JvmStatic
    fun toBitmap(image: Image): Bitmap? {
        try {
            val buffer = image.hardwareBuffer ?: return null
            try {
                return Bitmap.wrapHardwareBuffer(buffer, null)
            } finally {
                buffer.close()
            }
        } finally {
            image.close()
        }
    }
}
