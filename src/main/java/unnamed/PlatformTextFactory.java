/*
 * Shared implementation of several platform hooks for text and drawing code: typeface creation, a
 * magnifier-backed ripple handle, bitmap capture of a graphics layer, icon drawing, and composable
 * readers for text classification labels and remote action titles. The three static instances are
 * plain identical objects, and each offers every behaviour. Both typeface entry points lead to
 * createTypeface. It returns the platform default or default bold face when no family and no style
 * are requested, and otherwise builds a face from the family, the weight and an italic flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PlatformTextFactory implements AsyncProvider, RippleProvider, TypefaceProvider {
    public static final PlatformTextFactory PLAIN = new PlatformTextFactory();
    public static final PlatformTextFactory MAGNIFIER = new PlatformTextFactory();
    public static final PlatformTextFactory SMART_ACTION = new PlatformTextFactory();

    /**
     * style 1 means italic, as the final create call shows. A null family with NORMAL weight and
     * style 0 returns Typeface.DEFAULT. A null family with NORMAL weight and style 1 builds an
     * italic face from DEFAULT using the weight's number.
     */
    public static Typeface createTypeface(String familyName, ChannelOptions weight, int style) {
        if (style == 0 && Checks.areEqual(weight, ChannelOptions.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && Checks.areEqual(weight, ChannelOptions.BOLD) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // An empty family name reaches this line only when weight or style differs from the
        // shortcut cases, and it is passed to Typeface.create as it is.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
    }

    public static final String textClassificationLabel(TextClassification classification, Composer composer) {
        // A replaceable group's key must be the same on every composition so the composer can
        // match this call's slot, and each start must be paired with an end before returning.
        composer.startReplaceableGroup(950061013);
        String label = String.valueOf(classification.getLabel());
        composer.endReplaceGroup();
        return label;
    }

    public static final String remoteActionTitle(RemoteAction action, Composer composer) {
        composer.startReplaceableGroup(-1376593684);
        String title = action.getTitle().toString();
        composer.endReplaceGroup();
        return title;
    }

    @Override
    public boolean isEnabled() {
        // Every instance reports false here.
        return false;
    }

    @Override
    public RippleHandle createRipple(View view, boolean bounded, long size, float cornerRadius, float elevation, boolean clip, Density density, float spotColor) {
        // Every ripple parameter except view is ignored. The handle wraps a new Magnifier attached
        // to that view.
        return new MagnifierRipple(new Magnifier(view));
    }

    public void drawIcon(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(257732500);
        // Adds 4 when drawable differs from the last composition and 2 when it is the same, merged
        // with the caller's flags.
        int flags = (composer.changed(drawable) ? 4 : 2) | changed;
        // The body runs unless the low two bits report the input as unchanged (2). In that case
        // the group is skipped and the earlier output is kept.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = Modifier3.apply(Modifier.Companion, Dimens.DEFAULT);
            boolean drawableChanged = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when drawable changes or nothing has been remembered
            // yet, so recompositions with the same drawable reuse it.
            if (drawableChanged || remembered == Empty.VALUE) {
                remembered = new TaskContinuation(21, drawable);
                composer.updateRememberedValue(remembered);
            }
            Surface.draw(CanvasModifiers.drawWith(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that captures this factory, the drawable and the incoming
            // changed flags, so this scope can be recomposed on its own.
            endRestartGroup.updateScope(new SwitchLambda7(changed, 6, this, drawable));
        }
    }

    @Override
    public Typeface createDefaultTypeface(ChannelOptions weight, int style) {
        return createTypeface(null, weight, style);
    }

    @Override
    public Object fetch(GraphicsLayer source, Continuation continuation) {
        // Returns the bitmap directly without suspending, and the continuation is not used.
        return Bitmap.createBitmap(new RecordingPicture(source));
    }

    @Override
    public Typeface createFamilyTypeface(NamedLabel familyName, ChannelOptions weight, int style) {
        // The family's key string becomes the family name passed to Typeface.create.
        return createTypeface(familyName.key, weight, style);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
