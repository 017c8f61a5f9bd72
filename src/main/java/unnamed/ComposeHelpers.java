/*
 * Compose UI helpers plus a few media and Android utilities. ThemedSurfaceWithContent fills in
 * defaults, wraps an optional label and calls ThemedSurface. ThemedSurface builds a bounded
 * ripple, wraps its content and passes both colours to AnimatedSurface. AnimatedSurface drives a
 * Transition on the active flag and provides the animated colour as LocalContentColor to the
 * content. Each composable method follows the Compose convention: a changed bitmask with three
 * bits per parameter after bit 0, a defaults bitmask where present, and a restart updater
 * registered at the end. findMoovAtom walks ISO base media boxes by peeking, and the remaining
 * static methods delegate to other classes.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.List;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpers {
    public static final ColorRole inverseSurfaceColor = ColorRole.InverseSurface;
    public static final CornerSizeToken cornerShape = CornerSizeToken.CornerExtraSmall;
    public static final ColorRole inverseOnSurfaceColor = ColorRole.InverseOnSurface;
    public static final TypeScaleToken bodySmallTextStyle = TypeScaleToken.BodySmall;

    public abstract List transformStrings(String input, List values);

    /**
     * Shows content on a colour that animates between activeColor and inactiveColor as active
     * flips, with a bounded ripple in activeColor. Defaults bit 8 omits enabled (it becomes true)
     * and bit 32 omits inactiveColor (it takes activeColor).
     */
    public static final void ThemedSurface(boolean active, Function0 onChange, Modifier modifier, boolean enabled, long activeColor, long inactiveColor, ComposableLambda content, Composer composer, int changed, int defaults) {
        int flags;
        composer.startRestartGroup(-1573136853);
        // Parameter i owns bits 1+3i to 3+3i. When the caller left those bits zero, the composer
        // compares the value and records 4 (changed) or 2 (same) shifted into the slot, so
        // onChange gets 32 or 16.
        if ((6 & changed) == 0) flags = changed | (composer.changed(active) ? 4 : 2); else flags = changed;
        if ((48 & changed) == 0) flags |= composer.changedInstance(onChange) ? 32 : 16;
        if ((384 & changed) == 0) flags |= composer.changed(modifier) ? 256 : 128;
        // An omitted enabled is marked 3072 so it is never compared.
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else {
            if ((3072 & changed) == 0) flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) flags |= composer.changed(activeColor) ? 16384 : 8192;
        // inactiveColor is compared only when supplied; an omitted one records 65536, the
        // same-value code for its slot.
        if ((196608 & changed) == 0) flags |= (defaults & 32) == 0 && composer.changed(inactiveColor) ? 131072 : 65536;
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else {
            // The seventh slot (bits 19–21) is compared against null, or set to 1572864 when
            // defaults bit 64 is set; content sits in the eighth slot.
            if ((1572864 & changed) == 0) flags |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) flags |= composer.changedInstance(content) ? 8388608 : 4194304;
        int passedFlags = flags;
        // Mask 4793491 holds bit 0 and the low bit of each of the eight slots. The body is skipped
        // only when every slot reads same or static and bit 0 (forced recomposition) is clear, as
        // composer.shouldExecute decides.
        if (composer.shouldExecute((4793491 & flags) != 4793490, flags & 1)) {
            composer.startDefaults();
            // When recomposing with defaults still valid, the defaults group is skipped and
            // earlier default values stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // skip
                composer.skipToGroupEnd();
                // -458753 clears bits 16–18, the inactiveColor slot, so a defaulted colour is not
                // forwarded as if the caller had supplied it.
                if ((defaults & 32) != 0) passedFlags = flags & -458753;
            } else {
                // First composition or invalid defaults: omitted arguments are filled in here,
                // before anything below reads them.
                if ((defaults & 8) != 0) enabled = true;
                if ((defaults & 32) != 0) {
                    inactiveColor = activeColor;
                    passedFlags = flags & -458753;
                }
            }
            composer.endDefaults();
            // material3's ripple(bounded = true, color = activeColor): mask 250 leaves radius, focus
            // ring shape and the four flags at their defaults.
            IndicationNodeFactory style = (IndicationNodeFactory) ComposableCalls.invoke(RippleKt.class, "ripple-Ou1YvPQ$default",
                    MethodType.methodType(IndicationNodeFactory.class, boolean.class, float.class, long.class, Shape.class, boolean.class, boolean.class, boolean.class, boolean.class, int.class, Object.class),
                    true, 0.0f, activeColor, null, false, false, false, false, 250, null);
            // Remembered under key 1128552423, capturing modifier, active, the ripple, enabled,
            // onChange and content. AnimatedSurface then hands it to the colour provider.
            ComposableLambda wrapped = ComposeLambdaFactory.rememberLambda(1128552423, new OutlineContent(modifier, active, style, enabled, onChange, content), composer);
            // Remaps slots to AnimatedSurface's parameter order. activeColor bits 13–15 shift
            // right 12 into slot 0 (mask 14), inactiveColor bits 16–18 into slot 1 (mask 112), and
            // active bits 1–3 shift left 6 into slot 2 (mask 896). 3072 marks the content slot
            // static.
            AnimatedSurface(activeColor, inactiveColor, active, wrapped, composer, ((passedFlags >> 12) & 112) | ((passedFlags >> 12) & 14) | 3072 | ((passedFlags << 6) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        // Registers an updater holding the original arguments plus the caller's changed and
        // defaults, so this call can be recomposed on its own.
        if (end != null) end.updateScope(new ThemedSurfaceUpdater(active, onChange, modifier, enabled, activeColor, inactiveColor, content, changed, defaults));
    }

    /**
     * Fills in defaults and wraps an optional label, then delegates to ThemedSurface with badge
     * bounds applied to the modifier. Defaults bit 4 omits modifier, and bit 64 takes activeColor
     * from LocalContentColor.
     */
    public static final void ThemedSurfaceWithContent(boolean active, Function0 onChange, Modifier modifier, boolean enabled, SuspendFunction2 label, long activeColor, long inactiveColor, Composer composer, int changed, int defaults) {
        int flags;
        composer.startRestartGroup(1015017965);
        // Unlike in ThemedSurface, active and onChange are always compared, with the results OR'd
        // onto whatever bits the caller already set.
        flags = changed | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // 199680 marks slots 3 and 5 static. The seventh slot records whether activeColor changed
        // unless it is defaulted, and 104857600 sets fixed bits in the eighth and ninth slots.
        flags |= 199680 | ((defaults & 64) == 0 && composer.changed(activeColor) ? 1048576 : 524288) | 104857600;
        if (composer.shouldExecute((38347923 & flags) != 38347922, flags & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -3670017 clears bits 19–21 and -29360129 clears bits 22–24, so those slots are
                // not passed on as compared.
                if ((defaults & 64) != 0) flags = flags & -3670017;
                flags &= -29360129;
            } else {
                // In this branch enabled becomes true and inactiveColor takes activeColor whatever
                // was passed, and an omitted modifier becomes the empty Modifier.Companion.
                if ((defaults & 4) != 0) modifier = Modifier.Companion;
                if ((defaults & 64) != 0) {
                    activeColor = ColorStop.unbox(composer.consume(LocalContentColor.local));
                    flags &= -3670017;
                }
                flags &= -29360129;
                inactiveColor = activeColor;
                enabled = true;
            }
            composer.endDefaults();

            ComposableLambda wrapper;
            // Both branches open a replace group with its own key, so switching label between null
            // and non-null swaps whole groups rather than misaligning slots.
            if (label == null) {
                composer.startReplaceGroup(1830887765);
                composer.endReplaceGroup();
                wrapper = null;
            } else {
                composer.startReplaceGroup(1830887766);
                wrapper = ComposeLambdaFactory.rememberLambda(-1745256900, new ContentLambda6(label, 6, (byte) 0), composer);
                composer.endReplaceGroup();
            }

            // active and onChange bits pass through as they are. The seventh slot shifts right 6
            // into ThemedSurface's activeColor slot (57344, bits 13–15). 3072, 1572864 and
            // 12582912 mark enabled, the seventh slot and content static. The modifier slot stays
            // 0, so ThemedSurface compares the modifier itself.
            ThemedSurface(active, onChange, BadgeKt.badgeBounds(modifier), enabled, activeColor, inactiveColor, ComposeLambdaFactory.rememberLambda(-906085472, new ComposableWrapper2(1, wrapper), composer), composer, ((flags >> 6) & 57344) | (flags & 14) | 12582912 | (flags & 112) | 3072 | 1572864, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) end.updateScope(new ThemedSurfaceWithContentUpdater(active, onChange, modifier, enabled, label, activeColor, inactiveColor, changed, defaults));
    }

    /**
     * Emits a layout node whose measure policy is built from content. When content is non-null, it
     * also emits an inner Box with layout id "text" that hosts the content.
     */
    public static final void LabeledContent(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1349901398);
        // Slot 1 is filled by comparing null, there being no second parameter; the caller's
        // changed bits are OR'd in.
        int flags = (composer.changedInstance(content) ? 4 : 2) | changed | (composer.changedInstance(null) ? 32 : 16);
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            int contentFlags = flags & 14;
            // The measure policy is rebuilt when either slot reports a change (32 or 4), or when
            // nothing is remembered yet.
            boolean keyChanged = (flags & 112) == 32 || contentFlags == 4;
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == Empty.VALUE) {
                remembered = new ScopeKeyBox(3, content);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy outerPolicy = (MeasurePolicy) remembered;

            long l = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its halves, so 0x0000000100000002
            // becomes 3.
            int size = (int)(l ^ (l >>> 32));
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applier = ModifierMaterializer.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            // New nodes are created while inserting; on recomposition the existing node at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Writes onto the emitted node in this order: measure policy, composition locals and
            // key hash, then the materialized modifier after NodeUpdater.prepare.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, outerPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, density);
            Integer key = size;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, key);
            NodeUpdater.prepare(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, applier);
            if (content != null) {
                composer.startReplaceGroup(870361332);
                // The inner Box uses a top-start measure policy that does not propagate min
                // constraints, and padding from PaddingModifiers with 16 as its first value.
                Modifier modifier = PaddingModifiers.padding(LayoutIdKt.layoutId(Modifier.Companion, "text"), 16.0f, 0.0f, 2);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                long l2 = composer.getCompositeKeyHashCode();
                int size2 = (int)(l2 ^ (l2 >>> 32));
                CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                Modifier applier2 = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, density2);
                CanvasHelpers.encodeAndRelease(size2, composer, NodeSetters.SET_COMPOSITE_KEY, composer);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, applier2);
                // content receives its own slot bits (contentFlags) as its changed argument.
                content.invoke(composer, contentFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same whether content is null or
                // not.
                composer.startReplaceGroup(870466081);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(870557345);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        // The restart updater captures the caller's changed bits and content.
        if (end != null) end.updateScope(new ContentLambda6(changed, content));
    }

    /**
     * Provides a colour that animates between activeColor and inactiveColor to content as
     * LocalContentColor, driven by a Transition over active.
     */
    public static final void AnimatedSurface(long activeColor, long inactiveColor, boolean active, ComposableLambda content, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(-833145221);
        if ((6 & changed) == 0) flags = changed | (composer.changed(activeColor) ? 4 : 2); else flags = changed;
        if ((48 & changed) == 0) flags |= composer.changed(inactiveColor) ? 32 : 16;
        if ((384 & changed) == 0) flags |= composer.changed(active) ? 256 : 128;
        if ((3072 & changed) == 0) flags |= composer.changedInstance(content) ? 2048 : 1024;
        // Mask 1171 checks bit 0 and the low bit of the four slots, with the same skip rule as
        // ThemedSurface.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Boolean bool = active;
            // (flags >> 6) & 14 moves active's slot (bits 7–9) into slot 0 for updateTransition.
            Transition states = TransitionKt.updateTransition(bool, null, composer, (flags >> 6) & 14, 2);
            Transition holder = states;
            boolean isOn = ((Boolean) states.getTargetState()).booleanValue();
            composer.startReplaceGroup(-1069234984);
            long startColor = isOn ? activeColor : inactiveColor;
            composer.endReplaceGroup();
            // The converter depends on the target colour's colour space and is remembered per
            // space, so it is rebuilt only when that space changes.
            ColorSpace animRef1 = ColorStop.colorSpace(startColor);

            boolean changed1 = composer.changed(animRef1);
            Object rememberedValue1 = composer.rememberedValue();
            if (changed1 || rememberedValue1 == Empty.VALUE) {
                TwoWayConverter createMetrics = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(animRef1);
                composer.updateRememberedValue(createMetrics);
                rememberedValue1 = createMetrics;
            }
            TwoWayConverter converter = (TwoWayConverter) rememberedValue1;
            Object rememberedValue2;
            // Outside seeking, the initial state is remembered per transition and recomputed only
            // when the transition object changes; while seeking, it is read on every composition.
            if (!states.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean changedInstance = composer.changed(states);
                rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == Empty.VALUE) {
                    // read the current value without recording it in the active snapshot
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.getReadObserver();
                    } else {
                        observer = null;
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        rememberedValue2 = holder.getCurrentState();
                    } finally {
                        // Runs in finally, so the previous snapshot and its read observer are
                        // restored even if getCurrentState throws.
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                rememberedValue2 = holder.getCurrentState();
            }

            long initialColor = ((Boolean) rememberedValue2).booleanValue() ? activeColor : inactiveColor;
            composer.startReplaceGroup(-1069234984);
            Object initialValue = ColorStop.box(initialColor);
            composer.endReplaceGroup();

            boolean changedInstance2 = composer.changed(states);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Empty.VALUE) {
                // derivedStateOf notifies readers only when the target state actually changes, not
                // on every transition frame; the segment below works the same way.
                rememberedValue3 = SnapshotStateKt.derivedStateOf(() -> states.getTargetState());
                composer.updateRememberedValue(rememberedValue3);
            }

            long targetColor = ((Boolean) ((State) rememberedValue3).getValue()).booleanValue() ? activeColor : inactiveColor;
            composer.startReplaceGroup(-1069234984);
            Object targetValue = ColorStop.box(targetColor);
            composer.endReplaceGroup();

            boolean changedInstance3 = composer.changed(states);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Empty.VALUE) {
                rememberedValue4 = SnapshotStateKt.derivedStateOf(() -> states.getSegment());
                composer.updateRememberedValue(rememberedValue4);
            }

            Transition.Segment gauge = (Transition.Segment) ((State) rememberedValue4).getValue();

            composer.startReplaceGroup(1058649156); // picks the effects motion spec depending on the segment
            FiniteAnimationSpec motionSpec;
            // Turning on (false to true) uses the theme's default effects spec. Every other
            // segment, including turning off and an unchanged state, uses the fast effects spec.
            if (gauge.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                composer.startReplaceGroup(272207019);
                motionSpec = MaterialTheme.INSTANCE.getMotionScheme(composer, 6).defaultEffectsSpec();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(272326989);
                motionSpec = MaterialTheme.INSTANCE.getMotionScheme(composer, 6).fastEffectsSpec();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();

            // Animates from the initial to the target colour on the chosen spec with the
            // remembered converter, under the label "ColorAnimation".
            State coroutineDispatcher = TransitionKt.createTransitionAnimation(states, initialValue, targetValue, motionSpec, converter, "ColorAnimation", composer, 0);

            ProvidableCompositionLocal localContentColor = LocalContentColor.local;
            Object value = coroutineDispatcher.getValue();
            long contentColor = ColorStop.unbox(value);
            // content's slot (bits 10–12) shifts right 6 into slot 1 of CompositionLocalProvider's
            // flags.
            CompositionLocalKt.CompositionLocalProvider(localContentColor.provides(value), (Function2) content, composer, ((flags >> 6) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) end.updateScope(new AnimatedSurfaceUpdater(activeColor, inactiveColor, active, content, changed));
    }

    /**
     * Returns the packed long TextUnit value for 20 sp.
     */
    public static final long defaultBackgroundColor() {
        return TextUnitKt.getSp(20);
    }

    public static final float defaultElevation() {
        return SizeTokens.DEFAULT_SIZE;
    }

    public static final void placeCentered(Placeable.PlacementScope placeable, Placeable scope, int width) {
        // Centres vertically: width 100 and height 40 give an offset of 30, used as y with x at 0.
        // Odd remainders truncate, so width 101 also gives 30.
        int x = (width - scope.getHeight()) / 2;
        PlaceableScope.place(placeable, scope, 0, x);
    }

    public static PendingIntent createActivityPendingIntent(Context context, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT (0x8000000) reuses a matching PendingIntent and
        // replaces its extras. FLAG_IMMUTABLE (0x4000000) stops senders from filling in the
        // intent.
        return PendingIntent.getActivity(context, 0, intent, 0x8000000 | 0x4000000);
    }

    /**
     * Peeks box headers to check for an ftyp box whose major brand is heic, and when searchMoov is
     * set, scans the later top-level boxes for moov. Only the peek position moves, so the input's
     * read position is unchanged. Returns false at end of input or when a size is smaller than its
     * header.
     */
    public static boolean findMoovAtom(ExtractorInput extractorInput, boolean searchMoov) throws IOException {

        ParsableByteArray parsableByteArray = new ParsableByteArray(16);

        boolean firstBox = true;

        while (true) {
            // Resets to an 8-byte window holding the next box's 32-bit size and 4-byte type.
            parsableByteArray.reset(8);

            // Passing true lets a clean end of input return false instead of throwing.
            if (!extractorInput.peekFully(parsableByteArray.getData(), 0, 8, true)) {

                return false;
            }

            long boxSize = parsableByteArray.readUnsignedInt();

            int readInt = parsableByteArray.readInt();

            int headerSize = 8;

            // a size of 1 means a 64-bit size follows the type
            if (boxSize == 1) {

                // The 64-bit size fills bytes 8–15, making the header 16 bytes.
                if (!extractorInput.peekFully(parsableByteArray.getData(), 8, 8, true)) {

                    return false;
                }

                boxSize = parsableByteArray.readLong();

                headerSize = 16;
            }

            long headerLength = headerSize;

            // Rejects sizes that cannot hold their own header, including size 0, which falls below
            // 8.
            if (boxSize < headerLength) {

                return false;
            }

            // The body size is kept as a long, so a box body over 2 GiB is skipped exactly.
            long bodySize = boxSize - headerLength;

            if (firstBox) {

                // the first box must be "ftyp"
                if (readInt != 1718909296) {

                    return false;
                }

                // ftyp's body must hold at least the 4-byte major brand and the 4-byte minor
                // version.
                if (bodySize < 8) {

                    return false;
                }

                parsableByteArray.reset(4);

                // Peeks the major brand right after the header; false here means end of input is
                // not tolerated.
                extractorInput.peekFully(parsableByteArray.getData(), 0, 4, false);

                // major brand "heic"
                if (parsableByteArray.readInt() != 1751476579) {

                    return false;
                }

                // Without searchMoov, a heic ftyp is enough and control falls through to return
                // true.
                if (searchMoov) {

                    // The brand's 4 bytes were already peeked, so only the rest of the body is
                    // skipped, leaving the peek position on the next header.
                    advancePeekBy(extractorInput, bodySize - 4);

                    firstBox = false;

                    continue;
                }

            } else if (readInt != 1836086884) {

                // not "moov": skip this box
                if (bodySize != 0) {

                    // Only non-empty bodies are skipped; the peek position then sits on the next
                    // box header.
                    advancePeekBy(extractorInput, bodySize);
                }

                continue;
            }

            // Reached for a moov box, or for a heic ftyp when searchMoov is false.
            return true;
        }
    }

    /**
     * Moves the peek position in steps no larger than an int, so 3,000,000,000 bytes go as
     * 2,147,483,647 then 852,516,353.
     */
    private static void advancePeekBy(ExtractorInput input, long length) throws IOException {
        while (length > 0) {
            int step = (int) Math.min(length, Integer.MAX_VALUE);
            // allowEndOfInput is false, so running out of input mid-skip is not reported as a
            // false result.
            input.advancePeekPosition(step, false);
            length -= step;
        }
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Sets the emitted node's composite key hash while inserting or when it changed (NodeUpdater). */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer target) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** The restart flags of a composable's recompose scope (Flags.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    /** The group of a when over a sealed value inside a composable that no branch matched. */
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean unused) {
        return ItemHelpers.noWhenBranchError(key, composer, unused);
    }

    /**
     * Same as unexpectedBranch: returns the exception from ItemHelpers.noWhenBranchError without
     * throwing it.
     */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        return ItemHelpers.noWhenBranchError(key, composer, unused);
    }

    /** The state init makes, kept across recreation in the saved instance state. */
    public static Object rememberSaveable(Class type, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return ItemHelpers.rememberSaved(type, init, composer, changed);
    }

    /**
     * Same delegation as rememberSaveable.
     */
    public static Object rememberState(Class type, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return ItemHelpers.rememberSaved(type, init, composer, changed);
    }

    /** The colour local (content colour) set to a packed Color, for CompositionLocalProvider. */
    public static androidx.compose.runtime.ProvidedValue provideColor(long color, androidx.compose.runtime.CompositionLocal local) {
        return ItemHelpers.provides(color, (ProvidableCompositionLocal) local);
    }

    /**
     * Same as provideColor; the long goes to ItemHelpers.provides unchanged.
     */
    public static androidx.compose.runtime.ProvidedValue provideValue(long color, androidx.compose.runtime.CompositionLocal local) {
        return ItemHelpers.provides(color, (ProvidableCompositionLocal) local);
    }

    /**
     * The bounds as an android.graphics.RectF (compose's toAndroidRectF), the form the cursor
     * anchor info's editor bounds take.
     */
    public static android.graphics.RectF toRect(Bounds2 bounds) {
        // Copies left, top, right and bottom in the order RectF's constructor takes them.
        return new android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
