/*
 * Layout modifier node that animates an element's size, offset, alpha, scale and transform origin
 * while its visibility transition runs. On the look-ahead pass, measure records the child's size
 * in lastSize. On the main pass it animates from that recorded size, or from the measured size
 * when none was recorded, and places the child with a layer built from the animated values. When
 * enabledFlag returns false, it measures and places the child without animation. currentEffect
 * holds the alignment picked for a running transition and is cleared once the current state
 * reaches the target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;


public final class ScopedTransitionNode extends NodeBase implements LayoutNodeHooks {
    /**
     * Alignment chosen for the transition in progress; it is null while no transition runs.
     */
    public ResolveCheck currentEffect;
    public TransitionHolder transitionState;
    public TransitionAnimation sizeTransition;
    public TransitionAnimation alphaTransition;
    public TransitionAnimation offsetTransition;
    public EnterSpec enterData;
    public ExitSpec exitData;
    public AnimationOverrides sharedBounds;
    public Function0 enabledFlag;
    public LayerSpec animationSpec;
    /**
     * Width in the high 32 bits and height in the low 32 bits, or the sentinel that marks no
     * look-ahead size recorded yet.
     */
    public long lastSize;
    public final SizeSpecProvider enterListener;
    public final SizeSpecProvider offsetListener;

    public ScopedTransitionNode(TransitionHolder transitionState, TransitionAnimation sizeTransition, TransitionAnimation alphaTransition,
                                TransitionAnimation offsetTransition, EnterSpec enterData, ExitSpec exitData,
                                AnimationOverrides sharedBounds, Function0 callbackHolder, LayerSpec spec) {
        super(1);
        this.transitionState = transitionState;
        this.sizeTransition = sizeTransition;
        this.alphaTransition = alphaTransition;
        this.offsetTransition = offsetTransition;
        this.enterData = enterData;
        this.exitData = exitData;
        this.sharedBounds = sharedBounds;
        this.enabledFlag = callbackHolder;
        this.animationSpec = spec;
        // Starts at the sentinel, so the first main pass before any look-ahead uses the measured
        // size.
        this.lastSize = -9223372034707292160L;
        ConstraintsUtils.create(0, 0, 0, 0, 15);
        // The two providers are told apart by index: 0 is passed to the size animation and 1 to
        // the offset animation.
        this.enterListener = new SizeSpecProvider(this, 0);
        this.offsetListener = new SizeSpecProvider(this, 1);
    }

    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
    }

    public final ResolveCheck resolveSharedElement() {
        // When entering (PreEnter to Visible), the enter spec's size-change alignment is tried
        // first and the exit spec's second; in any other phase the order is reversed. The fallback
        // spec's alignment is returned even if it is null.
        if (this.transitionState.segment().isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            SizeChange visibilityState = this.enterData.data.changeSize;
            if (visibilityState != null) {
                ResolveCheck alignment = visibilityState.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChange fallbackState = this.exitData.data.changeSize;
            if (fallbackState != null) {
                return fallbackState.alignment;
            }
        } else {
            SizeChange visibilityState = this.exitData.data.changeSize;
            if (visibilityState != null) {
                ResolveCheck alignment = visibilityState.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChange fallbackState = this.enterData.data.changeSize;
            if (fallbackState != null) {
                return fallbackState.alignment;
            }
        }
        return null;
    }

    @Override
    public final MeasureOutcome measure(TimelineRange scope, TimelineOutput measurable, long constraints) {
        // When current and target states are equal, no transition runs and the alignment is
        // dropped. Otherwise it is resolved once and kept for the rest of the transition.
        if (this.transitionState.currentState.current() == ((MutableState) this.transitionState.targetState).getValue()) {
            this.currentEffect = null;
        } else if (this.currentEffect == null) {
            this.currentEffect = this.resolveSharedElement();
            if (this.currentEffect == null) {
                // When neither spec gives an alignment, TOP_START is used, so a running transition
                // always has one.
                this.currentEffect = DimensionTokens.TOP_START;
            }
        }

        boolean lookingAhead = scope.isLookingAhead();
        AlignmentLinesMap functionRef = AlignmentLinesMap.EMPTY;
        if (lookingAhead) {
            PlacedItem result = measurable.measure(constraints);
            // Packs the size as width in the high 32 bits and the height masked to the low 32
            // bits. For example, width 200 and height 100 pack to 200L<<32 | 100 and unpack back
            // to 200 and 100.
            long packed = (long) result.width << 32 | result.height & 0xffffffffL;
            this.lastSize = packed;
            int initialValue = (int) (packed >> 32);
            int finalValue = (int) (packed & 0xffffffffL);
            return scope.layout(initialValue, finalValue, functionRef, new PlaceRelative(result, 1));
        } else if (((Boolean) this.enabledFlag.invoke()).booleanValue()) {
            LayerSpec animSpecs = this.animationSpec;
            TransitionAnimation enterAnim = animSpecs.alpha;
            AnimationOverrides enterTransition = animSpecs.overrides;
            TransitionAnimation exitAnim = animSpecs.scale;
            TransitionHolder state = animSpecs.transition;
            EnterSpec enterData = animSpecs.enter;
            ExitSpec exitData = animSpecs.exit;
            TransitionAnimation sizeAnim = animSpecs.origin;
            AnimatedState transitionStateA1 = null;
            if (enterAnim != null) {
                TransitionSpecLambda resolver1 = new TransitionSpecLambda(enterData, exitData, 0);
                // The starting alpha comes from the overrides only while they are active; a null
                // start lets the animation pick its own.
                Float initialValue = enterTransition.isActive() ? Float.valueOf(enterTransition.alpha) : null;
                TargetValueLambda valueBlock1 = new TargetValueLambda(enterData, exitData, 0, enterTransition);
                transitionStateA1 = enterAnim.animate(resolver1, initialValue, null, valueBlock1);
            }
            AnimatedState transitionStateA2 = null;
            if (exitAnim != null) {
                TransitionSpecLambda resolver2 = new TransitionSpecLambda(enterData, exitData, 1);
                Float initialValue = enterTransition.isActive() ? Float.valueOf(enterTransition.scale) : null;
                ScalarVector startPx;
                if (enterTransition.isActive()) {
                    SpringConfig spring = enterTransition.scaleSpring;
                    float floatValue;
                    if (spring != null) {
                        float springValue = spring.value();
                        Float boxedValue = springValue;
                        // A NaN spring value becomes 0, as does a missing spring, so the scale
                        // start vector is always a number.
                        if (Float.isNaN(springValue)) {
                            boxedValue = null;
                        }
                        if (boxedValue != null) {
                            floatValue = boxedValue;
                        } else {
                            floatValue = 0.0F;
                        }
                    } else {
                        floatValue = 0.0F;
                    }
                    startPx = new ScalarVector(floatValue);
                } else {
                    startPx = null;
                }
                TargetValueLambda valueBlock2 = new TargetValueLambda(enterData, exitData, 1, enterTransition);
                transitionStateA2 = exitAnim.animate(resolver2, initialValue, startPx, valueBlock2);
            }
            TransformOriginBox initialSizeState;
            // Before entering, the enter scale's origin is tried first and the exit scale's
            // second; in any other phase the exit scale comes first. With neither set, the origin
            // target is null.
            if (state.currentState.current() == VisibilityPhase.PreEnter) {
                ScaleSpec enterScale = enterData.data.scale;
                if (enterScale != null) {
                    initialSizeState = new TransformOriginBox(enterScale.origin);
                } else {
                    ScaleSpec exitScale = exitData.data.scale;
                    if (exitScale != null) {
                        initialSizeState = new TransformOriginBox(exitScale.origin);
                    } else {
                        initialSizeState = null;
                    }
                }
            } else {
                ScaleSpec exitScale = exitData.data.scale;
                if (exitScale != null) {
                    initialSizeState = new TransformOriginBox(exitScale.origin);
                } else {
                    ScaleSpec enterScale = enterData.data.scale;
                    if (enterScale != null) {
                        initialSizeState = new TransformOriginBox(enterScale.origin);
                    } else {
                        initialSizeState = null;
                    }
                }
            }

            AnimatedState transitionStateR1 = null;
            if (sizeAnim != null) {
                // The origin animation starts from the overrides' origin only while they are
                // active.
                TransformOriginBox startOrigin = enterTransition.isActive() ? new TransformOriginBox(enterTransition.origin) : null;
                transitionStateR1 = sizeAnim.animate(VectorConverters.ORIGIN, startOrigin, null, new LayerBlock(initialSizeState, enterData, exitData, enterTransition));
            }

            LayerBlock specStyle = new LayerBlock(enterTransition, transitionStateA1, transitionStateA2, transitionStateR1);
            PlacedItem result = measurable.measure(constraints);

            long finalLong = (long) result.width << 32 | result.height & 0xffffffffL;
            long animValue;
            // Animates from the look-ahead size when one was recorded, and otherwise from the size
            // just measured.
            if (!LongValue.isEqual(this.lastSize, -9223372034707292160L)) {
                animValue = this.lastSize;
            } else {
                animValue = finalLong;
            }

            AnimatedState transitionStateR3 = null;
            if (this.sizeTransition != null) {
                transitionStateR3 = this.sizeTransition.animate(enterListener, null, null, new SizeTarget(this, animValue, 0));
            }

            // The layout size is the animated size, or the measured size when there is no size
            // animation, clamped to the incoming constraints.
            long padding = ConstraintsUtils.constrain(constraints, transitionStateR3 != null ? ((LongValue) transitionStateR3.getValue()).value : finalLong);
            // With no alphaTransition this value is 0.
            long alpha = this.alphaTransition != null ? ((DurationValue) this.alphaTransition.animate(VectorConverters.OFFSET, null, null, new SizeTarget(this, animValue, 2)).getValue()).value : 0L;
            AnimatedState localCheck = null;
            if (this.offsetTransition != null) {
                DurationValue oldLength;
                // The offset animation starts from the shared bounds' offset, and reads the x and
                // y of a zero packed offset with NaN mapped to 0, but only while the shared bounds
                // are active.
                if (this.sharedBounds.isActive()) {
                    oldLength = new DurationValue(this.sharedBounds.offset);
                } else {
                    oldLength = null;
                }

                PairVector valueWrapper;
                if (this.sharedBounds.isActive()) {
                    float width = Offsets.getX(0L);
                    Float widthValue = width;
                    if (Float.isNaN(width)) {
                        widthValue = null;
                    }
                    float widthVal = widthValue != null ? widthValue.floatValue() : 0.0F;
                    float height = Offsets.getY(0L);
                    Float heightValue = height;
                    if (Float.isNaN(height)) {
                        heightValue = null;
                    }
                    float heightVal = heightValue != null ? heightValue.floatValue() : 0.0F;
                    valueWrapper = new PairVector(widthVal, heightVal);
                } else {
                    valueWrapper = null;
                }
                SizeTarget resolver3 = new SizeTarget(this, animValue, 1);
                localCheck = this.offsetTransition.animate(offsetListener, oldLength, valueWrapper, resolver3);
            }

            int width = (int) (padding >> 32);
            int height = (int) (padding & 0xffffffffL);
            // The node reports the constrained size, while the layer placement also gets the
            // measured size, the starting size and the animated values.
            return scope.layout(width, height, functionRef, new PlaceWithLayer(this, localCheck, finalLong, animValue, padding, result, alpha, specStyle));
        } else {
            // Disabled branch: the child is measured and placed at its own size with no animation.
            PlacedItem result = measurable.measure(constraints);
            int width = result.width;
            int height = result.height;
            return scope.layout(width, height, functionRef, new PlaceRelative(result, 2));
        }
    }

    @Override
    public final void onPlaced(Reader scope) {
    }

    @Override
    public final void onRemeasured(long size) {
    }
}
