/*
 * Holds a two-pane Compose layout along with the pointer and index helpers that sit beside it.
 * TwoPaneRow reads the state on each composition. When isRightSlidable() is true it stacks both
 * panes in one box and slides them horizontally on a transition over isLeftSlidable(); otherwise
 * it lays them out in a row weighted by minLeftSize and minRightSize. In both cases it launches an
 * effect that runs the keyboard-hide action on each later change of isLeftSlidable(), and it adds
 * a back handler that sets leftSlidableState to 0. The private factories build the remembered
 * lambdas by kind number, the pointer helpers wait for every finger to lift, and the check
 * functions build index messages with Guava's lenientFormat.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import com.google.common.base.Strings as Formats
import unnamed.BoxLayouts as Boxes
import unnamed.Composers as ComposerKt
import unnamed.CornerSizeToken as ShapeKey
import unnamed.NodeUpdater as Updaters
import unnamed.NodeUpdates as NodeKeys
import unnamed.RowPolicies as Rows
import unnamed.PaneTransitions as Transitions
import unnamed.PaneTransitions as Visibilities
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerInputScope as PointerInputHandle
import androidx.compose.ui.input.pointer.PointerInputScope as PointerInputNode
import unnamed.ArgumentChecks as Require
import unnamed.SlidingPaneState as TwoPaneState
import androidx.compose.runtime.internal.ComposableLambda as PaneContent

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
    @OptIn(InternalComposeApi::class)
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
        val boxAlignment = Alignment.TopStart
        // The weights are the state's minimum sizes: minLeftSize for the first pane and
        // minRightSize for the second, both read once per composition.
        val secondWeight = state.minRightSize
        val firstWeight = state.minLeftSize
        // This group key must stay fixed so the runtime can match this call across recompositions.
        // Every path up to endRestartGroup must leave groups and nodes balanced.
        composer.startRestartGroup(1085396690)
        // Example: with changed 0 and an unchanged state, dirty is 0xc02. dirty and 0x493 then
        // gives 0x402, which is not 1170 (0x492), so the body runs.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0xc00
        val resultModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The controller comes from LocalSoftwareKeyboardController and may be null.
            // ActionLambda 11 then hides nothing.
            val controller = ScreenInfo.of(composer).controller
            val controllerChanged = composer.changedInstance(controller)
            var hideAction = composer.rememberedValue()
            val empty = ComposerKt.EMPTY
            // The hide action is rebuilt only when the controller instance changes or nothing has
            // been remembered yet. Otherwise the effect keyed on it would relaunch on every
            // composition.
            if (controllerChanged || hideAction === empty) {
                hideAction = ActionLambda(11, controller)
                composer.updateRememberedValue(hideAction)
            }
            // These bits equal 4 when composer.changed(state) reported a new state and changed
            // adds nothing in them. Only then are the state-bound lambdas rebuilt.
            val stateBits = dirty and 0xe
            // Each rememberedValue and updateRememberedValue pair takes the next slot. The order
            // and number of these reads must therefore be the same on every composition of a
            // branch.
            var syncEffect = composer.rememberedValue()
            if (stateBits == 4 || syncEffect === empty) {
                syncEffect = StateLambda(18, state)
                composer.updateRememberedValue(syncEffect)
            }
            // Both remembered lambdas are the effect's keys. The launched block restarts only when
            // one of them is replaced.
            Effects.sideEffect(
                hideAction as Function0<Any?>,
                syncEffect as Function2<Any?, Any?, Any?>,
                composer,
                0
            )
            // Back is handled only while both isRightSlidable() and isLeftSlidable() are true,
            // which is the compact layout with its second pane showing.
            val backEnabled = state.isRightSlidable() && state.isLeftSlidable()
            var backAction = composer.rememberedValue()
            if (stateBits == 4 || backAction === empty) {
                backAction = ActionLambda(12, state)
                composer.updateRememberedValue(backAction)
            }
            BackHandlers.backHandler(backEnabled, backAction as Function0<Any?>, composer, 0)
            // The two branches use different replace-group keys. Switching between them drops the
            // other branch's nodes and remembered values.
            val compact = state.isRightSlidable()
            val nodeFactory = NodeFactories.CONSTRUCTOR
            val baseModifier: Modifier = Modifier
            if (compact) {
                composer.startReplaceGroup(-1755388529)
                val boxModifier = Sizing.fillMaxSize(modifier ?: baseModifier, 1.0f)
                val measurePolicy = Boxes.measurePolicy(boxAlignment, true)
                val hash = composer.compoundKeyHash
                // Folds the long key hash into an int. Example: 0x0000000100000002 xor 0x1 gives
                // 0x0000000100000003, and toInt keeps 3.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val materialized = Modifiers.materialize(composer, boxModifier)
                composer.startReusableNode()
                // On first composition a node is created; after that the existing one is reused.
                // The setters below then update only values that differ.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, measurePolicy)
                Updaters.set(setLocalMap, composer, localMap)
                NodeKeys.setKeyHash(keyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, materialized)
                // The transition's target is isLeftSlidable(). Both AnimatedVisibility calls below
                // read its state, so the two panes animate together.
                val transition = Transitions.update(state.isLeftSlidable(), "isOpened", composer, 48, 0)
                val spec = Specs.DEFAULT
                var firstVisibleValue = composer.rememberedValue()
                // These lambdas capture nothing, so they are remembered once without keys and
                // never rebuilt.
                if (firstVisibleValue === empty) {
                    firstVisibleValue = OffsetLambda(22)
                    composer.updateRememberedValue(firstVisibleValue)
                }
                val firstVisible = firstVisibleValue as Function1<Any?, Any?>
                var firstEnterValue = composer.rememberedValue()
                if (firstEnterValue === empty) {
                    // The first pane enters from the left. For a full width of 400, the enter
                    // offset is -400.
                    firstEnterValue = OffsetLambda(23)
                    composer.updateRememberedValue(firstEnterValue)
                }
                val firstEnterOffset = firstEnterValue as Function1<Any?, Any?>
                val slideDefaults = IntOffset
                val firstEnterSlide = SlideOffset(2, firstEnterOffset)
                val firstEnter = slideIn(spec, firstEnterSlide)
                var firstExitValue = composer.rememberedValue()
                if (firstExitValue === empty) {
                    firstExitValue = OffsetLambda(24)
                    composer.updateRememberedValue(firstExitValue)
                }
                val firstExitOffset = firstExitValue as Function1<Any?, Any?>
                val firstExitSlide = SlideOffset(4, firstExitOffset)
                // The first pane is visible while the transition state is false, and it leaves to
                // minus the full width as well.
                Visibilities.animatedVisibility(
                    transition, firstVisible, null, firstEnter,
                    slideOut(spec, firstExitSlide),
                    ComposableLambdas.remember(-1543061670, PaneLambda(first, 1), composer), composer, 196656
                )
                // The second pane is visible while the transition state is true.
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
                val secondEnter = slideIn(spec, secondEnterSlide)
                var secondExitValue = composer.rememberedValue()
                if (secondExitValue === empty) {
                    // The exit also uses kind 21, so the second pane leaves to the right along the
                    // path it came in on. For a width of 400, the offset is +400.
                    secondExitValue = OffsetLambda(21)
                    composer.updateRememberedValue(secondExitValue)
                }
                val secondExitOffset = secondExitValue as Function1<Any?, Any?>
                val secondExitSlide = SlideOffset(4, secondExitOffset)
                Visibilities.animatedVisibility(
                    transition, secondVisible, null, secondEnter,
                    slideOut(spec, secondExitSlide),
                    ComposableLambdas.remember(-2037728061, PaneLambda(second, 0), composer), composer, 196656
                )
                // Closes the box node that was opened above. The replace group ends after it.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1754458591)
                val rowModifier = Sizing.fillMaxSize(modifier ?: baseModifier, 1.0f)
                val arrangement = Arrangements.START
                // The total is used only to turn each weight into a share of the row.
                val totalWeight = firstWeight + secondWeight
                val rowPolicy = Rows.measurePolicy(arrangement, Alignment.Top, composer, 0)
                val hash = composer.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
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
                // Example: minLeftSize 300 and minRightSize 100 give fractions 0.75 and 0.25.
                val firstFraction = firstWeight / totalWeight
                // A zero or negative fraction fails here. If both weights are 0, 0/0 gives NaN,
                // which is not greater than 0 and also fails.
                if (!(firstFraction > 0.0f)) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                // The clamp only changes an infinite fraction, which needs a total of zero with a
                // non-zero weight.
                val firstModifier = firstSized.then(
                    WeightElement(if (firstFraction > Float.MAX_VALUE) Float.MAX_VALUE else firstFraction, true)
                )
                val firstPolicy = Boxes.measurePolicy(boxAlignment, true)
                val firstHash = composer.compoundKeyHash
                val firstKeyHash = (firstHash xor (firstHash ushr 32)).toInt()
                val firstLocalMap = composer.currentCompositionLocalMap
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
                // Both panes get the same box scope instance and the same content flags.
                val boxScope = BoxScopeImpl.INSTANCE
                first.invoke(boxScope, composer, contentFlags)
                // Closes the first pane's box before the second opens. The endNode calls mirror
                // the nesting: first box, second box, then the row.
                composer.endNode()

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
                val secondLocalMap = composer.currentCompositionLocalMap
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
                composer.endNode()
                // Closes the row node.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // The restart lambda gets the non-null modifier the body actually used.
            resultModifier = modifier ?: baseModifier
        } else {
            composer.skipToGroupEnd()
            // When skipped, the modifier passes through as given, possibly null.
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On recomposition the runtime calls this lambda, which calls TwoPaneRow again with
            // the captured arguments and the original changed flags.
            scope.updateScope(CapturedInvokeLambda(state, first, second, resultModifier, changed) as Function2<Composer, Int, kotlin.Unit>)
        }
    }

    /** Returns true when no pointer in the current event is pressed. */
    @JvmStatic
    fun allPointersUp(scope: PointerInputScope): Boolean {
        // Scans the current event only and stops at the first pressed pointer. An event with no
        // changes counts as all up.
        val changes = scope.currentEvent.changes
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
    suspend fun PointerInputScope.awaitAllPointersUp(pass: PointerEventPass) {
        val scope = this
        // Returns without waiting when the event already in hand has no pressed pointer.
        if (allPointersUp(scope)) {
            return
        }
        var event: PointerEvent = awaitPointerEvent(pass)
        while (true) {
            val changes = event.changes
            val size = changes.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return
                }
                // On a pressed pointer it waits for the next event and rescans from index 0. It
                // returns only once a whole event is scanned with nothing pressed.
                if ((changes[i] as PointerChange).pressed) {
                    event = awaitPointerEvent(pass)
                    break
                }
                i++
            }
        }
    }

    @JvmStatic
    suspend fun collectAndAwait(handle: PointerInputHandle, block: Function2<Any?, Any?, Any?>) {
        // The caller's context is captured so the gesture loop stops when the caller is cancelled,
        // not only when the pointer scope ends.
        val context = coroutineContext
        val scopeBlock = PointerScopeBlock(context, block)
        (handle as PointerInputNode).awaitPointerEventScope(scopeBlock)
    }

    /**
     * The gesture loop of [collectAndAwait]: while [context] is active it runs [block] for one
     * gesture and then waits until every pointer is up. A gesture cancelled while the context is
     * still active also waits for the pointers to lift; a cancelled context rethrows.
     */
    /** The default spec of the panes' horizontal slides: a medium-low stiffness spring. */
    private object Specs {
        val DEFAULT: FiniteAnimationSpec<IntOffset> =
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
    }

    /**
     * The compact layout's visibility and offset lambdas, on the transition's state (opened): the
     * first pane shows while closed and slides out to and in from the left (minus the full width),
     * the second shows while opened and slides in from and out to the right.
     */
    @Suppress("FunctionName")
    private fun OffsetLambda(kind: Int): Function1<Any?, Any?> = when (kind) {
        20 -> { opened -> opened as Boolean }
        21 -> { fullWidth -> fullWidth as Int }
        22 -> { opened -> !(opened as Boolean) }
        23, 24 -> { fullWidth -> -(fullWidth as Int) }
        else -> throw IllegalStateException("OffsetLambda kind $kind")
    }

    /**
     * A horizontal slide's offset for the pane's size (kind 2 entering, kind 4 leaving): the x
     * offset that [offsetX] gives for the full width, y 0, as slideIn/OutHorizontally build it.
     */
    @Suppress("FunctionName")
    private fun SlideOffset(kind: Int, offsetX: Function1<Any?, Any?>): (IntSize) -> IntOffset = when (kind) {
        // Example: for a width of 360 and an offsetX returning -360, the slide offset is
        // IntOffset(-360, 0).
        2, 4 -> { size -> IntOffset(offsetX(size.width) as Int, 0) }
        else -> throw IllegalStateException("SlideOffset kind $kind")
    }

    /**
     * The animated visibility content of a compact pane (kind 1 the first, 0 the second): the
     * pane in the enclosing box's scope, with the content flags the wide layout passes too.
     */
    @Suppress("FunctionName")
    private fun PaneLambda(pane: PaneContent, kind: Int): Function3<Any?, Composer, Int, kotlin.Unit> = when (kind) {
        0, 1 -> { _, composer, _ ->
            pane.invoke(BoxScopeImpl.INSTANCE, composer, 54)
            kotlin.Unit
        }
        else -> throw IllegalStateException("PaneLambda kind $kind")
    }

    /**
     * What the layout reads from the screen it is in: the soft keyboard's controller (null where
     * the platform gives none), whose hide action the panes' effect runs.
     */
    private class ScreenInfo(val controller: SoftwareKeyboardController?) {
        companion object {
            @OptIn(InternalComposeApi::class)
            fun of(composer: Composer): ScreenInfo = ScreenInfo(composer.consume(LocalSoftwareKeyboardController))
        }
    }

    /**
     * The layout's effect under the name it is called by: [effect] (suspending, given the action)
     * run with [action] in a block launched in the composition's scope, launched again when either
     * changes (the runtime's LaunchedEffect with two keys).
     */
    private object Effects {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun sideEffect(action: Function0<Any?>, effect: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            // The effect is called as a suspend function of the action, the type StateLambda
            // builds.
            val block: suspend CoroutineScope.() -> kotlin.Unit = { (effect as suspend (Function0<Any?>) -> kotlin.Unit)(action) }
            unnamed.Effects.launchedEffectTwoKeys(action, effect, block, composer)
        }
    }

    /**
     * The panes' effect (kind 18), handed the hide action by Effects.sideEffect: each time the second
     * pane opens or closes (after the first value) the action runs, so the keyboard of the pane that
     * goes away does not stay up over the other.
     */
    @Suppress("FunctionName")
    private fun StateLambda(kind: Int, state: TwoPaneState): suspend (Function0<Any?>) -> kotlin.Unit = when (kind) {
        // snapshotFlow emits only distinct values. drop(1) skips the value read at launch, so
        // onChange runs once per actual flip.
        18 -> { onChange -> snapshotFlow { state.isLeftSlidable() }.drop(1).collect { onChange() } }
        else -> throw IllegalStateException("StateLambda kind $kind")
    }

    /**
     * The back action of the compact layout (kind 12): closes the opened second pane; kind 11 hides
     * the soft keyboard through [target], its controller (nothing to hide without one).
     */
    @Suppress("FunctionName")
    private fun ActionLambda(kind: Int, target: Any?): Function0<Any?> = when (kind) {
        11 -> {
            {
                (target as SoftwareKeyboardController?)?.hide()
                kotlin.Unit
            }
        }
        12 -> {
            {
                (target as TwoPaneState).leftSlidableState.intValue = 0
                kotlin.Unit
            }
        }
        else -> throw IllegalStateException("ActionLambda kind $kind")
    }

    /** The weight of a row child (RowScope.weight): foundation-layout's LayoutWeightElement. */
    @Suppress("FunctionName")
    private fun WeightElement(weight: Float, fill: Boolean): Modifier = ModifierPadding.weight(weight, Modifier, fill)

    /**
     * Wraps the block in a loop on the captured context. After each gesture, or after a
     * cancellation while the context is still active, it waits for every pointer to lift before
     * starting again. A new gesture therefore never starts mid-press.
     */
    @Suppress("UNCHECKED_CAST", "FunctionName")
    private fun PointerScopeBlock(
        context: CoroutineContext,
        block: Function2<Any?, Any?, Any?>
    ): suspend AwaitPointerEventScope.() -> kotlin.Unit = {
        val gesture = block as suspend AwaitPointerEventScope.() -> kotlin.Unit
        while (context.isActive) {
            try {
                gesture()
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (context.isActive) {
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    // Cancellation of the caller is not swallowed; it ends the loop.
                    throw e
                }
            }
        }
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        // When the index is in range, size is at least 1, so the size check below never runs.
        if (index >= 0 && index < size) {
            return
        }
        val message: String?
        if (index >= 0) {
            // A non-negative index with a negative size is reported through Require.fail instead
            // of building an index message.
            if (size < 0) {
                Require.fail(Strings.concat(size.toLong(), "negative size: "))
                return
            }
            // Example: index 5 with size 3 gives "index (5) must be less than size (3)".
            message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = Formats.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid only when 0 <= start <= end <= size. start == end is an empty range and passes.
        if (start < 0 || end < start || end > size) {
            // The start is blamed first, then the end, and only then their order. Example: start
            // 4, end 2, size 5 gives "end index (2) must not be less than start index (4)".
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
        // It is reached only with an index outside 0..size, so a non-negative index here is
        // greater than size. Example: 7 with size 5 gives "start index (7) must not be greater
        // than size (5)".
        if (index < 0) {
            return Formats.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        if (size >= 0) {
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
        // A negative size is reported through Require.fail, and null is returned.
        Require.fail(Strings.concat(size.toLong(), "negative size: "))
        return null
    }
}
