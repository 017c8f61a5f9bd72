/*
 * Composable body that builds a clickable surface box and then runs the given content inside it.
 * When the group must run, the modifier gains a minimum size and a surface layer. It then gets a
 * surface that uses an elevation-adjusted color, the border spec and a shadow value converted with
 * the current density. Next it becomes clickable with a ripple in the surface's shape. Finally one
 * layout node is created or reused, its measure policy, locals, key hash and modifier are set, and
 * the content is emitted into it.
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
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableContentLambda implements SuspendFunction2 {
    public final Modifier modifier;
    public final MutableInteractionSource colors;
    public final SurfaceShape shape;
    public final long containerColor;
    public final float borderWidth;
    public final BorderSpec borderColor;
    public final boolean enabled;
    public final Function0 interactionSource;
    public final float cornerRadius;
    public final ComposableLambda content;

    public ComposableContentLambda(Modifier modifier, MutableInteractionSource colors, SurfaceShape shape, long containerColor, float borderWidth, BorderSpec borderColor, boolean enabled, Function0 interactionSource, float cornerRadius, ComposableLambda content) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.containerColor = containerColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int n = (Integer) o2;
        // The body runs unless the low two bits of n equal 2, and bit 0 is passed along as well.
        // In the skipped case, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            StaticLocalKey contentKey = ContentLocals.CONTENT;
            MinSizeElement minSize = MinSizeElement.INSTANCE;
            Modifier sized = this.modifier.then(minSize);
            ProvidableCompositionLocal rippleKey = RippleFactory.LOCAL_CONFIG;
            RippleSettings rippleSettings = ((RippleConfig) composer.consume(rippleKey)).settings;
            Modifier layered = sized.then(SurfaceLayerElement.INSTANCE);
            // The surface color comes from both the container color and borderWidth, not from
            // containerColor alone.
            long surfaceColor = ContentKt.elevatedColor(this.containerColor, this.borderWidth, composer);
            // cornerRadius is converted to pixels with the Density read from the composition, so
            // the value follows the screen density.
            float shadowPx = ((PixelDensity) composer.consume(UiLocals.DENSITY)).toPx(this.cornerRadius);
            SurfaceShape surfaceShape = this.shape;
            Modifier surface = ContentKt.surface(layered, surfaceShape, surfaceColor, this.borderColor, shadowPx);
            RippleSettings rippleSettings2 = ((RippleConfig) composer.consume(rippleKey)).settings;
            // The ripple is given the same SurfaceShape as the surface, so its bounds match the
            // drawn shape.
            RippleIndication ripple = RippleFactory.create(false, 0.0F, 0L, surfaceShape, 215);
            Modifier clickable = SemanticsHelpers.childSemantics(ClickableHelpers.clickable(surface, this.colors, ripple, this.enabled, null, null, this.interactionSource, 24));
            MeasurePolicy policy = BoxHelpers.boxPolicy(LayoutAlignment.TOP_START, true);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materializeModifier(composer, clickable);
            // The node must be started before the setters below, then either created when first
            // inserting or reused on recomposition. The setters have to follow this step and come
            // before the content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Emits the content into the node opened above. No other end-node call appears in this
            // method.
            ContentHelpers.invokeContentAndEndNode(0, this.content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
