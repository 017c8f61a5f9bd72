/*
 * Compose functions for a loading indicator. drawIndicator shows content through
 * ComposeUtils.showPanel, anchored at top center. drawBackground paints a sized box in a color
 * read from the composition. Both follow the restart-group protocol: they track parameter changes
 * in bit flags, skip when nothing changed, and register a lambda that re-invokes them with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class LoadingIndicators {
    public static final float SIZE_DP;

    static {
        // Works out to about 20.71, used as the background's width.
        SIZE_DP = (2.0f * 25.0f) / 2.4142137f;
    }

    public static final void drawIndicator(final BoxScope boxScope, final Modifier modifier2, long j, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(1776202187);
        // Each parameter gets a change code: 4 or 32 if changed, 2 or 16 if not.
        int i3 = i | (composer.changed(boxScope) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16);
        if ((i & 384) == 0) {
            // The color is counted as unchanged (128) when the caller requests its default through
            // bit 4 of i2.
            i3 |= (i2 & 4) == 0 && composer.changed(j) ? 256 : 128;
        }
        // 147 masks the three unchanged codes plus bit 1; the body is skipped only when all three
        // are unchanged and bit 1 is clear.
        if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // Clearing bits 128, 256 and 512 drops the color's change state when its
                    // default is in use.
                    i3 &= -897;
                }
            } else if ((i2 & 4) != 0) {
                i3 &= -897;
                j = 9205357640488583168L;
            }
            composer.endDefaults();
            // The remembered action is rebuilt only when boxScope changed, or on first
            // composition.
            boolean z = (i3 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Empty.defaultSpacing) {
                rememberedValue = new IndexedAction(9, boxScope);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUtils.showPanel(boxScope, DimensionTokens.TOP_CENTER, ComposeLambdaFactory.create(-1653527038, new ContentLambda(j, ModifierFactory.createModifier(modifier2, false, (OneArgFunction) rememberedValue), 3), composer), composer, (i3 & 14) | 432);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartContentLambda(boxScope, modifier2, j, i, i2));
        }
    }

    public static final void drawBackground(Modifier modifier2, Composer composer, int i, int i2) {
        composer.startRestartGroup(694251107);
        int i3 = i2 & 1;
        // Bit 1 of i2 means the modifier was omitted. It is then marked static (6) and replaced by
        // Modifier.Companion below.
        int i4 = i | (i3 != 0 ? 6 : composer.changed(modifier2) ? 4 : 2);
        if (!composer.shouldExecute((i4 & 3) != 2, i4 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            Modifier size = SizeModifiers.size(modifier2, SIZE_DP, 25.0f);
            PresenceTracker presenceTracker = DefaultSpecs.DEFAULT_SPEC;
            // The color comes from the composition value provided for DEFAULT_SPEC.
            ComposeRunner.invoke(composer, ToggleRow.create(size, new QueryTask(((ColorHolder) composer.consume(presenceTracker)).color, 0)));
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConsumerTask(modifier2, i, i2));
        }
    }
}
