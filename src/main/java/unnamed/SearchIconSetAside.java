package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

/*
 * SearchIcon's set-aside static members: the fields cachedLambdaA and cachedLambdaB and the functions showLabel and
 * showDualLabel. This file stays out of the build. SearchIcon is R8's merge of static functions of many small
 * classes; other files call it under the name CommonUtils2 too. Nothing live calls these members:
 *  cachedLambdaA/B  read only by ChatListContent kind 1 (as CommonUtils2.cachedLambdaA/B; ChatListContentSetAside), which nothing creates
 *  showDualLabel    called only by ComposeLambda8 (nothing creates it) and its own restart lambda ComposableInvoker2
 *  showLabel        called only by ComposableLambdaWrapper2 (nothing creates it), ComposeLambda4's kind 8 (created
 *                   only by showDualLabel) and its own restart lambda LabelRecompose (created only by showLabel)
 * Each needs more than small mends:
 *  cachedLambdaA  PreviewSamples (kind 5), a class far from compiling (64 errors)
 *  cachedLambdaB  ComposableBody (kind 14): missing
 *  showLabel      LabelOption, TextWeight, SemanticRole, LabelColors, LimitedParallelism.combinedClickable: missing;
 *                 CallHolder2's MatrixUtils; BoxKt's MeasurePolicy is not a LayoutMeasurePolicy
 *  showDualLabel  LabelOption, DualLabelDefaults, Strings.primaryColor, SpacedLayout, MultiContentPolicy,
 *                 Queries.combine(List): missing
 * and sumHashCodes: called only by AbstractCachedSet.hashCode (other files call SearchIcon CommonUtils2), and no file
 *  extends, creates or names AbstractCachedSet (an R8-shrunk Guava ImmutableSet); it needs BaseCollection with an int
 *  constructor and CachedView: missing.
 * The lines below are SearchIcon's, unchanged.
 */
final class SearchIconSetAside {
    private SearchIconSetAside() {
    }

    public static final ComposableLambda cachedLambdaA = new ComposableLambdaImpl(-1514405985, false, new PreviewSamples(5));
    public static final ComposableLambda cachedLambdaB = new ComposableLambdaImpl(1986932983, false, new ComposableBody(14));

    /**
     * Draws one clickable label row. Bit 4 of i2 means the weight was omitted, and the default
     * weight is then used; i and i2 are the usual caller-changed and defaulted masks.
     */
    public static final void showLabel(LabelOption option, Function0 callback2, TextWeight weight, Composer composer, int i, int i2) {
        composer.startRestartGroup(-201126452);
        // Each parameter takes two bits of the change mask, 4/2 for option and 32/16 for
        // callback2, so "changed" and "unchanged" are both recorded and later skips can be
        // decided.
        int i3 = (composer.changed(option) ? 4 : 2) | i | (composer.changedInstance(callback2) ? 32 : 16);
        int i4 = i2 & 4;
        TextWeight textWeight;
        if (i4 != 0) {
            i3 |= 384;
            textWeight = weight;
        } else if ((i & 384) == 0) {
            textWeight = weight;
            i3 |= composer.changed(weight) ? 256 : 128;
        } else {
            textWeight = weight;
        }
        // The body is skipped only when no tracked parameter changed; 146 is the pattern where all
        // three are known and unchanged.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            textWeight = i4 != 0 ? TextWeight.defaultWeight : textWeight;
            boolean z = option.enabled;
            String str = option.label;
            SemanticRole role = new SemanticRole(0);
            // The 48dp minimum height gives the row a touch target even when the label text is
            // short.
            Modifier modifier = SizeModifiers.minSize(PaddingCalculator.padding(LimitedParallelism.combinedClickable(Modifier.Companion, z, str, role, callback2, 8), 6.0f, 0.0f, 2), 48.0f, 0.0f, 2);
            LayoutMeasurePolicy rowMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.CENTER, false);
            long compositeKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit group key into an int by XOR-ing its high half into its low half,
            // so bits from both halves count.
            int i5 = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposeNode.materialize(composer, modifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            // A node is created on first composition; on recomposition the existing node is reused
            // instead.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rowMeasurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(i5));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, nodeModifier);
            String str2 = option.label;
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge();
            long color;
            // The checks run in order, so a disabled option uses the disabled color even when it
            // is also selected.
            if (!option.enabled) {
                composer.startReplaceGroup(-2044176614);
                color = LabelColors.current(composer).disabled;
                composer.endReplaceGroup();
            } else if (option.selected) {
                composer.startReplaceGroup(-2044174005);
                color = ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2044171950);
                color = LabelColors.current(composer).content;
                composer.endReplaceGroup();
            }
            TextView2.text(str2, null, color, null, 0L, null, textWeight, 0L, null, new CallHolder2(3), 0L, 2, false, 2, 0, null, textStyle, composer,
                    i3 << 12 & 0x380000, 24960, 109498);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null effect means nothing read here can change, so no restart lambda is stored.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            // The restart captures the resolved weight, so a recomposition keeps the same default.
            effect.updateScope(new LabelRecompose(option, callback2, textWeight, i, i2, 1));
        }
    }

    /**
     * Lays out two composable slots with a gap between them. third and callback2 may be omitted
     * (bits 4 and 8 of i2); j and f are always reset in the defaults block.
     */
    public static final void showDualLabel(LabelOption first, LabelOption second, LabelOption third, Function0 callback2, long j, float f, Composer composer, int i, int i2) {
        composer.startRestartGroup(-386515107);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(first) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(second) ? 32 : 16;
        }
        int i4 = i2 & 4;
        LabelOption third2;
        if (i4 != 0) {
            i3 |= 384;
            third2 = third;
        } else if ((i & 384) == 0) {
            third2 = third;
            i3 |= composer.changed(third) ? 256 : 128;
        } else {
            third2 = third;
        }
        int i5 = i2 & 8;
        Function0 callback22;
        if (i5 != 0) {
            i3 |= 3072;
            callback22 = callback2;
        } else if ((i & 3072) == 0) {
            callback22 = callback2;
            i3 |= composer.changedInstance(callback2) ? 2048 : 1024;
        } else {
            callback22 = callback2;
        }
        // j and f are always reported as changed (8192, 65536), so they never allow the body to be
        // skipped.
        if ((i & 24576) == 0) {
            i3 |= 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= 65536;
        }
        if (composer.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            composer.startDefaults();
            Object empty = Empty.INSTANCE;
            // When the defaults are still valid, the old default values are kept rather than being
            // recomputed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                third2 = i4 != 0 ? null : third2;
                if (i5 != 0) {
                    Object remembered = composer.rememberedValue();
                    // The default callback is created once and then remembered, so every
                    // recomposition gets the same instance.
                    if (remembered == empty) {
                        remembered = new StateFactory(11);
                        composer.updateRememberedValue(remembered);
                    }
                    callback22 = (Function0) remembered;
                }
                float f3 = DualLabelDefaults.gap;
                j = ColorResolver.resolve(Strings.primaryColor, composer);
                f = DualLabelDefaults.gap;
            }
            composer.endDefaults();
            List list = CollectionUtilsKt.listOf(new SuspendFunction2[]{ComposeLambdaFactory.composableLambda(-1106803988, new ComposeLambda4(third2, second, 8, first, callback22), composer), ComposeLambdaFactory.composableLambda(75428747, new QuizAudioComposable(second, j, third2), composer)});
            SpacedLayout spacedLayout = new SpacedLayout(f);
            ComposableLambda combined = Queries.combine(list);
            boolean changed = composer.changed(spacedLayout);
            Object obj = composer.rememberedValue();
            // The measure policy is rebuilt only when the gap changes or it has not been
            // remembered yet.
            if (changed || obj == empty) {
                obj = new MultiContentPolicy(spacedLayout);
                composer.updateRememberedValue(obj);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) obj;
            long compositeKey = composer.getCompositeKeyHashCode();
            int i6 = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposeNode.materialize(composer, Modifier.Companion);
            Layout2.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(i6));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, nodeModifier);
            LayoutUtils.setPairState(0, combined, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ComposableInvoker2(first, second, third2, callback22, j, f, i, i2));
        }
    }

    /**
     * Null elements add 0. The sum may wrap on overflow, and it does not depend on iteration
     * order.
     */
    public static int sumHashCodes(AbstractCachedSet abstractCachedSet) {
        final Iterator it = abstractCachedSet.iterator();
        int sum = 0;
        while (it.hasNext()) {
            Object next = it.next();
            sum += next != null ? next.hashCode() : 0;
        }
        return sum;
    }
}
