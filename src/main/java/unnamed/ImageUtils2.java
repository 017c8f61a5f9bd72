/*
 * Small helpers for images and logging. Bitmap configs are chosen by API level, drawable sizes
 * come from the backing bitmap when there is one, and LogLevel ordinals are mapped to
 * android.util.Log priorities.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

public abstract class ImageUtils2 {
        public static final Bitmap.Config[] PREFERRED_CONFIGS;
        public static final Bitmap.Config PREFERRED_HARDWARE_CONFIG;

        static {
            // From API 26 the list also offers RGBA_F16 after ARGB_8888; older devices get
            // ARGB_8888 alone, so the first entry is the same on every level.
            PREFERRED_CONFIGS = (Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888});
            // HARDWARE exists only from API 26, so older levels fall back to ARGB_8888.
            PREFERRED_HARDWARE_CONFIG = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        }

        /**
         * A BitmapDrawable whose bitmap is set reports that bitmap's pixel height. Any other
         * drawable, or one with a null bitmap, uses getIntrinsicHeight, which is -1 when the
         * drawable has no intrinsic size.
         */
        public static final int getDrawableHeight(Drawable drawable) {
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable) : null;
            Bitmap bitmap = bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
            return bitmap != null ? bitmap.getHeight() : drawable.getIntrinsicHeight();
        }

        /**
         * Same rule as getDrawableHeight, applied to width.
         */
        public static final int getDrawableWidth(Drawable drawable) {
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable) : null;
            Bitmap bitmap = bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
            return bitmap != null ? bitmap.getWidth() : drawable.getIntrinsicWidth();
        }

        public static final void logWithLevel(LogLevel level, String tag, String message) {
            int priority;
            // Ordinals 0 to 4 map to priorities 2 to 6 (Log.VERBOSE to Log.ERROR); for example,
            // ordinal 3 gives 5, Log.WARN. Any other ordinal goes to
            // IllegalStateHelper.throwUnexpected and nothing is logged.
            switch(level.ordinal()) {
                case 0: {
                    priority = 2;
                    break;
                }
                case 1: {
                    priority = 3;
                    break;
                }
                case 2: {
                    priority = 4;
                    break;
                }
                case 3: {
                    priority = 5;
                    break;
                }
                case 4: {
                    priority = 6;
                    break;
                }
                default: {
                    IllegalStateHelper.throwUnexpected();
                    return;
                }
            }

            Log.println(priority, tag, message);
        }
}
