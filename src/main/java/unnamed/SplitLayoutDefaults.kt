package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.coroutineContext
import unnamed.ArgumentChecks as Require

/**
 * Defaults and helpers for the two-pane layout, plus pointer and index checks.
 */
object SplitLayoutDefaults {
    const val MinZeroIndex: Int = 0
    const val ZeroOffset: Int = 0

    @JvmField
    val CornerShape: ShapeKey = ShapeKey.CornerFull

    @JvmField
    val SmallRadius: Float = 8.0f

    @JvmField
    val LargeRadius: Float = 24.0f

    @JvmField
    val StrokeWidth: Float = 1.0f

    /**
     * Shows [first] and [second] side by side, weighted by the state's weights, or stacked with
     * animated visibility when the state is compact.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TwoPaneRow(
        state: TwoPaneState,
        first: PaneContent,
        second: PaneContent,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val contentFlags: Int = 54
        val setModifier = NodeSetters.setModifier
        val setKeyHash = NodeSetters.setKeyHash
        val setLocalMap = NodeSetters.setLocalMap
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        val boxAlignment = LayoutSpec.BOX_ALIGNMENT
        val secondWeight = state.secondWeight
        val firstWeight = state.firstWeight
        composer.startRestartGroup(1085396690)
        // Bit 4 marks state as changed and 2 as unchanged; 0xc00 is ORed in for the other
        // parameters whatever was passed.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0xc00
        val resultModifier: Modifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val controller = ScreenInfo.of(composer).controller
            val controllerChanged = composer.changedInstance(controller)
            var hideAction = composer.rememberedValue()
            val empty = ComposerKt.EMPTY
            // The hide action is rebuilt when the controller instance changes, otherwise it is
            // reused from the slot table.
            if (controllerChanged || hideAction === empty) {
                hideAction = ActionLambda(11, controller)
                composer.updateRememberedValue(hideAction)
            }
            val stateBits = dirty and 0xe
            var syncEffect = composer.rememberedValue()
            // State-dependent lambdas are recreated only when state changed (bit 4) or on first
            // composition.
            if (stateBits == 4 || syncEffect === empty) {
                syncEffect = StateLambda(18, state)
                composer.updateRememberedValue(syncEffect)
            }
            Effects.sideEffect(
                hideAction as Function0<Any?>,
                syncEffect as Function2<Any?, Any?, Any?>,
                composer,
                0
            )
            // Back is consumed only in compact mode while the state is opened.
            val backEnabled = state.isCompact() && state.isOpened()
            var backAction = composer.rememberedValue()
            if (stateBits == 4 || backAction === empty) {
                backAction = ActionLambda(12, state)
                composer.updateRememberedValue(backAction)
            }
            BackHandlers.backHandler(backEnabled, backAction as Function0<Any?>, composer, 0)
            val compact = state.isCompact()
            val nodeFactory = NodeFactories.CONSTRUCTOR
            val baseModifier = EmptyModifier.INSTANCE
            if (compact) {
                composer.startReplaceGroup(-1755388529)
                val boxModifier = Sizing.fillMaxSize(baseModifier, 1.0f)
                val measurePolicy = Boxes.measurePolicy(boxAlignment, true)
                val hash = composer.compoundKeyHash
                // Folds the 64-bit compound key into an Int by XORing its high and low halves.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, measurePolicy)
                Updaters.set(setLocalMap, composer, localMap)
                NodeKeys.setKeyHash(keyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, materialized)
                // A single transition on isOpened drives the enter and exit animations of both
                // panes.
                val transition = Transitions.update(state.isOpened(), "isOpened", composer, 48, 0)
                val spec = Specs.DEFAULT
                var firstVisibleValue = composer.rememberedValue()
                if (firstVisibleValue === empty) {
                    firstVisibleValue = OffsetLambda(22)
                    composer.updateRememberedValue(firstVisibleValue)
                }
                val firstVisible = firstVisibleValue as Function1<Any?, Any?>
                var firstEnterValue = composer.rememberedValue()
                if (firstEnterValue === empty) {
                    firstEnterValue = OffsetLambda(23)
                    composer.updateRememberedValue(firstEnterValue)
                }
                val firstEnterOffset = firstEnterValue as Function1<Any?, Any?>
                val slideDefaults = Slides.DEFAULT
                // Enter slides use direction 2 and exit slides direction 4, each with the shared
                // spec; 125 is passed as the same flag on every TransitionData.
                val firstEnterSlide = SlideOffset(2, firstEnterOffset)
                val firstEnter = EnterSpec(TransitionData(null, SlideData(firstEnterSlide, spec), null, null, null, 125))
                var firstExitValue = composer.rememberedValue()
                if (firstExitValue === empty) {
                    firstExitValue = OffsetLambda(24)
                    composer.updateRememberedValue(firstExitValue)
                }
                val firstExitOffset = firstExitValue as Function1<Any?, Any?>
                val firstExitSlide = SlideOffset(4, firstExitOffset)
                Visibilities.animatedVisibility(
                    transition, firstVisible, null, firstEnter,
                    ExitSpec(TransitionData(null, SlideData(firstExitSlide, spec), null, null, null, 125)),
                    ComposableLambdas.remember(-1543061670, PaneLambda(first, 1), composer), composer, 196656
                )
                var secondVisibleValue = composer.rememberedValue()
                if (secondVisibleValue === empty) {
                    secondVisibleValue = OffsetLambda(20)
                    composer.updateRememberedValue(secondVisibleValue)
                }
                val secondVisible = secondVisibleValue as Function1<Any?, Any?>
                var secondEnterValue = composer.rememberedValue()
                if (secondEnterValue === empty) {
                    secondEnterValue = OffsetLambda(21)
                    composer.updateRememberedValue(secondEnterValue)
                }
                val secondEnterOffset = secondEnterValue as Function1<Any?, Any?>
                val secondEnterSlide = SlideOffset(2, secondEnterOffset)
                val secondEnter = EnterSpec(TransitionData(null, SlideData(secondEnterSlide, spec), null, null, null, 125))
                var secondExitValue = composer.rememberedValue()
                if (secondExitValue === empty) {
                    secondExitValue = OffsetLambda(21)
                    composer.updateRememberedValue(secondExitValue)
                }
                val secondExitOffset = secondExitValue as Function1<Any?, Any?>
                val secondExitSlide = SlideOffset(4, secondExitOffset)
                Visibilities.animatedVisibility(
                    transition, secondVisible, null, secondEnter,
                    ExitSpec(TransitionData(null, SlideData(secondExitSlide, spec), null, null, null, 125)),
                    ComposableLambdas.remember(-2037728061, PaneLambda(second, 0), composer), composer, 196656
                )
                // Closes the box node and then the compact replace group.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1754458591)
                val rowModifier = Sizing.fillMaxSize(baseModifier, 1.0f)
                val arrangement = Arrangements.START
                val totalWeight = firstWeight + secondWeight
                val rowPolicy = Rows.measurePolicy(arrangement, LayoutSpec.ROW_ALIGNMENT, composer, 0)
                val hash = composer.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy)
                Updaters.set(setLocalMap, composer, localMap)
                NodeKeys.setKeyHash(keyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, materialized)

                // First pane, weighted by its share of the total width
                val firstSized = Sizing.widthIn(baseModifier, firstWeight, 0.0f, 2)
                // The fraction is this pane's share of the total, for example weights 1 and 3 give
                // 0.25 and 0.75; a zero or negative share, or NaN, fails the check.
                val firstFraction = firstWeight / totalWeight
                if (!(firstFraction > 0.0f)) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                val firstModifier = firstSized.then(
                    WeightElement(if (firstFraction > Float.MAX_VALUE) Float.MAX_VALUE else firstFraction, true)
                )
                val firstPolicy = Boxes.measurePolicy(boxAlignment, true)
                val firstHash = composer.compoundKeyHash
                val firstKeyHash = (firstHash xor (firstHash ushr 32)).toInt()
                val firstLocalMap = composer.currentCompositionLocalMap()
                val firstMaterialized = Modifiers.materialize(composer, firstModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, firstPolicy)
                Updaters.set(setLocalMap, composer, firstLocalMap)
                NodeKeys.setKeyHash(firstKeyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, firstMaterialized)
                val boxScope = BoxScopeImpl.INSTANCE
                // Both panes get the box scope and the same content flags, 54.
                first.invoke(boxScope, composer, contentFlags)
                composer.end(true)

                // Second pane
                val secondSized = Sizing.widthIn(baseModifier, secondWeight, 0.0f, 2)
                val secondFraction = secondWeight / totalWeight
                if (!(secondFraction > 0.0f)) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                val secondModifier = secondSized.then(
                    WeightElement(if (secondFraction > Float.MAX_VALUE) Float.MAX_VALUE else secondFraction, true)
                )
                val secondPolicy = Boxes.measurePolicy(boxAlignment, true)
                val secondHash = composer.compoundKeyHash
                val secondKeyHash = (secondHash xor (secondHash ushr 32)).toInt()
                val secondLocalMap = composer.currentCompositionLocalMap()
                val secondMaterialized = Modifiers.materialize(composer, secondModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, secondPolicy)
                Updaters.set(setLocalMap, composer, secondLocalMap)
                NodeKeys.setKeyHash(secondKeyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, secondMaterialized)
                second.invoke(boxScope, composer, contentFlags)
                composer.end(true)
                // Closes the row node and then the wide replace group.
                composer.end(true)
                composer.end(false)
            }
            resultModifier = baseModifier
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda replays this call with the same arguments when the scope is
            // invalidated.
            scope.block = RestartLambda(state, first, second, resultModifier, changed)
        }
    }

    /** Returns true when no pointer in the current event is pressed. */
    @JvmStatic
    fun allPointersUp(scope: PointerInputScope): Boolean {
        val changes = scope.node.currentEvent.changes
        val size = changes.size
        var anyPressed = false
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).pressed) {
                anyPressed = true
                break
            }
        }
        return !anyPressed
    }

    /** Suspends until an event arrives in which no pointer is pressed. */
    @JvmStatic
    suspend fun awaitAllPointersUp(scope: PointerInputScope, pass: PointerEventPass) {
        // Returns at once when nothing is pressed, so no event is awaited.
        if (allPointersUp(scope)) {
            return
        }
        var event: PointerEvent = scope.awaitPointerEvent(pass)
        while (true) {
            val changes = event.changes
            val size = changes.size
            var i = 0
            // Scans every change in the event; any pressed pointer makes it await the next event,
            // and a scan that finds none returns.
            while (true) {
                if (i >= size) {
                    return
                }
                if ((changes[i] as PointerChange).pressed) {
                    event = scope.awaitPointerEvent(pass)
                    break
                }
                i++
            }
        }
    }

    @JvmStatic
    suspend fun runPointerBlock(handle: PointerInputHandle, block: Function2<Any?, Any?, Any?>) {
        val context = coroutineContext
        val scopeBlock = PointerScopeBlock(context, block, null, 0)
        (handle as PointerInputNode).awaitPointerEventScope(scopeBlock)
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes run from 0 up to size - 1; size 0 rejects every index.
        if (index >= 0 && index < size) {
            return
        }
        val message: String?
        if (index >= 0) {
            // A negative size is reported as an argument error rather than an index error.
            if (size < 0) {
                Args.illegal(Strings.concat(size, "negative size: "))
                return
            }
            message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = Formats.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid ranges satisfy 0 <= start <= end <= size; start == end is an empty range and
        // passes.
        if (start < 0 || end < start || end > size) {
            // The start is checked first, so a range where both ends are out of bounds reports the
            // start.
            val message = if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Formats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, desc: String?): String? {
        if (index < 0) {
            return Formats.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        if (size >= 0) {
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
        // Returns null only after a negative size has been reported through Args.illegal.
        Args.illegal(Strings.concat(size, "negative size: "))
        return null
    }
}
