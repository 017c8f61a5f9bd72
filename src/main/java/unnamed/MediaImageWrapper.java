/*
 * Wraps an android.media.Image, copying its format, size and timestamp at construction so toString
 * needs no later Image call. close closes the wrapped image; l returns the Image itself when asked
 * for that class, passes other classes to BluetoothRouteUtils.getImageHardwareBuffer on API 28 and
 * above, and returns null on older releases.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;
import android.media.Image;
import android.os.Build;

public final class MediaImageWrapper implements hl6 {
    public final Image image;
    public final int format;
    public final int width;
    public final int height;
    public final long timestamp;

    public MediaImageWrapper(final Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Object l(final KClass clazz) {
        Object o = null;
        if (clazz.equals(Reflection.getOrCreateKotlinClass(Image.class))) {
            o = this.image;
        } else if (Build.VERSION.SDK_INT > 27) {
            o = BluetoothRouteUtils.getImageHardwareBuffer(this.image, clazz);
        } else {
            o = null;
        }
        return o;
    }

    @Override
    public String toString() {
        return "Image-" + q6c.a(this.format) + "-w" + this.width + "h" + this.height + "-t" + this.timestamp;
    }
}
