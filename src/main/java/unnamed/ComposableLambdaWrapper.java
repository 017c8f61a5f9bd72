/*
 * Bundles three captured objects with an integer variant, and invoke dispatches on that variant to
 * one of ten two-argument bodies. Most variants take a Composer and an Int changed mask: they
 * either forward to a composable with a recomputed flag value or emit a layout node directly.
 * Variant 1 instead takes a Context and a BotManager and builds a combined Flow of bot messages,
 * and variant 6 is a float scroll callback. The fields are fixed at construction and cast per
 * branch, so the variant and the captured objects must match the types that branch casts to.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.PaddingValues;
import com.garvivel.messenger.bots.Bot;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.messenger.bots.model.BotsDatabase;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;

/**
 * Every branch except case 1 returns Unit; case 1 returns the combined flow.
 */
public final class ComposableLambdaWrapper implements SuspendFunction2 {
    /**
     * Values 0 to 9 pick the numbered cases, and any other value falls to the text-drawing default
     * branch.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The first int is not stored; the second becomes the variant.
     */
    public ComposableLambdaWrapper(int i, int i5, Object obj, Object obj4, Object obj5) {
        this.variant = i5;
        this.arg0 = obj;
        this.arg1 = obj4;
        this.arg2 = obj5;
    }

    /**
     * Same as the other constructor but with the variant passed third.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, int i, Object obj3) {
        this.variant = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int i = this.variant;
        // empty is the sentinel that remembered-value reads are compared against, and alignment
        // holds the base Modifier, not an Alignment.
        Object empty = Empty.defaultSpacing;
        Modifier alignment = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (i) {
            case 0: {
                StateWrapper stateWrapper = (StateWrapper) first;
                SuspendFunction2 firstContent = (SuspendFunction2) second;
                SuspendFunction2 secondContent = (SuspendFunction2) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                CommonUtilsKt.content(stateWrapper, firstContent, secondContent, composer, Flags.updateChanged(1));
                return unit;
            }
            case 1: {
                BotManager botManager = (BotManager) first;
                // Both invoke arguments are only null-checked here; all the data comes from the
                // captured manager, bot and target.
                Bot botKind = (Bot) second;
                NamedBase target = (NamedBase) third;
                Context context = (Context) param1;
                BotManager otherManager = (BotManager) param2;
                context.getClass();
                otherManager.getClass();
                DbOpener dbOpener = botManager.database;
                Flow flow;
                // With the database open, a Room flow over the BotMessage table reruns
                // BotQueryTask for this bot's id on each table change; otherwise a
                // BotMessagesLoader wrapped in SuspendDispatcher supplies the flow. Either way it
                // is combined with a lambda capturing target.
                if (dbOpener.dbOpened) {
                    flow = RoomFlows.createFlow(((BotsDatabase) dbOpener.getDb()).botMessageDao().source, false, new String[]{"BotMessage"}, new BotQueryTask(botKind.id, 5));
                } else {
                    BotMessagesLoader loader = new BotMessagesLoader(dbOpener, null, botKind, 0);
                    flow = new SuspendDispatcher(11, loader);
                }
                return FlowMerger.combine(flow, new SuspendLambdaImpl(target, null, 0));
            }
            case 2: {
                Brush shaderValue = (Brush) first;
                PaddingValues quizState = (PaddingValues) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // shouldRun is false only when the two low bits equal binary 10: flags 6 gives 6 &
                // 3 = 2, so the body may be skipped, while 7 gives 3 and runs. Bit 0 is passed
                // along separately.
                int changedBit = flags & 1;
                boolean shouldRun = (flags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedBit)) {
                    Alignment center = DimensionTokens.CENTER;
                    // Builds the box modifier from the shader brush over the base, then a fixed
                    // size, then the captured padding.
                    Modifier base = ShaderFactory.withDefaultContext(alignment, shaderValue, null, 6);
                    float spacing = SpacingDefaults.smallSpacing;
                    Modifier modifier = ComposeUtilsKt.applyPaddingValues(SizeModifiers.size(base, SpacingDefaults.sizeSmall, SpacingDefaults.getMinHeight()), quizState);
                    // In Compose's box measure policy the false argument is
                    // propagateMinConstraints, so the content is centred without inheriting min
                    // constraints.
                    BaseRequestOptions measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long l = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int.
                    int keyHash = (int) (l ^ (l >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.applyComposable(composer, modifier);
                    MultiRoleNode.Companion.getClass();
                    // Node emission order: start a reusable node, create it when inserting or
                    // reuse it otherwise, set the measure policy, locals, key hash and modifier,
                    // run the children, then end the node. The start and end calls must stay
                    // paired.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
                    // Running the content before endNode makes it the box's children; 6 is the
                    // changed mask handed to the content lambda.
                    content.invoke(ButtonStyles.scope, composer, 6);
                    composer.endNode();
                } else {
                    // When skipped, the group keeps the output of its previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                OverlayState overlayState = (OverlayState) first;
                ContextHolder contextHolder = (ContextHolder) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                LocalDensity.provide(overlayState, contextHolder, content, composer, Flags.updateChanged(1));
                return unit;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                TextFieldSelectionState selectionState = (TextFieldSelectionState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                // Uses the same forwarding pattern as case 0, with 385 passed to
                // Flags.updateChanged; case 8 uses 385 too and case 5 uses 49.
                NodeInvalidator.selectionContent(modifier, selectionState, content, composer, Flags.updateChanged(385));
                return unit;
            }
            case 5: {
                ImageSource imageSource = (ImageSource) first;
                Modifier modifier = (Modifier) second;
                LongReducer align = (LongReducer) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                BundleFactory.content(imageSource, modifier, align, composer, Flags.updateChanged(49));
                return unit;
            }
            case 6: {
                ScalarValue scalarValue = (ScalarValue) first;
                Dispatcher dispatcher = (Dispatcher) second;
                ScrollListener2 listener = (ScrollListener2) third;
                // The second float is only null-checked.
                float target = (Float) param1;
                ((Float) param2).getClass();
                // The gap between target and the stored value is passed through toReversedFloat,
                // made into a main-axis offset and dispatched through the listener's inner
                // dispatcher, and the consumed amount, passed through toReversedFloat again, is
                // added to the value. E.g. with no reversal, value 10 and target 25 give a delta
                // of 15; full consumption leaves 25, consuming 5 leaves 15.
                long offset = dispatcher.toMainAxisOffset(dispatcher.toReversedFloat(target - scalarValue.value));
                Dispatcher inner = listener.dispatcher;
                float consumed = dispatcher.toReversedFloat(dispatcher.mainAxisValue(inner.dispatchScroll(inner.velocityStrategy, offset, 1)));
                scalarValue.value = consumed + scalarValue.value;
                return unit;
            }
            case 7: {
                ComposableLambda firstContent = (ComposableLambda) first;
                ComposableLambda secondContent = (ComposableLambda) second;
                AnimationSpec spec = (AnimationSpec) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                int changedBit = flags & 1;
                boolean shouldRun = (flags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedBit)) {
                    // Three remembered slots are read in a fixed order (scope, bar policy, measure
                    // policy), each created once while its slot holds the sentinel. Reordering the
                    // reads would hand one slot's value to another's cast.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = BlurEffectKt.createScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    Object barPolicyValue = composer.rememberedValue();
                    if (barPolicyValue == empty) {
                        // Built only on this group's first composition, with the spec passed at
                        // that time.
                        barPolicyValue = new BarLabelMeasurePolicy(scope, spec);
                        composer.updateRememberedValue(barPolicyValue);
                    }
                    BarLabelMeasurePolicy barPolicy = (BarLabelMeasurePolicy) barPolicyValue;
                    Modifier modifier = LayoutModifiers.base(alignment);
                    // Both captured contents are merged into a single lambda for the multi-content
                    // measure policy built over barPolicy.
                    ComposableLambda combined = RangeUtil.combine(CollectionUtilsKt.listOf(new SuspendFunction2[]{firstContent, secondContent}));
                    Object measurePolicyValue = composer.rememberedValue();
                    if (measurePolicyValue == empty) {
                        measurePolicyValue = new MultiContentMeasurePolicyImpl(barPolicy);
                        composer.updateRememberedValue(measurePolicyValue);
                    }
                    BaseRequestOptions measurePolicy = (BaseRequestOptions) measurePolicyValue;
                    long l = composer.getCompositeKeyHashCode();
                    int keyHash = (int) (l ^ (l >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.applyComposable(composer, modifier);
                    MultiRoleNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, localMap);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(keyHash));
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
                    LayoutUtils.setPairState(0, combined, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                GestureRouter gestureRouter = (GestureRouter) first;
                Modifier modifier = (Modifier) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                GestureLayout.content(gestureRouter, modifier, content, composer, Flags.updateChanged(385));
                return unit;
            }
            case 9: {
                TrackerState tracker = (TrackerState) first;
                ContentSlot slot = (ContentSlot) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                int changedBit = flags & 1;
                boolean shouldRun = (flags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedBit)) {
                    SuspendingMapper mapper = tracker.mapper;
                    // Each effect lambda is rebuilt when composer.changed reports a different
                    // tracker or its slot is empty, then launched with tracker.mapper. The two
                    // changed/remembered pairs must keep this order so each reads its own slot.
                    boolean trackerChanged = composer.changed(tracker);
                    Object firstEffect = composer.rememberedValue();
                    if (trackerChanged || firstEffect == empty) {
                        firstEffect = new SuspendActionLambda(tracker, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    BlurEffectKt.launchEffect((SuspendFunction2) firstEffect, composer, mapper);
                    boolean trackerChangedAgain = composer.changed(tracker);
                    Object secondEffect = composer.rememberedValue();
                    if (trackerChangedAgain || secondEffect == empty) {
                        secondEffect = new SuspendActionLambda(tracker, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    BlurEffectKt.launchEffect((SuspendFunction2) secondEffect, composer, mapper);
                    // The content is shown through the slot with the tracker's mapper and a
                    // changed mask of 0.
                    slot.invoke(mapper, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) first;
                PaddingValues quizState = (PaddingValues) second;
                TextStyle style = (TextStyle) third;
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                int changedBit = flags & 1;
                boolean shouldRun = (flags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedBit)) {
                    EasingSpec animationSpec = ColorTokens.defaultAnimationSpec;
                    List colorList = ContentColor.defaults;
                    // The text colour is the current theme's primary colour.
                    long color = ThemeColorReads.primary(Theme.current(composer));
                    ChannelOptions options = ChannelOptions.STANDARD;
                    // The modifier applies ContentColor.current with a circle shape to the base
                    // through ShaderFactory.withTimeout, then adds the captured padding.
                    Modifier modifier = ComposeUtilsKt.applyPaddingValues(ShaderFactory.withTimeout(alignment, ContentColor.current(composer), RoundedCornerShapeKt.getCircleShape()), quizState);
                    TextView2.text(str, modifier, color, null, 0L, null, options, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, style, composer, 1572864, 24576, 113592);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
