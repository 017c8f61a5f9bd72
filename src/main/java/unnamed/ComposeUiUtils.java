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
    public static ImageVector cachedSendIcon;
    public static final ComposableLambda emailSettingsLambdaA = new ComposableLambdaImpl(1260939332, false, new ContentLambdas(22));
    public static final ComposableLambda emailSettingsLambdaB = new ComposableLambdaImpl(-1155584903, false, new ContentLambdas(23));

    /**
     * Composable settings row; the getClass calls throw on a null email, input state or either
     * callback.
     */
    public static final void EmailSettingItem(String email, TextInputState textInputState, String message, boolean enabled, Callback2 onToggle, Callback2 onClick, boolean loading, Modifier modifier, Composer composer, int changed) {
        email.getClass();
        textInputState.getClass();
        onToggle.getClass();
        onClick.getClass();
        composer.startReplaceGroup(1851628031);
        // Each argument takes two bits, the higher one if it changed and the lower one if it did
        // not; 0xc00000 marks the modifier slot as static.
        int dirty = changed
                | (composer.changed(email) ? 4 : 2)
                | (composer.changed(textInputState) ? 32 : 16)
                | (composer.changed(message) ? 256 : 128)
                | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192)
                | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changed(loading) ? 1048576 : 524288)
                | 0xc00000;
        Modifier usedModifier;
        // Runs the body when a forced bit is set or some argument changed; otherwise skips the
        // group.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            String label = ResourceUtils.loadString(R.string.settings_email_title, composer);
            ComposableLambda content = ComposeLambdaFactory.composableLambda(1102816793, new EmailFieldContent(loading, message, onClick, textInputState, enabled, onToggle), composer);
            Modifier emptyModifier = Modifier.Companion;
            // Shifting dirty by 3 and masking with 112 moves the email's change bits into the
            // callee's second slot.
            AtomicHelper.render(label, email, emptyModifier, content, composer, (dirty << 3) & 112 | 3456, 0);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart block so the row recomposes with the same arguments.
            scope.updateScope(new EmailSettingItemRestart(email, textInputState, message, enabled, onToggle, onClick, loading, usedModifier, changed));
        }

    }

    /**
     * Returns a bitmap of the requested size; a BitmapDrawable is reused when its size already
     * matches, otherwise scaled.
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
            // A BitmapDrawable with no bitmap is rejected as an illegal argument.
            Errors.illegalArgument("bitmap is null");
            return null;
        }

        // The original bounds are saved so they can be restored after drawing at the target size.
        Rect rect = drawable.getBounds();
        rect.getClass();
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        // Puts the bounds back so the caller's drawable is left as it was.
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    // Murmur3-style mixing of a single int
    public static int mixHash(int value) {
        return 461845907 * Integer.rotateLeft(value * -862048943, 15);
    }
}
