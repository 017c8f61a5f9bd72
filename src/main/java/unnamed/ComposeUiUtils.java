/*
 * Gathers three separate static helpers: a default ImageVector taken from Tools.limit(), turning
 * any Drawable into a Bitmap of a given size, and an int bit-mixing hash. cachedSendIcon is a
 * mutable static field shared by every caller.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

public abstract class ComposeUiUtils {

    /** The illustration of a dialog that has none of its own (the app's plain placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        return Tools.limit();
    }

    public static ImageVector cachedSendIcon;

    /**
     * Always aims for a bitmap exactly width by height. A BitmapDrawable whose bitmap already has
     * that size returns that same Bitmap object, so the caller shares it with the drawable.
     * Otherwise the bitmap is scaled with filtering.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                    bitmap.getClass();
                    return bitmap;
                }

                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                bitmap.getClass();
                return bitmap;
            }
            // A BitmapDrawable with no bitmap is reported through Errors.illegalArgument, and null
            // is returned only if that call returns.
            Errors.illegalArgument("bitmap is null");
            return null;
        }

        Rect rect = drawable.getBounds();
        rect.getClass();
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        // Other drawables are stretched onto a new ARGB_8888 bitmap and then given back their old
        // bounds, so their layout elsewhere is unchanged.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    // Murmur3-style mixing of a single int
    public static int mixHash(int value) {
        // Int overflow wraps silently, so any input is accepted; for example, 0 maps to 0.
        return 461845907 * Integer.rotateLeft(value * -862048943, 15);
    }
}
