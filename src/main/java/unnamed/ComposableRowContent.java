/*
 * Draws a row as a Compose composable lambda: a leading icon box, then a weighted column with a
 * title above an inner row holding the subtitle and, only when a click callback exists, a small
 * bordered badge showing the label. The outer modifier gains a border when one is given, then the
 * withBrush step, then click handling. The body emits three nested layout nodes by hand, the outer
 * row, the column and the inner row, opening each with startReusableNode and closing all three at
 * the end in reverse order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposableRowContent implements SuspendFunction2 {
    /**
     * Read only when clickCallback is non-null: passed to the badge Surface as a colour and used
     * as the colour of its 1-wide stroke.
     */
    public final long animationSeed;
    public final BorderStroke border;
    /**
     * Null makes the row non-clickable and leaves out the label badge.
     */
    public final Function0 clickCallback;
    /**
     * Passed with the click callback and also drawn as the badge text.
     */
    public final String label;
    public final Modifier modifier;
    public final IconResource style;
    public final String subtitle;
    public final String title;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // (changed & 3) != 2 tells whether the caller reports changed input; when shouldExecute
        // returns false the previous content is kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Shape shape = ThemeShapes.current(composer);
            Modifier modifier = this.modifier;
            BorderStroke border = this.border;
            if (border != null) {
                // The border uses the same theme shape as the row, so its outline follows the
                // row's corners.
                modifier = modifier.then(new BorderModifierElement(border.width, border.brush, shape));
            }

            modifier = TlsConnectionKt.withBrush(modifier, shape);
            Function0 onClick = this.clickCallback;
            if (onClick != null) {
                // Added only when a callback exists, with label passed alongside onClick.
                modifier = ClientFactoryBase.attachFlow(modifier, null, StyleDefaults.create(false, 0.0F, 0L, null, 255), false, this.label, new Chooser(0), onClick, 4);
            }

            Alignment.Vertical centerBias = DimensionTokens.HORIZONTAL_CENTER;
            Arrangement.Horizontal rowArrangement = ViewSupport.numberFormat;
            // The inner row below reuses the same arrangement; the outer row passes
            // HORIZONTAL_CENTER, the inner one HORIZONTAL_START.
            MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(rowArrangement, centerBias, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its halves: 0x0000000100000002
            // becomes 1 ^ 2 = 3.
            int rowKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            modifier = ComposeNode.materialize(composer, modifier);
            Layout2.Companion.getClass();
            // A new layout node is created on first composition (inserting) and the existing one
            // reused on recomposition; each start must be matched by one of the three endNode
            // calls at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Pushes into the node the measure policy, composition locals and key hash, then after
            // rememberInit the materialized modifier, in that order.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rowPolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, rowLocals);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, rowKeyHash);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modifier);
            Modifier empty = Modifier.Companion;
            // The leading icon box, padded 12 on all sides, is the outer row's first child.
            LayoutUtils2.ShapedBox(this.style, ComposeUtilsKt.paddingAll(empty, 12.0F), 0.0F, 0L, 0L, null, composer, 48, 124);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 makes the column take the width left after the icon box.
            modifier = ComposeUtilsKt.paddingFourSidesOptional(rowScope.weight(empty, 1.0F), 0.0F, 6.0F, 8.0F, 0.0F, 9);
            State2 columnPolicy = ProvidedValueCache.rememberHolder(ViewSupport.colorSpace, DimensionTokens.VERTICAL_TOP, composer, 0);
            keyHash = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
            rowLocals = composer.getCurrentCompositionLocalMap();
            modifier = ComposeNode.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, columnPolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, rowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modifier);
            // Title in the theme's titleMedium style, read from the theme composition local on
            // each composition.
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            RoomTransactor.text(this.title, null, 0L, 0L, null, null, null, null, 0, textStyle, 0L, composer, 0, 0, 458750);
            MeasurePolicy innerRowPolicy = StyleCache.rememberCachedStyle(rowArrangement, DimensionTokens.HORIZONTAL_START, composer, 0);
            keyHash = composer.getCompositeKeyHashCode();
            int innerKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            modifier = ComposeNode.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, innerRowPolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, innerLocals);
            ComposeNodeHelpers.setCompositeKeyHash(innerKeyHash, composer, MultiRoleNodeFactory.BYTE_27, composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modifier);
            textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge();
            // Weight 1 lets the subtitle fill the inner row while leaving room for the badge after
            // it.
            Modifier subtitleModifier = rowScope.weight(empty, 1.0F);
            RoomTransactor.text(this.subtitle, subtitleModifier, 0L, 0L, null, null, null, null, 2, textStyle, 0L, composer, 0, 3072, 450556);
            if (onClick != null) {
                // Distinct group keys for the two branches keep the slot table consistent when
                // clickCallback switches between null and non-null, so the badge is inserted or
                // removed rather than mismatched.
                composer.startReplaceGroup(2128036186);
                Shape badgeShape = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getShapes().getSmall();
                long background = ColorStop.surfaceColor;
                long color = this.animationSeed;
                BorderStroke badgeBorder = CursorUtil.stroke(1.0F, color);
                // The badge is aligned with verticalBottom inside the inner row, given small
                // padding, and draws the label through RowLabelContent.
                ContainerKt.Surface(ComposeUtilsKt.paddingFourSidesOptional(rowScope.align(empty, DimensionTokens.verticalBottom), 4.0F, 0.0F, 0.0F, 0.0F, 14), badgeShape, background, color, 0.0F, 0.0F, badgeBorder, ComposeLambdaFactory.composableLambda(1135748156, new RowLabelContent(this.label, 0, (byte) 0), composer), composer, 12583296, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2128786448);
                composer.endReplaceGroup();
            }

            // Closes the inner row, the column and the outer row, in reverse of their opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit2.INSTANCE;
    }

    public ComposableRowContent(Modifier modArg, BorderStroke border, Function0 clickCallback, String label, IconResource style, String title, String subtitle, long animationSeed) {
        this.modifier = modArg;
        this.border = border;
        this.clickCallback = clickCallback;
        this.label = label;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.animationSeed = animationSeed;
    }
}
