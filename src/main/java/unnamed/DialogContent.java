/*
 * Draws one settings row as a restartable Compose group: an optional divider, a tinted circular
 * icon, a weighted label and optional trailing content. It also serves as a SettingsListScope, so
 * item simply forwards to renderContent. The hasPlayed field is shared by all rows drawn through
 * one instance. The first row sets it, so later rows get a divider above them, and the result
 * depends on the order rows are composed in. When the group ends, a DialogContentRestarter is
 * registered so the row can be redrawn alone with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.text.TextStyle;

public final class DialogContent implements SettingsListScope {
    /**
     * Starts false, and nothing here sets it back, so only the first row drawn by an instance
     * lacks a divider.
     */
    public boolean hasPlayed;

    public final void renderContent(String title, ImageVector icon, long color, Function0 onDismiss,
                                    boolean dismissible, Function2 content,
                                    Composer composer, int changed, int defaults) {
        composer.startRestartGroup(431102703);
        // Each parameter owns a 3-bit slot in the flags, starting with title at bits 1 to 3 (mask
        // 6). In a slot, the low bit means the same value and the next bit means a different one,
        // so title gives 2 or 4.
        int dirty;
        // A nonzero slot in changed means the caller already knows the state, so the comparison is
        // skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dismissibleDefault = defaults & 16;
        if (dismissibleDefault != 0) {
            // A defaulted argument sets both bits of its slot (8192 plus 16384), marking it as
            // fixed so it never forces a redraw.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(dismissible) ? 16384 : 8192;
        }
        int contentDefault = defaults & 32;
        Function2 trailingContent;
        if (contentDefault != 0) {
            dirty |= 196608;
            trailingContent = content;
        } else if ((changed & 196608) == 0) {
            trailingContent = content;
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        } else {
            trailingContent = content;
        }
        if ((1572864 & changed) == 0) {
            // The receiver gets its own slot because hasPlayed is read from it.
            dirty |= composer.changedInstance(this) ? 1048576 : 524288;
        }
        // The mask takes the low bit of all seven slots plus bit 0. Skipping is allowed only when
        // every slot reports the same value and nothing forces it. For example, a changed title
        // leaves its slot at 4, bit 1 is clear, the masked value differs from 599186, and the body
        // runs.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Defaults are applied only when the body runs: dismissible becomes true and trailing
            // content becomes null.
            dismissible = dismissibleDefault != 0 ? true : dismissible;
            trailingContent = contentDefault != 0 ? null : trailingContent;
            boolean showDivider = this.hasPlayed;
            Modifier modifier = Modifier.Companion;
            if (showDivider) {
                composer.startReplaceGroup(1972844892);
                Dividers.horizontalDivider(Paddings.padding(modifier, 16.0f, 0.0f, 2), 0.0f, ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.localTheme)), composer, 6, 2);
            } else {
                composer.startReplaceGroup(1028754259);
            }
            composer.endReplaceGroup();
            this.hasPlayed = true;
            Alignment.Vertical bias = Alignments.CENTER_VERTICALLY;
            // A row without an action (its screen is held by no file) is drawn but not clickable.
            Modifier ext = Paddings.padding(onDismiss != null ? Clickables.clickable(modifier, dismissible, title, new ClickRole(0), onDismiss, 8) : modifier, 8.0f, 6.0f);
            MeasurePolicy measurePolicy = RowPolicies.measurePolicy(Arrangements.START, bias, composer, 48);
            long compoundKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier ext2 = ModifierMaterializer.materialize(composer, ext);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new layout node is created on first insertion; otherwise the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdates.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer boxedHashCode = hashCode;
            NodeUpdates.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedHashCode);
            // Runs between the key hash and the modifier update.
            NodeUpdates.reconcile(composer);
            NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, ext2);
            // Under mask 896 the color slot equals 256 only when color differs. Only then, or when
            // nothing is remembered yet, is a new TintProducer built; otherwise the earlier one is
            // reused.
            boolean colorChanged = (dirty & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new TintProducer(color);
                composer.updateRememberedValue(remembered);
            }
            ColorProducer tint = (ColorProducer) remembered;
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            // The icon sits on a 40-size tertiary circle and is drawn at half alpha when the row
            // is not dismissible.
            IconKt.Icon(VectorPainterKt.rememberVectorPainter(icon, composer, 0), tint, null, AlphaModifiers.alpha(Paddings.padding(Sizing.size(Backgrounds.background(modifier, ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(themeLocal)), RoundedCornerShapeKt.getCircleShape()), 40.0f), 4.0f), dismissible ? 1.0f : 0.5f),
                    composer, 0, 0);
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelMedium();
            long textColor;
            // An enabled label leaves its color unspecified, so the style decides; a disabled one
            // uses onSurfaceVariant.
            if (dismissible) {
                composer.startReplaceGroup(-1299262178);
                composer.endReplaceGroup();
                textColor = ColorStop.UNSPECIFIED;
            } else {
                composer.startReplaceGroup(-1299260483);
                textColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
                composer.endReplaceGroup();
            }
            Labels.label(title, Paddings.padding(new LayoutWeightElement(1.0f, true), 6.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, null, null, 0, textStyle, 0L,
                    composer, dirty & 14, 0, 458744);
            if (trailingContent != null) {
                composer.startReplaceGroup(-1622198714);
                // Shifting by 15 moves the content slot (bits 16 to 18) into the first-parameter
                // position. For example, 131072 becomes 4.
                trailingContent.invoke(composer, dirty >> 15 & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1622159313);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed and defaults are passed, so defaults are applied again on each
            // restart.
            scope.updateScope(new DialogContentRestarter(this, title, icon, color, onDismiss, dismissible, trailingContent, changed, defaults));
        }
    }

    /** A row as the settings row groups draw it (SettingsListScope): renderContent. */
    @Override
    public final void item(String title, ImageVector icon, long color, Function0 onClick, boolean enabled,
            Function2 trailing, Composer composer, int changed, int defaults) {
        renderContent(title, icon, color, onClick, enabled, trailing, composer, changed, defaults);
    }
}
