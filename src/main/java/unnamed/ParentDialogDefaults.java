/*
 * Holds default styling values for a dialog together with the composable that shows it, plus two
 * small helpers. ParentDialog loads its title and message from the settings_parent string
 * resources and renders them through AtomicHelper.alertDialog. The dialog's content comes from a
 * ParentDialogContent lambda that receives enabled, onValidated and onCancelled. isFocused reports
 * accessibility focus, and isInvalidRational rejects rationals that are not a finite nonzero
 * ratio.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.util.Rational;
import android.view.View;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function1;

public abstract class ParentDialogDefaults {
    public static ImageVector colors;
    public static final ColorRole containerColor = ColorRole.SurfaceContainer;
    public static final float borderWidth;
    public static final ShapeKeyToken shape;

    static {
        borderWidth = 3f;
        shape = ShapeKeyToken.CornerExtraSmall;
    }

    /**
     * changed holds per-parameter change bits in Compose's convention. Bit 8 of defaults marks
     * modifier as defaulted, and a defaulted modifier becomes Modifier.Companion.
     */
    public static final void ParentDialog(BiInvokable onValidated, boolean enabled, Function1 onCancelled, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(769881178);
        // Each parameter owns a bit group: onValidated uses 0x6 (4 = changed, 2 = same), enabled
        // 0x30 (32/16), onCancelled 0x180 (256/128) and modifier 0x1C00 (2048/1024). Groups for
        // enabled and onCancelled are probed only when the caller left them empty in changed.
        int dirty = (composer.changed(onValidated) ? 4 : 2) | changed;
        if((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancelled) ? 256 : 128;
        }

        int modifierDefault = defaults & 8;
        int flags;
        if(modifierDefault != 0) {
            // A defaulted modifier sets both 0x400 and 0x800, Compose's static marker, because
            // Modifier.Companion never changes.
            flags = dirty | 0xC00;
        }
        else {
            flags = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }

        Modifier actualModifier;
        // The body may be skipped only when bit 0 (force) is clear and every group reads same.
        // With all four unchanged, flags & 0x493 = 2 | 16 | 128 | 1024 = 1170, so the body reruns
        // only if an argument changed or recomposition is forced.
        if(composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            // Shifting flags right by 3 and masking with 0x380 moves the modifier group from
            // 0x1C00 into alertDialog's third slot, where actualModifier sits. OR-ing in 0xC00
            // marks the fourth argument, the content lambda, as static.
            AtomicHelper.alertDialog(StringResource.loadString(R.string.settings_parent_title, composer), StringResource.loadString(R.string.settings_parent_message, composer), actualModifier,
                    ComposableLambdaFactory.composableLambda(292063488, new ParentDialogContent(enabled, onValidated, onCancelled, 6), composer), composer, flags >> 3 & 0x380 | 0xC00, 0);
        }
        else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // Registers a restart lambda holding the same arguments, changed and defaults, so a
            // later recomposition re-enters ParentDialog with identical inputs.
            scope.updateScope(new ContinuationFunction(onValidated, enabled, onCancelled, actualModifier, changed, defaults));
        }
    }

    public static boolean isFocused(View view) {
        return view.isAccessibilityFocused();
    }

    /**
     * Returns true for NaN, zero and either infinity, such as 0/1 or 1/0; a ratio such as 16/9
     * gives false.
     */
    public static final boolean isInvalidRational(Rational rational) {
        return ErrorHandler.equal(rational, Rational.NaN) || ErrorHandler.equal(rational, Rational.ZERO)
                || ErrorHandler.equal(rational, Rational.NEGATIVE_INFINITY) || ErrorHandler.equal(rational, Rational.POSITIVE_INFINITY);
    }
}
