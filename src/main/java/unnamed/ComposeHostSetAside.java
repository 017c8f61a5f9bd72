package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

/**
 * Set aside from ComposeHost; stays out of the build (not in build/sources.txt).
 * ComposeHost.render and ComposeHost.renderFromState, moved here unchanged, are a copy of material3's
 * MaterialTheme(colorScheme, motionScheme, shapes, typography, content) and
 * MaterialTheme(colorScheme, shapes, typography, content): ThemeColors is ColorScheme, ThemeTypography
 * MotionScheme, ThemeShapes Shapes, ContentBlock Typography, AppTheme MaterialTheme.Values, ColorStopState
 * TextSelectionColors, StyleDefaults.create the ripple indication. Their only caller, CapturedInvokeLambda
 * kind 1, now calls the real androidx.compose.material3.MaterialThemeKt.MaterialTheme; nothing else calls
 * them but their own restart lambdas RenderScopeUpdate and RenderFromStateUpdate (created only here).
 * They need AppTheme, ColorStopState, CompositionProvider, ProvidedEntry, LocalAppSource, LocalColorStop and
 * ThemeContent, and ColorScheme/TextSelectionColors members Java can't reach (inline-class mangled).
 */
abstract class ComposeHostSetAside extends ComposeHost {

    /**
     * Renders content under a theme built from the given colors, typography and shapes.
     */
    public static final void render(
            ThemeColors colors,
            ThemeTypography typography,
            ThemeShapes shapes,
            ContentBlock content,
            ComposableLambda modifier,
            Composer composer,
            int changed) {
        composer.startRestartGroup(904511636);
        // Record for each argument whether it changed since the last composition.
        int dirty = changed;
        // Each argument owns a two-bit slot (colors 6, typography 48, shapes 384, content 3072,
        // modifier 24576); a slot already set by the caller is kept as is.
        if ((changed & 6) == 0) {
            // The higher bit of a slot marks the argument as changed and the lower bit as
            // unchanged.
            dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(typography) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        // Bit 1 of the mask is passed through from the caller as the force flag.
        int i = dirty & 1;
        // 9363 selects the low bit of every slot plus bit 1; the result equals 9362 only when all
        // five arguments are unchanged and nothing is forced, which is the only case that may
        // skip.
        if (composer.shouldExecute((dirty & 9363) != 9362, i)) {
            composer.startDefaults();
            // With bit 1 set and valid defaults, the defaults group is skipped rather than re-run.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            AppTheme theme = new AppTheme(
                    colors,
                    content,
                    shapes,
                    typography);
            Source2 source = StyleDefaults.create(
                    false,
                    0.0f,
                    0L,
                    null,
                    255);

            // The color stop is remembered and rebuilt only when the primary color changes, or on
            // first composition when the slot holds Empty.INSTANCE.
            long primaryColor = colors.primary;
            boolean colorChanged = composer.changed(primaryColor);
            Object colorStop = composer.rememberedValue();
            if (colorChanged || colorStop == Empty.INSTANCE) {
                colorStop = new ColorStopState(
                        primaryColor,
                        ColorStop.withAlpha(0.4f, primaryColor));
                composer.updateRememberedValue(colorStop);
            }
            ColorStopState colorStopState = (ColorStopState) colorStop;

            // The theme, style source and color stop are provided together so the content lambda
            // reads all three from the same composition.
            CompositionProvider.provide(
                    new ProvidedEntry[]{
                            sharedDefaults.provides(theme),
                            LocalAppSource.LOCAL.provides(source),
                            LocalColorStop.LOCAL.provides(colorStopState)},
                    ComposeLambdaFactory.create(-1750539308, new ThemeContent(content, modifier, 0), composer),
                    composer,
                    56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means this group cannot be restarted, so there is nothing to store.
        if (scope != null) {
            // The restart block captures the original changed flags, not the dirty mask, so a
            // recomposition checks every argument again.
            scope.updateScope(new RenderScopeUpdate(
                    colors,
                    typography,
                    shapes,
                    content,
                    modifier,
                    changed));
        }
    }

    /**
     * Renders with the typography of the theme currently provided and passes the other arguments
     * on to render.
     */
    public static final void renderFromState(
            ThemeColors colors,
            ThemeShapes shapes,
            ContentBlock content,
            ComposableLambda modifier,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-449719819);

        int dirty = changed;
        // Unlike render, this method checks every argument whatever the caller's flags say.
        int colorsBits = composer.changed(colors) ? 4 : 2;
        dirty |= colorsBits;
        dirty |= composer.changed(content) ? 256 : 128;

        if (composer.changedInstance(modifier)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }

        int composerSkipped = dirty & 1;
        // 1171 selects the low bits of the colors, content and modifier slots plus bit 1; 1170
        // means that all three are unchanged and nothing is forced.
        if (composer.shouldExecute((dirty & 1171) != 1170, composerSkipped)) {
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();

            // The typography comes from the theme currently provided.
            ThemeTypography typography = ((AppTheme) composer.consume(sharedDefaults)).typography;
            // Shifting left by three moves the content slot (384) and the modifier slot (3072)
            // onto render's slots at 3072 and 24576. The value 384 marks shapes as unchanged,
            // since the shapes argument is not checked here.
            int shift = dirty << 3;
            render(
                    colors,
                    typography,
                    shapes,
                    content,
                    modifier,
                    composer,
                    (dirty & 14) | 384 | (shift & 7168) | (shift & 57344));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderFromStateUpdate(changed, 1, colors, shapes, content, modifier));
        }
    }
}
