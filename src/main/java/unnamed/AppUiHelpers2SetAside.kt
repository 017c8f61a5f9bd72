package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import com.garvivel.android.messenger.R
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import androidx.compose.ui.Modifier

/*
 * AppUiHelpers2's set-aside members. This file stays out of the build.
 */
object AppUiHelpers2SetAside {

    /*
     * Set aside, AppUiHelpers2's own lines, unchanged: defaultButtonStyle, awaitTimeout,
     * ContinueBackButtons, TitleText, scheduleTimeout, delay, awaitFlagValue, startBackgroundJob.
     * No live file calls them: their only callers are WorkerThread, ComposableRecompute and
     * ContinuationResult (created or called by no file) and DispatchTask5SetAside. They need classes
     * declared in no file (WatchdogTimeout, UiComposer, ChatContext, Dialog2Helpers, UiStrings, ...).
     * AppUiHelpers2 keeps the two icons live code draws (mobileFriendly, lightDelete).
     */

    @JvmField
    val defaultButtonStyle = ContentLambda(DefaultContentLambda(1), false, -1395147868)

    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): WatchdogTimeout? {
        // The queue is a 1-based binary heap ordered by timeoutAt, so slot 1 holds the soonest
        // timeout and slot 0 is never used.
        val queue = WatchdogTimeout.queue
        val first = (queue.items as Array<WatchdogTimeout?>)[1]
        // Empty heap: wait up to the idle limit, then hand back idleSentinel only if nothing was
        // queued and the full idle time really passed, so a caller can tell idleness from an early
        // wake.
        if (first == null) {
            val start = System.nanoTime()
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // Both checks are needed: a signal from scheduleTimeout or a spurious wakeup ends the
            // wait early, and that case must return null rather than the sentinel.
            if ((queue.items as Array<WatchdogTimeout?>)[1] == null && System.nanoTime() - start >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
                return WatchdogTimeout.idleSentinel
            }
            return null
        }
        val now = System.nanoTime()
        // Nanosecond difference, so timeoutAt and nanoTime must share the same origin; comparing
        // by subtraction stays correct across nanoTime wraparound.
        val remaining = first.timeoutAt - now
        // Not yet due: sleep until it is, then return null so the caller loops and re-reads the
        // head, which may have changed while waiting.
        if (remaining > 0L) {
            WatchdogTimeout.condition.await(remaining, TimeUnit.NANOSECONDS)
            return null
        }
        // An expired head leaves the heap before it is returned, so each timeout is handed out at
        // most once.
        queue.remove(first)
        // State 2 marks the timeout as fired and taken off the queue.
        first.state = 2
        return first
    }

    @JvmStatic
    fun ContinueBackButtons(
        scope: ColumnScopeImpl,
        onContinue: Action,
        onBack: Action?,
        modifier: Modifier?,
        continueText: String?,
        loading: Boolean,
        backText: String?,
        enabled: Boolean,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-783411748)
        // change-tracking bits for each parameter
        var dirty: Int
        // Each parameter owns a bit group in changed; a zero group means the caller gave no change
        // info, so it is worked out here (two-bit groups for scope, onContinue, onBack).
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(onContinue)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(onBack)) 256 else 128
        }
        // 0xc00 marks modifier's group as settled without asking the composer.
        var dirty2 = dirty or 0xc00
        val loadingDefault = defaults and 0x10
        // A defaulted loading parameter is recorded as unchanged in its group instead of being
        // compared.
        if (loadingDefault != 0) {
            dirty2 = 0x30c00 or dirty
        } else if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or if (composer.changedFlag(loading)) 131072 else 65536
        }
        val enabledDefault = defaults and 0x40
        if (enabledDefault != 0) {
            dirty2 = dirty2 or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or if (composer.changedFlag(enabled)) 8388608 else 4194304
        }
        var actualModifier: Modifier?
        var actualContinueText: String?
        var actualBackText: String?
        var actualLoading = loading
        var actualEnabled = enabled
        // Runs the body unless every tracked group reports unchanged and the composer allows
        // skipping; with dirty2 bit 0 set it must always run.
        if (composer.shouldExecute(dirty2 and 1, (0x410493 and dirty2) != 4261010)) {
            composer.startDefaults()
            val dirty3: Int
            // Bit 0 of changed set with valid defaults means the call site already resolved
            // defaults, so the passed values are kept as they are.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                actualContinueText = continueText
                actualBackText = backText
                dirty3 = dirty2 and 0x38e000.inv()
                actualModifier = modifier
            } else {
                // Default labels and modifier are resolved here, inside the defaults group, so
                // they come from the current resources on each fresh composition.
                actualContinueText = UiStrings.stringResource(R.string.continue_, composer)
                actualLoading = if (loadingDefault != 0) false else actualLoading
                actualBackText = UiStrings.stringResource(R.string.back, composer)
                val empty = EmptyUiModifier.INSTANCE
                dirty3 = dirty2 and 0x38e000.inv()
                actualEnabled = if (enabledDefault != 0) true else actualEnabled
                actualModifier = empty
            }
            composer.endDefaults()
            val arrangement = SpacedArrangement(20.0f, SpacingAlignment())
            val rowModifier = ComposableModifiers.withComposer(ColumnScopeImpl.align(actualModifier, Alignments.centerHorizontally), composer, 3)
            val policy = RowLayouts.measurePolicy(arrangement, Alignments.centerVertically, composer, 6)
            val hash = composer.compoundKeyHash
            // Folds the 64-bit key hash into an Int by XOR of its high and low halves.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its setters below run again.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
            NodeUpdater.set(NodeSetters.compositionLocals, composer, locals)
            NodeUpdater.set(NodeSetters.compositeKeyHash, composer, keyHash)
            NodeUpdater.markHashUpdated(composer)
            NodeUpdater.set(NodeSetters.modifier, composer, materialized)
            val weightValue: Float
            // The back button appears only when onBack is given; both branches open a replace
            // group with their own key so the composer can tell the layouts apart.
            if (onBack != null) {
                composer.startReplaceGroup(-541927899)
                val backLabel = actualBackText ?: UiStrings.stringResource(R.string.back, composer)
                // The back button is disabled while loading, so back cannot be pressed during a
                // pending continue.
                val backEnabled = !actualLoading
                // Same guard as Modifier.weight: a weight must be above zero, and it is capped at
                // Float.MAX_VALUE.
                if (!(1.0f > 0.0f)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                val backWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                weightValue = 1.0f
                Dialog2Helpers.secondaryButton(backLabel, onBack, backWeight, backEnabled, composer, (dirty3 shr 3) and 0x70, 8)
                composer.end(false)
            } else {
                weightValue = 1.0f
                composer.startReplaceGroup(-541684766)
                composer.end(false)
            }
            val continueLabel = actualContinueText ?: UiStrings.stringResource(R.string.continue_, composer)
            if (!(1.0f > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            val continueWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, true)
            val shifted = dirty3 shr 9
            Dialog2Helpers.primaryButton(
                continueLabel,
                onContinue,
                actualLoading,
                continueWeight,
                actualEnabled,
                composer,
                (dirty3 and 0x70) or (shifted and 0x380) or (shifted and 0xe000),
                0
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            actualModifier = modifier
            actualContinueText = continueText
            actualBackText = backText
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart block captures the resolved values so a later recomposition of this
            // scope reuses them.
            restartScope.updateBlock = ButtonRowRestart(
                scope,
                onContinue,
                onBack,
                actualModifier,
                actualContinueText,
                actualLoading,
                actualBackText,
                actualEnabled,
                changed,
                defaults
            )
        }
    }

    @JvmStatic
    fun TitleText(
        title: String,
        subtitle: String?,
        modifier: Modifier?,
        content: ContentLambda,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val empty = EmptyUiModifier.INSTANCE
        // Bit 2 of defaults means modifier was left out, so the empty modifier is used.
        val actualModifier = if ((defaults and 4) != 0) empty else modifier
        // Shifting by 6 lines up content's bit group so it can be passed on to the content lambda.
        val contentFlags = changed shr 6
        val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.startAlignment, composer, 0)
        val hash = composer.compoundKeyHash
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, actualModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
        NodeUpdater.set(NodeSetters.compositionLocals, composer, locals)
        NodeUpdater.set(NodeSetters.compositeKeyHash, composer, keyHash)
        NodeUpdater.markHashUpdated(composer)
        NodeUpdater.set(NodeSetters.modifier, composer, materialized)
        val typographyLocal = TypographyLocals.local
        val titleStyle = TextStyles.title((composer.consume(typographyLocal) as AppTypography).styles)
        TextViews.text(
            title, Paddings.padding(empty, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, (changed and 0xe) or 0x30, 0, 131068
        )
        // With no subtitle an empty group with a different key stands in, keeping the group
        // structure of both branches apart.
        if (subtitle != null) {
            composer.startReplaceGroup(-1651564486)
            TextViews.text(
                subtitle, Paddings.padding(empty, 0.0f, 0.0f, 0.0f, 20.0f, 7), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, TextStyles.subtitle((composer.consume(typographyLocal) as AppTypography).styles, composer), composer,
                ((changed shr 3) and 0xe) or 0x30, 0, 131068
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(341280507)
            composer.end(false)
        }
        // 6 marks the column scope as stable, so content never compares it again.
        val contentChanged: Int = (contentFlags and 0x70) or 6
        content.call(ColumnScopeImpl.INSTANCE, composer, contentChanged)
        composer.end(true)
    }

    @JvmStatic
    fun scheduleTimeout(timeout: WatchdogTimeout) {
        // The first call creates the idle sentinel and starts the single daemon watchdog thread,
        // so that thread never keeps the process alive.
        if (WatchdogTimeout.idleSentinel == null) {
            WatchdogTimeout.idleSentinel = WatchdogTimeout()
            val thread: Thread = WatchdogThread("Okio Watchdog")
            thread.isDaemon = true
            thread.start()
        }
        val now = System.nanoTime()
        val timeoutNanos = timeout.timeoutNanos
        val hasDeadline = timeout.hasDeadline
        // With both a timeout and a deadline, whichever comes first wins; e.g. timeout 5s,
        // deadline in 3s gives now + 3s.
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = now + timeoutNanos
        } else {
            // A timeout with neither a duration nor a deadline must never be scheduled.
            if (!hasDeadline) {
                throw AssertionError()
            }
            timeout.timeoutAt = timeout.deadlineNanoTime()
        }
        val queue = WatchdogTimeout.queue
        // Slot 0 is unused, so the new size equals the index of the last slot.
        val size = queue.size + 1
        queue.size = size
        val items = queue.items as Array<WatchdogTimeout?>
        // When size reaches the array length the last index would be out of bounds, so the array
        // grows first.
        if (size == items.size) {
            // heap is full: double its capacity
            val grown = arrayOfNulls<WatchdogTimeout>(size * 2)
            ArrayCopies.copyInto(items, grown, 0, 0, 0, 14)
            queue.items = grown
        }
        queue.insertAt(size, timeout)
        // Only a timeout that became the new head wakes the watchdog, since its sleep target just
        // moved earlier.
        if (timeout.heapIndex == 1) {
            WatchdogTimeout.condition.signal()
        }
    }

    @JvmStatic
    suspend fun delay(context: ChatContext, l: Long): Boolean = context.checkMatch(l, "%.garvivel")

    @JvmStatic
    suspend fun awaitFlagValue(context: ChatContext, message: ChatMessage): Boolean {
        // A message with no targetId never matches.
        val targetId: Number = message.targetId ?: return false
        return context.checkMatch(targetId.toLong(), "%.garvivel")
    }

    @JvmStatic
    fun startBackgroundJob(upload: UploadSuspendContinuation) {
        // The upload runs on the owner's scope, so it is cancelled along with that owner.
        CoroutineLaunchers.launch(Scopes.scopeOf(upload.owner), null, null, UploadTask(upload, null, 1), 3)
    }
}
