/*
 * A composable settings row held as a two-argument lambda. It picks a background: a gradient when
 * enabled, the theme's primary color when only a title is set, and none otherwise. It makes the
 * box clickable with a ripple, the subtitle and onClick, then lays out a padded row holding the
 * slot content and a ProfileSummaryCard built from the remaining fields. Two layout nodes open in
 * order, box then row, and each receives its measure policy, locals, key hash and modifier before
 * its children; both close at the end.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements SuspendFunction2 {
    /**
     * Selects the gradient background and, together with title, decides the Boolean given to slot.
     */
    public final boolean enabled;
    /**
     * When not enabled, a non-null title selects the solid theme-color background; it is also
     * passed to the card.
     */
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Leading row content, invoked with whether a background is shown and with change flags of 0.
     */
    public final ComposableLambda slot;
    public final boolean checked;
    public final String summary;
    public final String tag;
    public final PlayIcon shape;
    public final Function0 trailing;
    public final boolean dense;
    public final long durationMillis;
    public final boolean visible;

    /**
     * Arguments are stored in order; several parameter names differ from their fields, e.g.
     * itemCount fills title and summary fills tag.
     */
    public SettingsContent(boolean enabled, String itemCount, Modifier filler, String itemKey, Function0 index, ComposableLambda index2, boolean checked, String pageList, String summary, PlayIcon replaceSafePublisher, Function0 indexList, boolean easingFactory, long filterCore, boolean lazyGridSafePagingSource) {
        this.enabled = enabled;
        this.title = itemCount;
        this.modifier = filler;
        this.subtitle = itemKey;
        this.onClick = index;
        this.slot = index2;
        this.checked = checked;
        this.summary = pageList;
        this.tag = summary;
        this.shape = replaceSafePublisher;
        this.trailing = indexList;
        this.dense = easingFactory;
        this.durationMillis = filterCore;
        this.visible = lazyGridSafePagingSource;
    }

    @Override
    public final Object invoke(Object index, Object index2) {
        Composer composer = (Composer) index;
        int intValue = (Integer) index2;
        // Runs the body unless this is a skippable recomposition: flags whose low two bits are 2
        // may skip, while 3 or 0 always run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean enabled = this.enabled;
            String title = this.title;
            Modifier empty = Modifier.Companion;
            Modifier background;
            // Each branch uses its own replace group with a distinct key, so switching branches
            // between recompositions replaces that group's slots instead of reusing mismatched
            // ones.
            if (enabled) {
                composer.startReplaceGroup(1863299791);
                background = ShaderFactory.fill(empty, ContentColor.gradient(composer), ShapeTokens.DEFAULT);
                composer.endReplaceGroup();
            } else if (title != null) {
                composer.startReplaceGroup(1863302425);
                background = ShaderFactory.fillColor(empty, ContentColor.resolve(ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), composer), null, 6);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure uniform when no background is added.
                composer.startReplaceGroup(1863304748);
                composer.endReplaceGroup();
                background = empty;
            }
            // The base modifier comes first, then the background, so the background is applied
            // after whatever this.modifier sets.
            Modifier target = ModifierUtils.base(this.modifier).then(background);
            Indication standardSource = Ripples.ripple(false, 0.0F, 0L, null, 255);
            // A new Chooser(0) is built on each run; only its value is read, to form the semantic
            // role.
            Chooser interactionSource = new Chooser(0);
            Modifier clickable = Clickables.clickable(target, null, standardSource, false, this.subtitle, SemanticRoles.of(interactionSource.value), this.onClick, 4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its halves; e.g.
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeNode.materialize(composer, clickable);
            Layout2.Companion.getClass();
            // Opens the Box node, which is created on first composition and reused afterwards.
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, composition locals, key hash and materialized modifier
            // to the box node, in that order.
            Function2 dispatcher3 = MultiRoleNodeFactory.BYTE_26;
            PainterHelpers.updateIfChanged(dispatcher3, composer, boxPolicy);
            Function2 dispatcher4 = MultiRoleNodeFactory.BYTE_25;
            PainterHelpers.updateIfChanged(dispatcher4, composer, locals);
            Integer hashValue = hash;
            Function2 dispatcher = MultiRoleNodeFactory.BYTE_27;
            PainterHelpers.updateIfChanged(dispatcher, composer, hashValue);
            PainterHelpers.rememberInit(composer);
            Function2 dispatcher2 = MultiRoleNodeFactory.BYTE_24;
            PainterHelpers.updateIfChanged(dispatcher2, composer, boxModifier);
            Alignment.Vertical alignment = DimensionTokens.HORIZONTAL_CENTER;
            Modifier rowPadding = PaddingCalculator.padding(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeNode.materialize(composer, rowPadding);
            // Opens the Row node the same way, reusing the node factory from the box.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(dispatcher3, composer, rowPolicy);
            PainterHelpers.updateIfChanged(dispatcher4, composer, rowLocals);
            NodeUpdates.setCompositeKey(rowHash, composer, dispatcher, composer);
            PainterHelpers.updateIfChanged(dispatcher2, composer, rowModifier);
            // True when enabled or when a title is present, matching the cases that add a
            // background.
            Boolean valueOf = enabled || title != null;
            Integer changed = 0;
            this.slot.invoke(valueOf, composer, changed);
            // The card sits in a box padded by 4 and receives the remaining fields plus the title.
            SourceUtils.box(PaddingCalculator.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                    ComposeLambdaFactory.composable(1448308494, new ProfileSummaryCard(this.checked, summary, tag, shape, trailing, title, this.dense, durationMillis, visible), composer), composer, 54);
            // Closes the row node, then the box node, matching the two startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
