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
import kotlin.jvm.functions.Function0;

/*
 * ComposeUiUtils's uncalled members getSendIcon, set aside: this file stays out of the build.
 * ComposeUiUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: FillRules.
 * The lines are ComposeUiUtils's own, unchanged.
 * Also set aside: emailSettingsLambdaA/emailSettingsLambdaB (read by no file; they need
 * ContentLambdas kinds 22/23, missing, content shown nowhere) and EmailSettingItem (called only by its
 * own restart lambda EmailSettingItemRestart, which only it creates; it needs TextInputState,
 * AtomicHelper.render and a six-argument EmailFieldContent constructor, missing). EmailSettingItemRestart
 * returns with it.
 */
final class ComposeUiUtilsSetAside {
    public static final ComposableLambda emailSettingsLambdaA = new ComposableLambdaImpl(1260939332, false, new ContentLambdas(22));
    public static final ComposableLambda emailSettingsLambdaB = new ComposableLambdaImpl(-1155584903, false, new ContentLambdas(23));
    private static ImageVector cachedSendIcon;

    private ComposeUiUtilsSetAside() {
    }

    /**
     * Composable settings row; the getClass calls throw on a null email, input state or either
     * callback.
     */
    public static final void EmailSettingItem(String email, TextInputState textInputState, String message, boolean enabled, Function0 onToggle, Function0 onClick, boolean loading, Modifier modifier, Composer composer, int changed) {
        email.getClass();
        textInputState.getClass();
        onToggle.getClass();
        onClick.getClass();
        composer = composer.startRestartGroup(1851628031);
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
     * Builds the send icon vector once and caches it in a static; there is no locking, so
     * concurrent first calls may each build one.
     */
    public static ImageVector getSendIcon() {
        ImageVector icon = cachedSendIcon;
        if (icon != null) {
            return icon;
        } else {
            AudioBarsPainter builder = new AudioBarsPainter("Send", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            // Opaque black fill.
            SolidBrush fill = new SolidBrush(ColorFactory.fromArgb(4278190080L));
            int fillType = FillRules.DEFAULT;
            ObjectHolder path = ItemFactory.startPath(806.67F, 511.0F, -640.0F, 269.33F);
            path.addCubicTo(150.0F, 787.0F, 135.0F, 777.5F);
            path.addRelMoveTo(120.0F, 750.0F);
            path.addVerticalTo(-540.0F);
            path.addArcTo(0.0F, -18.0F, 15.0F, -27.5F);
            path.addRelLineTo(31.67F, -2.83F);
            path.addMoveTo(640.0F, 269.33F);
            path.addCubicTo(827.0F, 458.0F, 827.0F, 480.0F);
            path.addRelLineTo(-20.33F, 31.0F);
            path.addPathClose();
            path.addLineTo(186.67F, 698.0F);
            path.addRelSmoothTo(707.33F, 480.0F);
            path.addRelSmoothTo(186.67F, 260.0F);
            path.addVerticalTo(158.67F);
            path.addRelSmoothTo(428.0F, 480.0F);
            path.addMoveTo(-241.33F, 60.0F);
            path.addVerticalTo(158.0F);
            path.addPathClose();
            path.addLineTo(186.67F, 698.0F);
            path.addVerticalTo(-438.0F);
            path.addVerticalTo(438.0F);
            path.addPathClose();
            AudioBarsPainter.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
            icon = builder.build();
            cachedSendIcon = icon;
            return icon;
        }
    }
}
