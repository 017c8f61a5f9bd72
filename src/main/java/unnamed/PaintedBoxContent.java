/*
 * Draws a selectable surface box as the body of a composable lambda, taking the Composer and its
 * change flags as arguments. The modifier chain is built in order: fill, clip, a surface with the
 * elevation-adjusted color, border and shadow, then selection with a ripple and a minimum touch
 * target. After that it emits a layout node with a top-start box policy and runs content inside
 * it. When the flags allow skipping, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintedBoxContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final ColorScheme shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onClick;
    public final float shadowElevation;
    public final ComposableLambda content;

    public PaintedBoxContent(Modifier modifier2, MutableInteractionSource channelHolder, ColorScheme colorScheme, long color, float tonalElevation, BorderStroke borderStroke, boolean selected, boolean enabled, Function1 suspendAction6, float shadowElevation, ComposableLambda composeModifier) {
        this.modifier = modifier2;
        this.interactionSource = channelHolder;
        this.shape = colorScheme;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = borderStroke;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = suspendAction6;
        this.shadowElevation = shadowElevation;
        this.content = composeModifier;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 means the inputs may have changed or the state is unknown;
        // shouldExecute still decides, and the group is skipped when it returns false.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            IndicationProvider indication = Indications.DEFAULT;
            FillModifier fill = FillModifier.INSTANCE;
            Modifier filled = this.modifier.then(fill);
            ProvidableCompositionLocal rippleKey = RippleDefaults.LOCAL_CONFIG;
            RippleTheme rippleTheme = ((RippleConfig) composer.consume(rippleKey)).theme;
            Modifier clipped = filled.then(ClipModifier.INSTANCE);
            // The surface color is derived from the base color and tonal elevation within the
            // current composition.
            long surfaceColor = SurfaceHelpers.surfaceColor(this.color, this.tonalElevation, composer);
            // shadowElevation is in dp and is turned into pixels with the current density before
            // it reaches the surface modifier.
            float shadowPx = ((DensityScale) composer.consume(CompositionLocals.density)).toPx(this.shadowElevation);
            ColorScheme shape = this.shape;
            Modifier surface = SurfaceHelpers.surface(clipped, shape, surfaceColor, this.border, shadowPx);
            RippleTheme currentTheme = ((RippleConfig) composer.consume(rippleKey)).theme;
            RippleIndication ripple = RippleDefaults.create(false, 0.0F, 0L, shape, 215);
            // Selection wraps the surface, so clicks hit the clipped, painted area; onClick runs
            // with the selected and enabled flags and shares interactionSource with the ripple.
            Modifier clickable = ClickHelpers.touchTarget(ClickHelpers.selectable(surface, this.selected, this.interactionSource, ripple, this.enabled, null, this.onClick));
            // Children sit at the top start, and the true flag lets the box pass its minimum
            // constraints down to its content.
            MeasurePolicy policy = BoxHelpers.measurePolicy(DimensionTokens.TOP_START, true);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            composer.startNode();
            // A new node is created when the composition is inserting for the first time;
            // otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer boxedHash = hash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedHash);
            // Pending updates are applied before the modifier is set, so the modifier lands on a
            // node that already holds its policy, locals and key hash.
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // Content is invoked only after the node is fully set up, so its children attach to
            // this box.
            LayoutUtils.invokeContent(0, this.content, composer, true);
        } else {
            // Skipping keeps the slots of the previous run unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
