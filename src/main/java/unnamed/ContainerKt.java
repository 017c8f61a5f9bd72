/*
 * Draws Material-style containers in Compose and tracks how elevation builds up as containers
 * nest. Surface, Tooltip and Indicator each fill their defaulted parameters from the bitmask i3.
 * Each adds the elevation already provided by LocalSurfaceStyle to its own value. It then provides
 * its content color and the summed elevation to its children and hands the drawing to a remembered
 * composable lambda. withBorder builds the shadow, border and background modifier chain.
 * elevatedColor tints the theme surface color according to elevation when the elevation overlay is
 * switched on.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public abstract class ContainerKt {
    /**
     * Holds the cumulative Elevation of enclosing containers; each container reads it and provides
     * a larger value to its children.
     */
    public static final CompositionLocal LocalSurfaceStyle = new CompositionLocal(0, new Factory2(12));

    /**
     * Bits of i3 mark parameters to default: 1 modifier, 2 colorScheme, 4 color j2, 8 content
     * color j3, 16 elevation f, 32 f2, 64 border.
     */
    public static final void Surface(Modifier modifier2, ColorScheme colorScheme, long j2, long j3, float f, float f2, BorderStroke borderStroke, ComposableLambda composeModifier, Composer composer, int i2, int i3) {
        if ((i3 & 1) != 0) {
            modifier2 = Modifier.Companion;
        }
        if ((i3 & 2) != 0) {
            colorScheme = ComposableSingletons.defaultColors;
        }
        if ((i3 & 4) != 0) {
            j2 = ThemeColorReads.surface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
        }
        if ((i3 & 8) != 0) {
            // The default content color is derived from j2, so j2's own default must be resolved
            // first.
            j3 = ElevationSettings.overlayColor(j2, composer);
        }
        if ((i3 & 16) != 0) {
            f = 0.0f;
        }
        if ((i3 & 32) != 0) {
            f2 = 0.0f;
        }
        BorderStroke borderStroke2 = (i3 & 64) != 0 ? null : borderStroke;
        // Example: a parent elevation of 2dp and f of 3dp give f3 = 5dp, which children then see
        // as their base.
        float f3 = f + ((Elevation) composer.consume(LocalSurfaceStyle)).dp;
        ProvidedValue[] providedValueArr = {ResultKt.toFlowFromSize(j3, LocalContentColor.local), LocalSurfaceStyle.provides(new Elevation(f3))};
        Coroutines2.provideLocals(providedValueArr, ComposableLambdas.composableLambda(421772006, new SurfaceContentLambda(modifier2, colorScheme, j2, f3, borderStroke2, f2, composeModifier), composer), composer, 56);
    }

    /**
     * Only the content color (bit 64) and the interaction source (bit 1024) have defaults here;
     * every other argument is used as given.
     */
    public static final void Tooltip(boolean z, Function0 callback2, Modifier modifier2, boolean z2, ColorScheme colorScheme, long j2, long j3, BorderStroke borderStroke, MutableInteractionSource channelHolder, ComposableLambda composeModifier, Composer composer, int i2, int i3) {
        if ((i3 & 64) != 0) {
            j3 = ElevationSettings.overlayColor(j2, composer);
        }
        if ((i3 & 1024) != 0) {
            channelHolder = null;
        }
        // Without a supplied interaction source, one is created once and remembered across
        // recompositions. The Empty.defaultSpacing sentinel means nothing has been stored yet.
        if (channelHolder == null) {
            composer.startReplaceableGroup(1528105640);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Empty.defaultSpacing) {
                rememberedValue = ResultKt.collectInto(composer);
            }
            channelHolder = (MutableInteractionSource) rememberedValue;
        } else {
            // A group with a different key opens in this branch, so each branch has its own group
            // and the single endReplaceGroup closes whichever one was opened.
            composer.startReplaceableGroup(-227801585);
        }
        composer.endReplaceGroup();
        // A tooltip adds no elevation of its own, so its children see the parent's elevation
        // unchanged.
        float f = 0.0f + ((Elevation) composer.consume(LocalSurfaceStyle)).dp;
        Coroutines2.provideLocals(new ProvidedValue[]{ResultKt.toFlowFromSize(j3, LocalContentColor.local), LocalSurfaceStyle.provides(new Elevation(f))}, ComposableLambdas.composableLambda(1508735219, new TooltipContentLambda(modifier2, channelHolder, colorScheme, j2, f, borderStroke, z, z2, callback2, composeModifier), composer), composer, 56);
    }

    /**
     * Bits of i3: 4 enabled z2 (default true), 8 colorScheme, 16 j2, 32 j3, 64 f, 128 f2, 256
     * border, 512 interaction source.
     */
    public static final void Indicator(Function0 callback2, Modifier modifier2, boolean z2, ColorScheme colorScheme, long j2, long j3, float f, float f2, BorderStroke borderStroke, MutableInteractionSource channelHolder, ComposableLambda composeModifier, Composer composer, int i2, int i3) {
        if ((i3 & 4) != 0) {
            z2 = true;
        }
        if ((i3 & 8) != 0) {
            colorScheme = ComposableSingletons.defaultColors;
        }
        if ((i3 & 16) != 0) {
            j2 = ThemeColorReads.surface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
        }
        if ((i3 & 32) != 0) {
            // As in Surface, this default depends on j2 having been resolved just above.
            j3 = ElevationSettings.overlayColor(j2, composer);
        }
        if ((i3 & 64) != 0) {
            f = 0.0f;
        }
        if ((i3 & 128) != 0) {
            f2 = 0.0f;
        }
        BorderStroke borderStroke2 = (i3 & 256) != 0 ? null : borderStroke;
        if ((i3 & 512) != 0) {
            channelHolder = null;
        }
        // The same remember-once pattern as Tooltip is used here, under different group keys.
        if (channelHolder == null) {
            composer.startReplaceableGroup(-1701074900);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Empty.defaultSpacing) {
                rememberedValue = ResultKt.collectInto(composer);
            }
            channelHolder = (MutableInteractionSource) rememberedValue;
        } else {
            composer.startReplaceableGroup(2023335947);
        }
        composer.endReplaceGroup();
        float f3 = ((Elevation) composer.consume(LocalSurfaceStyle)).dp + f;
        Coroutines2.provideLocals(new ProvidedValue[]{ResultKt.toFlowFromSize(j3, LocalContentColor.local), LocalSurfaceStyle.provides(new Elevation(f3))}, ComposableLambdas.composableLambda(849208527, new ComposableContentLambda(modifier2, channelHolder, colorScheme, j2, f3, borderStroke2, z2, callback2, f2, composeModifier), composer), composer, 56);
    }

    /**
     * The chain order is shadow, then border, then background color j2, then withBrush. The shadow
     * is added only when f is above zero, and the border only when borderStroke is non-null. A
     * skipped step chains the no-op Modifier.Companion.
     */
    public static final Modifier withBorder(Modifier modifier2, ColorScheme colorScheme, long j2, BorderStroke borderStroke, float f) {
        Modifier modifier22;
        Modifier shadow;
        Modifier modifier23 = Modifier.Companion;
        if (f > 0.0f) {
            modifier22 = modifier23;
            shadow = ShadowModifiers.shadow(modifier22, 0.0f, 0.0f, 0.0f, f, 0.0f, colorScheme, false, 1042399);
        } else {
            modifier22 = modifier23;
            shadow = modifier23;
        }
        Modifier then = modifier2.then(shadow);
        Modifier borderModifier = borderStroke != null ? new BorderModifier(borderStroke.width, borderStroke.brush, colorScheme) : modifier22;
        return TlsConnectionKt.withBrush(ShaderFactory.background(then.then(borderModifier), j2, colorScheme), colorScheme);
    }

    /**
     * j2 is returned unchanged unless it equals the theme surface color and the elevation overlay
     * is on. With a zero elevation the plain surface color is returned. Otherwise surfaceTint is
     * blended over the surface at alpha (ln(f+1)*4.5+2)/100. For example, f=1 gives about
     * (0.693*4.5+2)/100 ≈ 0.051.
     */
    public static final long elevatedColor(long j2, float f, Composer composer) {
        ColorScheme themeColors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
        boolean booleanValue = ((Boolean) composer.consume(ElevationSettings.LocalElevationOverlay)).booleanValue();
        long j3 = ThemeColorReads.surface(themeColors);
        int colorDefault = ColorStop.DEFAULT;
        return (!UnsignedLong.isEqual(j2, j3) || !booleanValue) ? j2 : Elevation.isEqualTo(f, 0.0f) ? j3 : ColorFactory.blend(ColorStop.withAlpha(((float) Math.log(f + 1.0f) * 4.5f + 2.0f) / 100.0f, themeColors.surfaceTint), j3);
    }
}
