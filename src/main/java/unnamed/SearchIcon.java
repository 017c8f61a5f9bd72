package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SearchIcon {

    public static ImageVector cachedSearchIcon;

    public static final ComposableLambda cachedLambdaA = new ComposableLambdaImpl(-1514405985, false, new PreviewSamples(5));
    public static final ComposableLambda cachedLambdaB = new ComposableLambdaImpl(1986932983, false, new ComposableBody(14));

    /**
     * Draws one clickable label row. Bit 4 of i2 means the weight was omitted, and the default
     * weight is then used; i and i2 are the usual caller-changed and defaulted masks.
     */
    public static final void showLabel(LabelOption option, Callback2 callback2, TextWeight weight, Composer composer, int i, int i2) {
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
    public static final void showDualLabel(LabelOption first, LabelOption second, LabelOption third, Callback2 callback2, long j, float f, Composer composer, int i, int i2) {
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
        Callback2 callback22;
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
                    callback22 = (Callback2) remembered;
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
     * Decomposes to NFD, drops the combining marks, then drops any remaining non-ASCII, e.g. "é"
     * becomes "e" and "ß" becomes "".
     */
    public static final String stripAccents(String str) {
        String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern marks = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        String withoutMarks = marks.matcher(normalized).replaceAll("");
        Pattern nonAscii = Pattern.compile("[^\\p{ASCII}]");
        return nonAscii.matcher(withoutMarks).replaceAll("");
    }

    public static long framesToNanos(int i, long j) {
        long sampleRate = i;
        Preconditions.checkArgument("sampleRate must be greater than 0.", sampleRate > 0L);
        // The multiply happens before the divide to keep precision, e.g. 44100 frames at 44100 Hz
        // gives 1e9 ns. Frame counts above about 9.2e9 overflow a long.
        return 1000000000L * j / sampleRate;
    }

    /**
     * Builds the vector once and caches it in a static field. The check is unsynchronized, so
     * concurrent first calls may each build one.
     */
    public static final ImageVector getSearchIcon() {
        if (cachedSearchIcon != null) {
            return cachedSearchIcon;
        }
        // The 960x960 viewport is drawn at 40x40 units.
        AudioBarsPainter icon = new AudioBarsPainter("Search", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
        PathBuilder path = PathFactory.startAt(378.67f, 634.0f);
        path.quadToRelative(-108.44f, 0.0f, -183.56f, -75.17f);
        path.quadTo(120.0f, 483.67f, 120.0f, 376.67f);
        path.reflectiveQuadToRelative(75.17f, -182.17f);
        path.quadToRelative(75.16f, -75.17f, 182.5f, -75.17f);
        path.quadToRelative(107.33f, 0.0f, 182.16f, 75.17f);
        path.quadToRelative(74.84f, 75.17f, 74.84f, 182.27f);
        path.quadToRelative(0.0f, 43.23f, -14.0f, 82.9f);
        path.quadToRelative(-14.0f, 39.66f, -40.67f, 73.0f);
        path.lineToRelative(236.0f, 234.66f);
        path.quadToRelative(9.67f, 9.37f, 9.67f, 23.86f);
        path.quadToRelative(0.0f, 14.48f, -9.67f, 24.14f);
        path.quadToRelative(-9.67f, 9.67f, -24.15f, 9.67f);
        path.quadToRelative(-14.48f, 0.0f, -23.85f, -9.67f);
        path.lineTo(532.67f, 580.0f);
        path.quadToRelative(-30.0f, 25.33f, -69.64f, 39.67f);
        path.quadTo(423.39f, 634.0f, 378.67f, 634.0f);
        path.close();
        // This second subpath traces the inner circle, which cuts the hole in the lens.
        path.moveTo(378.0f, 567.33f);
        path.quadToRelative(79.17f, 0.0f, 134.58f, -55.83f);
        path.quadTo(568.0f, 455.67f, 568.0f, 376.67f);
        path.quadToRelative(0.0f, -79.0f, -55.42f, -134.84f);
        path.quadTo(457.17f, 186.0f, 378.0f, 186.0f);
        path.quadToRelative(-79.72f, 0.0f, -135.53f, 55.83f);
        path.quadToRelative(-55.8f, 55.84f, -55.8f, 134.84f);
        path.reflectiveQuadToRelative(55.8f, 134.83f);
        path.quadToRelative(55.81f, 55.83f, 135.53f, 55.83f);
        path.close();
        AudioBarsPainter.addPath(icon, (ArrayList) path.getNodes(), 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        cachedSearchIcon = icon.build();
        return cachedSearchIcon;
    }

    public static long bytesToFrames(int i, long j) {
        long bytesPerFrame = i;
        Preconditions.checkArgument("bytesPerFrame must be greater than 0.", bytesPerFrame > 0L);
        // Integer division drops a partial trailing frame, e.g. 10 bytes at 4 bytes per frame
        // gives 2.
        return j / bytesPerFrame;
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
