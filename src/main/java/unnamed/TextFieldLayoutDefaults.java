/*
 * Renders a toggle switch in Compose: an outer composable resolves defaults and colors, and an
 * inner one emits a bordered, filled track node with a thumb node inside it. SurfaceContent reads
 * the colors from the theme's color scheme, building the derived set once and caching it on the
 * scheme. It remembers one interaction source and adds an input modifier only when a change
 * callback is given. SurfaceContentImpl picks track, thumb and border colors from the checked and
 * enabled states. Both run inside restart groups and register a restart lambda so Compose can
 * recompose them alone.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextFieldLayoutDefaults {
    /**
     * Half of what the thumb leaves of the track height: a track height of 32 and a thumb diameter
     * of 24 give 4.
     */
    public static final float sheetPadding = (ToggleTokens.trackHeight - ToggleTokens.thumbDiameter) / 2.0f;
    public static final DefaultsHolder defaultArgs = new DefaultsHolder(0);

    /**
     * i carries the caller's change flags and i2 a mask of parameters left at default. When bit 16
     * of i2 is set, enabled is taken as true.
     */
    public static final void SurfaceContent(boolean checked, Function1 suspendAction6, Modifier modifier, boolean enabled, ToggleColors toggleColors, Composer composer, int i, int i2) {
        composer.startRestartGroup(-263339167);
        // change flags of the restartable group, three bits per parameter
        int i3;
        // The first slot (checked) is compared only when the caller gave no flags for it,
        // recording 4 if changed and 2 if unchanged.
        if ((i & 6) == 0) {
            i3 = (composer.changed(checked) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // The callback slot is compared by instance rather than by equality.
            i3 |= composer.changedInstance(suspendAction6) ? 32 : 16;
        }
        // Adding 3456 sets both bits in the slots under masks 384 and 3072 without consulting the
        // composer.
        int i4 = i3 | 3456;
        int i5 = i2 & 16;
        if (i5 != 0) {
            // 28032 is 3456 plus 24576, so a defaulted enabled also gets both bits in its slot
            // without a comparison.
            i4 = i3 | 28032;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The slot at mask 196608 gets 65536 unless the caller supplied flags for it, and 1572864
        // is always added.
        int i6 = ((196608 & i) == 0 ? i4 | 65536 : i4) | 1572864;
        boolean z2 = true;
        ToggleColors textFieldColors2;
        Modifier modifier2;
        // Mask 599187 takes bit 0 plus the lower bit of each of the seven slots. The body is
        // skipped only when the masked value equals 599186, that is, every slot has that bit set
        // and bit 0 is clear.
        if (composer.shouldExecute((599187 & i6) != 599186, i6 & 1)) {
            composer.startDefaults();
            Modifier wrapWithSource = Modifier.Companion;
            int i7;
            // With bit 0 of i set and defaults still valid, the caller's modifier and colors are
            // kept and the default block is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -458753 clears all three bits of the slot at mask 196608, the same adjustment
                // made in the default branch.
                i7 = i6 & -458753;
                modifier2 = modifier;
                textFieldColors2 = toggleColors;
            } else {
                if (i5 == 0) {
                    z2 = enabled;
                }
                // The derived color set is cached in cachedToggleColors, so later calls with the
                // same scheme skip the sixteen lookups.
                ColorScheme colorScheme = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
                textFieldColors2 = colorScheme.cachedToggleColors;
                long background = colorScheme.backgroundColor;
                if (textFieldColors2 == null) {
                    long checkedThumb = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.checkedThumbColor);
                    long checkedTrack = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.checkedTrackColor);
                    long unspecified = ColorStop.UNSPECIFIED;
                    long checkedIcon = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.checkedIconColor);
                    long uncheckedThumb = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.uncheckedThumbColor);
                    long uncheckedTrack = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.uncheckedTrackColor);
                    long uncheckedBorder = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.uncheckedBorderColor);
                    long uncheckedIcon = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.uncheckedIconColor);
                    long disabledCheckedThumbBase = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledCheckedThumbColor);
                    // Each disabled color is the token color at its token opacity composited over
                    // the scheme background, giving an opaque color.
                    long disabledCheckedThumb = ColorFactory.compositeOver(ColorStop.withAlpha(ToggleTokens.disabledCheckedThumbOpacity, disabledCheckedThumbBase), background);
                    long disabledCheckedTrackBase = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledCheckedTrackColor);
                    float f = ToggleTokens.disabledTrackOpacity;
                    long disabledCheckedTrack = ColorFactory.compositeOver(ColorStop.withAlpha(f, disabledCheckedTrackBase), background);
                    long disabledCheckedIconBase = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledCheckedIconColor);
                    long disabledCheckedIcon = ColorFactory.compositeOver(ColorStop.withAlpha(ToggleTokens.disabledCheckedIconOpacity, disabledCheckedIconBase), background);
                    long disabledUncheckedThumbBase = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledUncheckedThumbColor);
                    long disabledUncheckedThumb = ColorFactory.compositeOver(ColorStop.withAlpha(ToggleTokens.disabledUncheckedThumbOpacity, disabledUncheckedThumbBase), background);
                    long disabledUncheckedTrack = ColorFactory.compositeOver(ColorStop.withAlpha(f, ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledUncheckedTrackColor)), background);
                    long disabledUncheckedBorder = ColorFactory.compositeOver(ColorStop.withAlpha(f, ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledUncheckedBorderColor)), background);
                    long disabledUncheckedIconBase = ColorSchemeLookup.resolve(colorScheme, ToggleTokens.disabledUncheckedIconColor);
                    long disabledUncheckedIcon = ColorFactory.compositeOver(ColorStop.withAlpha(ToggleTokens.disabledUncheckedIconOpacity, disabledUncheckedIconBase), background);
                    // The third and eleventh arguments, the slots for checked and disabled-checked
                    // borders, are ColorStop.UNSPECIFIED.
                    textFieldColors2 = new ToggleColors(checkedThumb, checkedTrack, unspecified, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, unspecified, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                    colorScheme.cachedToggleColors = textFieldColors2;
                }
                i7 = i6 & -458753;
                modifier2 = wrapWithSource;
                enabled = z2;
            }
            composer.endDefaults();
            // The interaction source is created only while the remembered slot still holds Empty.
            // Later recompositions reuse the same instance, which both the input modifier and the
            // inner call share.
            composer.startReplaceGroup(1768510810);
            Object O = composer.rememberedValue();
            if (O == Empty.INSTANCE) {
                O = CanvasHelpers.collectInto(composer);
            }
            MutableInteractionSource channelHolder = (MutableInteractionSource) O;
            composer.endReplaceGroup();
            // Only with a callback is the empty Modifier replaced by one built from checked, the
            // interaction source, enabled and the callback. Otherwise the chain carries only size
            // and alignment.
            if (suspendAction6 != null) {
                InteractionStyle interactionStyle = InteractionDefaults.DEFAULT;
                Chooser chooser = new Chooser(2);
                wrapWithSource = ResourceUtils.wrapWithSource(ToggleModifierRoot.INSTANCE, checked, channelHolder, null, enabled, chooser, suspendAction6);
            }
            // The chain runs: the resolved modifier, then the input modifier, then centred
            // wrap-content, then the fixed track width and height.
            Modifier sized = SizeModifiers.size(SizeModifiers.wrapContent(modifier2.then(wrapWithSource), DimensionTokens.CENTER, 2), ToggleTokens.trackWidth, ToggleTokens.trackHeight);
            Shape thumbShape = ShapeTokens.toShape(ToggleTokens.thumbShape, composer);
            // Shifts the outer flags by one slot so checked lands in the inner second slot and
            // enabled, taken from the outer slot at mask 24576, lands in the inner third slot. The
            // inner call compares the colors, source and shape slots itself.
            int i8 = i7 << 3;
            SurfaceContentImpl(sized, checked, enabled, textFieldColors2, channelHolder, thumbShape, composer, (i8 & 57344) | ((i8 & 112) | ((i7 >> 6) & 896)));
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            textFieldColors2 = toggleColors;
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            // The restart lambda replays SurfaceContent with the resolved modifier, enabled and
            // colors and the original flags.
            effect.updateScope(new SurfaceContentRestart(checked, suspendAction6, modifier2, enabled, textFieldColors2, i, i2));
        }
    }

    public static final void SurfaceContentImpl(Modifier modifier, boolean checked, boolean enabled, ToggleColors textFieldColors, MutableInteractionSource channelHolder, Shape thumbShape, Composer composer, int i) {
        composer.startRestartGroup(-670917213);
        int i2;
        // Any slot the caller left at zero is compared here. The slot at mask 24576 always
        // compares a null instance.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(checked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(textFieldColors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(channelHolder) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(thumbShape) ? 1048576 : 524288;
        }
        // Uses the same skip test as SurfaceContent, over the seven parameter slots.
        if (composer.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            long j;
            // Track, thumb and border colors each pick one of four fields. For example, enabled
            // and unchecked gives the unchecked color, and disabled and checked gives the
            // disabled-checked color.
            if (enabled) {
                if (checked) {
                    j = textFieldColors.checkedTrackColor;
                } else {
                    j = textFieldColors.uncheckedTrackColor;
                }
            } else if (checked) {
                j = textFieldColors.disabledCheckedTrackColor;
            } else {
                j = textFieldColors.disabledUncheckedTrackColor;
            }
            long j2;
            if (enabled) {
                if (checked) {
                    j2 = textFieldColors.checkedThumbColor;
                } else {
                    j2 = textFieldColors.uncheckedThumbColor;
                }
            } else if (checked) {
                j2 = textFieldColors.disabledCheckedThumbColor;
            } else {
                j2 = textFieldColors.disabledUncheckedThumbColor;
            }
            Shape trackShape = ShapeTokens.toShape(ToggleTokens.trackShape, composer);
            ProvidableCompositionLocal localKey = StyleDefaults.defaultPolicy;
            IndicationConfig sourceInfo = ((ValueHolder6) composer.consume(localKey)).value;
            long j3;
            if (enabled) {
                if (checked) {
                    j3 = textFieldColors.checkedBorderColor;
                } else {
                    j3 = textFieldColors.uncheckedBorderColor;
                }
            } else {
                if (checked) {
                    j3 = textFieldColors.disabledCheckedBorderColor;
                } else {
                    j3 = textFieldColors.disabledUncheckedBorderColor;
                }
            }
            // The border is applied after the caller modifier and the track color is drawn behind
            // it, both shaped by the track shape.
            Modifier e = ColorBlend.background(BorderModifier.border(modifier, ToggleTokens.trackOutlineWidth, j3, trackShape), j, trackShape);
            Modifier root = Modifier.Companion;
            Modifier trackModifier = e.then(root);
            MeasurePolicy trackPolicy = BoxMeasurePolicies.forAlignment(DimensionTokens.TOP_START, false);
            long j4 = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash to 32 bits by XOR of its halves before it is
            // stored on the node.
            int trackHash = (int) (j4 ^ (j4 >>> 32));
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier n = ComposeNode.materialize(composer, trackModifier);
            // A new node is created while the composer is inserting, and the existing one is
            // reused otherwise. The policy, locals, key hash and modifier are then written only if
            // they changed.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 lambdaDispatcher = MultiRoleNodeFactory.BYTE_26;
            PainterHelpers.updateIfChanged(lambdaDispatcher, composer, trackPolicy);
            Function2 lambdaDispatcher2 = MultiRoleNodeFactory.BYTE_25;
            PainterHelpers.updateIfChanged(lambdaDispatcher2, composer, trackLocals);
            Integer hashValue = trackHash;
            Function2 lambdaDispatcher3 = MultiRoleNodeFactory.BYTE_27;
            PainterHelpers.updateIfChanged(lambdaDispatcher3, composer, hashValue);
            PainterHelpers.markKeyHash(composer);
            Function2 lambdaDispatcher4 = MultiRoleNodeFactory.BYTE_24;
            PainterHelpers.updateIfChanged(lambdaDispatcher4, composer, n);
            // The thumb is aligned to the centre-start of the track and given a motion element
            // that receives the interaction source, checked and a spec resolved from
            // MotionToken.FastSpatial.
            Modifier thumbModifier = BoxScopeHolder.INSTANCE.align(root, DimensionTokens.CENTER_START).then(new ThumbMotionElement(channelHolder, checked, MessagePreview.resolveSpec(MotionToken.FastSpatial, composer)));
            // Half of the state layer size goes to the indication factory, so a layer size of 40
            // passes 20.
            float f = ToggleTokens.stateLayerSize / 2.0f;
            IndicationConfig sourceInfo2 = ((ValueHolder6) composer.consume(localKey)).value;
            Modifier e2 = ColorBlend.background(IndicationModifier.apply(thumbModifier, channelHolder, StyleDefaults.create(false, f, 0L, null, 220)), j2, thumbShape);
            MeasurePolicy thumbPolicy = BoxMeasurePolicies.forAlignment(DimensionTokens.CENTER, false);
            long j5 = composer.getCompositeKeyHashCode();
            int thumbHash = (int) (j5 ^ (j5 >>> 32));
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier n2 = ComposeNode.materialize(composer, e2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(lambdaDispatcher, composer, thumbPolicy);
            PainterHelpers.updateIfChanged(lambdaDispatcher2, composer, thumbLocals);
            CanvasHelpers.encodeAndRelease(thumbHash, composer, lambdaDispatcher3, composer);
            PainterHelpers.updateIfChanged(lambdaDispatcher4, composer, n2);
            composer.startReplaceGroup(1236071411);
            composer.endReplaceGroup();
            // The two endNode calls close the thumb node and then the track node, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new SurfaceContentImplRestart(modifier, checked, enabled, textFieldColors, channelHolder, thumbShape, i));
        }
    }

    public static final float getTrackHeight() {
        return ToggleTokens.trackHeight;
    }

    public static final float getTrackWidth() {
        return ToggleTokens.trackWidth;
    }

    /**
     * Unlike the other getters, which return tokens directly, this returns the padding derived
     * once at class load.
     */
    public static final float getSheetPadding() {
        return sheetPadding;
    }

    public static final float getThumbDiameter() {
        return ToggleTokens.thumbDiameter;
    }

    public static final float getAuxiliarySize() {
        return ToggleTokens.auxiliarySize;
    }
}
