/*
 * Composes a section. Section records which of its arguments changed and resolves defaults for its
 * modifier, arrangement and padding. It then renders a Surface whose content lambda captures the
 * style, padding and content functions. The registered restart lambda calls Section again with the
 * resolved values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class SectionKt {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ShapeSpec DefaultShape = PaddingCalculator.paddingValues(0.0f, 0.0f, 6.0f, 8.0f, 3);

    public static final void Section(Function0 columnScope, ComposableLambda modifier, Modifier modifier2, Function2 function2, SectionStyle style, Padding dpCompat, Arrangement arrangement, ComposableLambda modifier3, Composer composer, int i) {
        Padding resolvedPadding;
        Modifier resolvedModifier;
        Arrangement resolvedArrangement;
        composer.startRestartGroup(219718641);
        int flags;
        // Each parameter owns a small group of bits in i. When the caller left a group empty,
        // composer.changed fills it with 4 if the argument differs from the last composition, or 2
        // if it is the same.
        if ((i & 6) == 0) {
            flags = (composer.changed(columnScope) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        int changedFlags = ((i & 48) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags) | 384;
        if ((i & 3072) == 0) {
            changedFlags |= composer.changed(function2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composer.changedInstance(style) ? 16384 : 8192;
        }
        // The bits 12582912 are always set. If the caller gave no bits under 1572864, 720896 also
        // sets bit 19 alongside the 196608 bits.
        int dirty = 12582912 | ((1572864 & i) == 0 ? 720896 | changedFlags : 196608 | changedFlags);
        if ((100663296 & i) == 0) {
            dirty |= composer.changed(modifier3) ? 67108864 : 33554432;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the previous output and the
        // caller's arguments pass unchanged to the restart lambda.
        if (!composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier2;
            resolvedArrangement = arrangement;
            resolvedPadding = dpCompat;
        } else {
            composer.startDefaults();
            // When bit 0 of i is clear or the defaults are invalid, the passed modifier,
            // arrangement and padding are replaced by Modifier.Companion, Arrangement(3) and
            // SpacingDefaults. Both branches clear bits 19 to 21 of dirty.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                resolvedPadding = SpacingDefaults.spacingFor(composer);
                dirty &= -3670017;
                resolvedArrangement = new Arrangement(3);
                resolvedModifier = Modifier.Companion;
            } else {
                composer.skipToGroupEnd();
                dirty &= -3670017;
                resolvedModifier = modifier2;
                resolvedArrangement = arrangement;
                resolvedPadding = dpCompat;
            }
            composer.endDefaults();
            // The flag argument keeps columnScope's bits 1 to 3 and shifts bits 22 to 24 down by
            // 15 into bits 7 to 9, the 896 mask.
            Surface.render(columnScope, LayoutModifiers.padding(resolvedModifier), resolvedArrangement, ComposeLambdaFactory.composableLambda(1108953335, new ScreenContentLambda3(style, resolvedPadding, modifier3, function2, modifier), composer), composer, ((dirty >> 15) & 896) | ((dirty & 14) | 3072));
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRestartLambda(columnScope, modifier, resolvedModifier, function2, style, resolvedPadding, resolvedArrangement, modifier3, i));
        }
    }
}
