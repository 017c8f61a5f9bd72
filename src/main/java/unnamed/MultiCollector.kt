/*
 * Handles each value a flow emits in one of five ways, chosen by kind, and casts the four untyped
 * fields to whatever that way needs. If the constructor arguments do not match kind, a
 * ClassCastException is thrown. Kind 0 drives a chat list: it submits the items, waits for
 * animations to finish, requests a seen update, plays message effects and re-renders when the
 * state changes. Kind 1 turns the first visible index of a month list into a month start for a
 * callback. Kind 2, kind 3 and the default branch forward or build avatar updates for a downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds
import kotlin.Unit

/**
 * Collector shared by several flows; [kind] selects which behaviour is used.
 */
class MultiCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : FlowCollector<Any?> {

    /**
     * Fills the fields in the order the kind 0 branch casts them: adapter, binding, kind 0,
     * fragment, lastState.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: LaunchScope,
        adapter: MessageListAdapter,
        binding: ChatListBinding,
        fragment: ChatFragment,
        lastState: ObjectHolder
    ) : this(adapter, binding, 0, fragment, lastState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val lastState = fourth as ObjectHolder
                val binding = second as ChatListBinding
                val fragment = third as ChatFragment
                val pair = value as Pair<*, *>
                val items = pair.first as List<MessageItem>
                val state = pair.second as ChatState
                (first as MessageListAdapter).submitItems(items)
                // Wait until the list has finished animating.
                while (true) {
                    val itemAnimator = binding.recyclerView.itemAnimator
                    if (itemAnimator == null || !itemAnimator.isRunning) {
                        break
                    }
                    delay(100.milliseconds)
                }
                // Only the first message that is not outgoing is checked. If its seenAt is null or
                // not positive, a ViewModelTask for its id goes to CoroutineUtils.launch in the
                // view model's scope.
                val firstIncoming = items.firstOrNull { !it.message.isOutgoing }
                if (firstIncoming != null) {
                    val message = firstIncoming.message
                    if ((message.seenAt ?: 0L) <= 0L) {
                        val viewModel = fragment.viewModel
                        CoroutineUtils.launch(
                            ViewModelScopes.of(viewModel),
                            null,
                            null,
                            ViewModelTask(viewModel, message.id, null, 3),
                            3
                        )
                    }
                }
                // Walks the items from the front and stops at the first message with a non-null
                // seenAt, so only the leading run can play effects. It skips items with no
                // effectName, items that MessageEffect.fromName does not match, and items that
                // arrive while the animator job is active.
                for (item in items) {
                    val message = item.message
                    if (message.seenAt != null) {
                        break
                    }
                    val effect = message.effectName?.let { MessageEffect.fromName(it) } ?: continue
                    val job = fragment.animator.job
                    if (job != null && job.isActive) {
                        continue
                    }
                    fragment.animator.play(EffectAnimation(effect, true))
                }
                // lastState lives across emissions. Two emissions with equal ChatState values
                // cause only one renderState call.
                if (state != lastState.value) {
                    fragment.renderState(binding, state)
                    lastState.value = state
                }
            }
            1 -> {
                (value as Number).toInt()
                // The index counts twelve months per year. Index 14 gives yearOffset 1 and month
                // 3, which is March of the year after YearSpan.first.
                val listState = (first as MonthList).listState
                val yearOffset = listState.firstVisibleIndex / 12
                val month = listState.firstVisibleIndex % 12 + 1
                val onMonthChange = second as (Long) -> Unit
                val startMillis = (third as MonthCalendar)
                    .monthOf((fourth as YearSpan).first + yearOffset, month).startMillis
                onMonthChange(startMillis)
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                val update = value as AvatarUpdate?
                if (update != null) {
                    downstream.emit(update)
                } else {
                    // A null update makes this branch collect the pack updates flow into the same
                    // downstream. Because collect suspends, this emit returns only after that flow
                    // completes.
                    val updates = (second as PackScreen).packs.updates
                    updates.flow.collect(PackCollector(third as AvatarSpec, downstream, 11, fourth as Gender))
                }
            }
            3 -> {
                val downstream = first as FlowCollector<Any?>
                val model = value as AvatarModel?
                var result: Any? = null
                // If model is null, nothing is emitted. The label stays null unless the catalog
                // holds the item's label key.
                if (model != null) {
                    val item = second as CatalogItem
                    val content = item.content
                    val snapshot = third as CatalogSnapshot
                    val selection = snapshot.selection
                    val catalog = snapshot.catalog
                    val key = item.label.key
                    val match = catalog.items[ItemKey(key)]
                    var label: String? = null
                    if (match != null) {
                        val resources = (fourth as ResourceOwner).context.resources
                        label = match.label.resolve(resources)
                    }
                    result = AvatarRenderer.render(model, content, selection, label)
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }
            else -> {
                // Runs for every kind other than 0 to 3. It renders with a key set holding only
                // this item id and with empty overrides. The update falls back to Gender.Boy when
                // the profile has no gender, but build receives the raw value.
                val profile = (third as ProfileSource).profile
                val downstream = first as FlowCollector<Any?>
                val selection = value as AvatarSelection
                val model = second as AvatarModel
                val gender = profile.gender
                val itemId = fourth as String
                val keys = KeySets.of(ItemKey(itemId))
                val overrides = Overrides.empty()
                val image = AvatarRenderer.build(model, selection, gender, keys, null, overrides)
                val update = AvatarUpdate(image, profile.gender ?: Gender.Boy, false)
                downstream.emit(update)
            }
        }
    }
}
