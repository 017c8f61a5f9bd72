/*
 * Draws a row holding an icon followed by a text label, and lazily builds and caches a vector
 * "Home" icon. renderLabeledIcon follows the Compose restart-group protocol. It packs
 * per-parameter change bits into a dirty mask and skips the body when nothing changed. It fills
 * omitted defaults, with the modifier left empty and the color taken from the theme's onSurface.
 * It then emits one layout node whose children are the icon and the label, and finally registers
 * itself for recomposition with the same arguments. getHomeIcon stores its result in the static
 * homeIconCache, so later calls return the same vector.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Set;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

public abstract class ComposeTabs {
    /**
     * Null until getHomeIcon first runs; afterwards it holds the built vector that getHomeIcon
     * returns.
     */
    public static ImageVector homeIconCache;
    public static ImageVector otherIconCache;
    public static final long[] animationDurations = {0L, 250L, 250L, 250L};

    public static final void renderLabeledIcon(int changed, int defaults, long color, Composer composer, ImageVector icon, Modifier modifier, String text) {
        text.getClass();
        composer.startRestartGroup(-725670159);
        // Each parameter owns a three-bit slot in the dirty mask: 2 or 4 for text, 16 or 32 for
        // icon, 128 or 256 for modifier, and 1024 or 2048 for color, where the higher value means
        // the value changed. For example, a changed text and an unchanged icon give 4 | 16.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // Bit 4 of defaults means the caller omitted the modifier, so its slot is marked 0x180 and
        // no comparison is made.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The color is only compared when the caller supplied one, that is when bit 8 of defaults
        // is clear.
        int dirty2 = dirty | ((defaults & 8) == 0 && composer.changed(color) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of every slot, and 0x492 (1170) is the pattern where
        // all four slots report "same", so the body runs when any slot reports a change or when
        // the composer demands it.
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            composer.startDefaults();
            Modifier empty = Modifier.Companion;
            // The caller is recomposing with defaults that are still valid, so the earlier
            // defaults group is kept and the color slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else {
                // On first composition, or when the defaults are invalid, the omitted modifier and
                // color are filled in here.
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                if ((defaults & 8) != 0) {
                    color = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(ThemeLocals.APP_COLOR_SCHEME));
                    dirty2 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The row measure policy uses start arrangement and start alignment, fetched through
            // StyleCache so the same policy is reused.
            MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangements.START, Alignments.HORIZONTAL_START, composer, 0);
            long hash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Layout2.Measure.getClass();
            composer.startNode();
            // While inserting, a fresh UI node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the node before the icon and label are emitted as its children.
            PainterHelpers.set(MultiRoleNodeFactory.SET_FIRST, composer, rowPolicy);
            PainterHelpers.set(MultiRoleNodeFactory.SET_DENSITY, composer, locals);
            Integer keyHashValue = keyHash;
            PainterHelpers.set(MultiRoleNodeFactory.SET_INT, composer, keyHashValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.set(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
            long onSurfaceVariant = ThemeColorReads.onSurfaceVariant(Theme.current(composer));
            // The icon gets padding 8 in the third padding position and a value of 24 through
            // Modifier3.withOffset.
            Modifier iconModifier = Modifier3.withOffset(PaddingCalculator.paddingOf(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F);
            // Shifting by 3 moves the icon slot into the first parameter position for Icon2.draw,
            // and moves the color slot into bits 0x380 for the text call.
            int shifted = dirty2 >> 3;
            Icon2.draw(shifted & 0xe | 0x1b0, 0, onSurfaceVariant, composer, icon, iconModifier, null);
            TextStyle labelMedium = ((MaterialTheme.Values) composer.consume(ThemeLocals.APP_COLOR_SCHEME)).getTypography().getLabelMedium();
            // The label receives a 1.0 parameter, a padding of 1 in the second position, the
            // resolved color and the labelMedium typography.
            TextView2.renderText(text, CameraHelpers.withParam(1.0F, PaddingCalculator.paddingOf(empty, 0.0F, 1.0F, 0.0F, 0.0F, 13), true), color, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelMedium, composer, dirty2 & 0xe | shifted & 0x380, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is non-null only when this group read state, and the registered function
        // re-invokes the method with the resolved modifier and color.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLabeledIconFn(text, icon, currentModifier, color, changed, defaults));
        }
    }

    /**
     * Builds the vector on the first call only; later calls return the cached instance.
     */
    public static final ImageVector getHomeIcon() {
        ImageVector cached = ComposeTabs.homeIconCache;
        if (cached != null) {
            return cached;
        }
        // A 40 by 40 icon drawn on a 960 by 960 viewport, so path coordinates are in viewport
        // units.
        ImageVectorBuilder builder = new ImageVectorBuilder("Home", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
        SolidFill fill = new SolidFill(ColorFactory.fromArgb(4278190080L));
        int color = ColorTokens.DEFAULT_COLOR;
        // Path commands accumulate in path.nodes, and each moveTo starts a new subpath within the
        // one filled path.
        ObjectHolder path = new ObjectHolder(1);
        path.moveTo(227.85F, 760.0F);
        path.verticalLineToRelative(-370.26F);
        path.lineToRelative(-127.59F, 95.08F);
        path.lineTo(80.0F, 458.31F);
        path.lineTo(480.0F, 160.0F);
        path.lineToRelative(179.18F, 133.13F);
        path.lineTo(659.18F, 200.0F);
        path.horizontalLineToRelative(69.23F);
        path.verticalLineToRelative(144.72F);
        path.lineToRelative(152.36F, 113.59F);
        path.lineToRelative(-20.92F, 26.51F);
        path.lineToRelative(-127.59F, -95.23F);
        path.lineTo(732.26F, 760.0F);
        path.lineTo(532.31F, 760.0F);
        path.verticalLineToRelative(-209.23F);
        path.lineTo(427.69F, 550.77F);
        ItemFactory.closeLoop(path, 427.69F, 760.0F, 227.85F, 760.0F);
        path.moveTo(261.69F, 726.15F);
        path.horizontalLineToRelative(132.16F);
        path.verticalLineToRelative(-209.23F);
        path.horizontalLineToRelative(172.3F);
        path.verticalLineToRelative(209.23F);
        path.horizontalLineToRelative(132.26F);
        path.verticalLineToRelative(-361.0F);
        path.lineTo(480.0F, 202.13F);
        path.lineTo(261.69F, 365.28F);
        path.verticalLineToRelative(360.87F);
        path.close();
        path.moveTo(406.41F, 397.0F);
        path.lineTo(554.1F, 397.0F);
        path.quadToRelative(0.0F, -28.82F, -22.43F, -47.17F);
        path.quadToRelative(-22.44F, -18.34F, -51.67F, -18.34F);
        path.reflectiveQuadToRelative(-51.41F, 18.17F);
        path.quadToRelative(-22.18F, 18.17F, -22.18F, 47.34F);
        path.close();
        path.moveTo(393.85F, 726.15F);
        path.verticalLineToRelative(-209.23F);
        path.horizontalLineToRelative(172.3F);
        path.verticalLineToRelative(209.23F);
        path.verticalLineToRelative(-209.23F);
        path.horizontalLineToRelative(-172.3F);
        path.verticalLineToRelative(209.23F);
        path.close();
        // All subpaths are added as a single path with the solid fill and both alpha arguments set
        // to 1.0.
        ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // The result is stored before it is returned, so the next call takes the cached branch.
        return ComposeTabs.homeIconCache = builder.build();
    }
}
