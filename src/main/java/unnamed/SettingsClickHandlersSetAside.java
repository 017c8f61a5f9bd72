package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/*
 * SettingsClickHandlers' members RenderTextLayout, RenderWithContent and RenderToggle, set aside,
 * lines unchanged; this file stays out of the build. No live file calls them: their
 * only callers are ComposeLambdaInvoker2 and ComposeStateUpdater, which no file creates or calls.
 * They need classes declared in no file: SelectionHandle, Selection2, CallHolder, SettingsViews,
 * TextLayoutRestarter, WithContentRestarter, ToggleRestarter (and ScopeUpdateScope.updater).
 */
public abstract class SettingsClickHandlersSetAside {

    public static final void RenderTextLayout(final SelectionHandle layoutResult, final ComposableLambda modifier,
            Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(2080741862);
        // Bits 0b110 carry the first argument's change state; 4 marks it changed, 2 unchanged, and
        // a caller-provided state is kept.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(layoutResult) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Bits 48 hold the second argument's state: 32 changed, 16 unchanged.
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips only when the low bit is clear and both arguments are known unchanged (18 = 16 +
        // 2).
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SettingsViews.textLayout(layoutResult, modifier, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            // Restarting re-runs with the original flags i, not the computed ones.
            l0.updater = new TextLayoutRestarter(layoutResult, modifier, i, 1);
        }
    }

    public static final void RenderWithContent(final Selection2 selection, final ComposableLambda modifier,
            Composer composer, final int i) {
        composer.startRestartGroup(-954926513);
        // The selection's state is always recomputed here, even when the caller supplied it.
        int i2 = (composer.changed(selection) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SettingsViews.withContent(selection, modifier, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            l0.updater = new WithContentRestarter(selection, modifier, i, 1);
        }
    }

    public static final void RenderToggle(final CallHolder section, final boolean isExpanded,
            final ComposableLambda modifier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-579239002);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(section) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(isExpanded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        // 146 = 128 + 16 + 2: every argument unchanged, so the body may be skipped.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            SettingsViews.toggle(section, isExpanded, modifier, composer, i2 & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope l0 = composer.endRestartGroup();
        if (l0 != null) {
            l0.updater = new ToggleRestarter(section, isExpanded, modifier, i, 1);
        }
    }
}
