package unnamed

import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.State as ReadableValue

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.res.Resources
import kotlinx.coroutines.flow.FlowCollector

/*
 * SuspendTaskRunner kinds 1, 2 and 3, set aside: this file stays out of the build.
 * SuspendTaskRunner is R8's merge of small flow collectors; nothing in the app creates these
 * kinds (its creators, SuspendFlowSink and FlowUtils, make kinds 4, 8 and 9; its own constructors
 * 5 and 6), and each needs missing classes whose content nothing shows: kind 1 ToggleContext,
 * kind 2 ProfileHolder (with profile.setXavatar), kind 3 ElementItem, ItemListController,
 * ListHost and MediaItem (the change room's list). The lines are SuspendTaskRunner's own,
 * unchanged.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun SuspendTaskRunner.emitSetAside(value: Any?) {
        when (type) {
            1 -> {
                val enabled = value as Boolean
                val condition = arg1 as ToggleContext

                (arg0 as MutableStateFlow<Any?>).value = if (enabled) {
                    ((arg2 as ValueState<*>).value as (Any?, Any?) -> Any?)(
                        condition.source.key(),
                        (condition.current as ReadableValue<*>).value,
                    ) as Boolean
                } else {
                    // When disabled, the stored predicate is not evaluated and the holder is
                    // forced to false.
                    false
                }
            }
            2 -> {
                (arg0 as ProfileHolder).profile.setXavatar(
                    ComposeTextHelper.buildSegmentsForUuid(
                        arg1 as ItemData,
                        value as NamedRegistryEntry,
                        arg2 as Gender,
                        Uuid.NIL,
                    )
                )
            }
            3 -> {
                val element = value as ElementItem?
                val controller = arg1 as ItemListController
                // A null element, or one matching the current selection, falls through to clearing
                // the selection below.
                if (element != null && !element.isSameAs((arg0 as SelectionState).selection.item.id)) {
                    val entry: ListEntry? = controller.state.entries.firstOrNull {
                        it.media.content.ref.key == element.key()
                    }
                    if (entry != null) {
                        val media: MediaItem = entry.media
                        if (controller.selection().contains(media.content.ref.key)) {
                            val index: Int = controller.indexOf(media.content.ref.key)
                            // An index of -1 means the key was not found, so no scroll happens.
                            if (index != -1) {
                                (arg2 as ListHost).list.scrollTo(index)
                            }
                        }
                    }
                    // Returning here skips the clear below, so the selection is kept whenever the
                    // element differs from the current one.
                    return
                }
                controller.selection().clear()
            }
            else -> throw IllegalStateException("SuspendTaskRunner kind $type")
        }
}
