/*
 * Performs one small suspend action, chosen by a variant code, on a target stored as Any, casting
 * the target to the type that code expects. Two constructors fix the variant (5 for a timeline
 * tree, 2 for a call connection) and a third takes it directly. A target of the wrong type fails
 * with a ClassCastException at the cast. Variants 4 and 5 return a lookup result, while every
 * other path returns Unit.
 */
package unnamed

import com.garvivel.messenger.voip.telecom.legacy.CallControlOngoingCallService
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class CallActionCoroutine : suspend (CoroutineScope) -> Any? {

    val variant: Int
    val position: Int
    val target: Any

    constructor(tree: TimelineTree, position: Int) {
        variant = 5
        target = tree
        this.position = position
    }

    constructor(position: Int, connection: CallConnection) {
        variant = 2
        this.position = position
        target = connection
    }

    constructor(target: Any, position: Int, variant: Int) {
        this.variant = variant
        this.target = target
        this.position = position
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val value = target

        when (variant) {
            0 -> {
                val service = value as CallControlOngoingCallService
                service.applyCallState(position)
            }
            1 -> {
                val component = value as ScrollComponent
                component.channels.actions.send(position)
            }
            2 -> {
                val connection = value as CallConnection
                try {
                    // position is the external video state; the converted internal value goes to
                    // the connection, its session and its listener before the raw position is
                    // applied with setVideoState, and any exception in these steps goes to
                    // connection.fail instead of propagating.
                    val state = VideoStates.toInternal(position)
                    connection.currentVideoState = state
                    connection.session.videoState.update(state)
                    connection.videoStateListener(state)
                    connection.refreshState()
                    connection.setVideoState(position)
                } catch (e: Exception) {
                    connection.fail(e)
                }
            }
            3 -> {
                val component = value as ActionScheduler
                // Selection is skipped while busy or when position is already selected, so a
                // repeated call does not reselect.
                if (!component.busy.isSet() && component.selectedIndex.value() != position) {
                    ActionScheduler.select(component, position)
                }
            }
            4 -> {
                val component = value as TimelineEntry
                val items = component.fetchChildren()
                // An out-of-range position yields null instead of an index exception; for example,
                // position 3 with 3 children returns null.
                return if (position < items.size) {
                    (items[position] as TimelineNode).fetchValue()
                } else {
                    null
                }
            }
            5 -> {
                val component = value as TimelineTree
                val node = component.nodes().group(position)
                return (node as BaseTimelineNode).fetchChildren()
            }
            else -> {
                val component = value as StateStats
                val listState = component.listState
                // Scrolls by the distance from the first visible index: position 10 with first
                // visible 4 scrolls by 6, and position 2 scrolls by -2.
                CoroutineHelpers.scrollBy(listState, position - listState.firstVisibleIndex(), component.animation)
            }
        }
        return Unit
    }
}
