package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import unnamed.DocumentSyncSession as ViewState

/**
 * Flow whose collection depends on [kind]: each case collects [target] through
 * a collector that forwards to the downstream collector together with [payload].
 */
class SuspendingDispatch(val kind: Int, val target: Any, val payload: Any) : Flow<Any?> {

	override suspend fun collect(collector: FlowCollector<Any?>) {

		// Each kind fixes both the runtime type of target and of payload; a mismatched pair fails
		// with ClassCastException at collection time, not at construction.
		when (kind) {
			// Here target is collected directly rather than cast to Flow, so it must be a
			// SuspendFlowMapper.
			8 -> (target as SuspendFlowMapper).collect(UiStateHandler(19, collector, payload as VoipHost))
			20 -> (target as Flow<*>).collect(StateDispatcher(19, collector, payload as ViewState))
			21 -> (target as Flow<*>).collect(StepRouter(collector, payload as PrivateChatFetcher))
			26 -> (target as Flow<*>).collect(SuspendCaseRouter(collector, payload as ListMapper))
			// The suggestion review screen (CollectionFragment): of the picked suggestions (the
			// shared model's accountLookup), the picked phone contacts.
			24 -> (target as Flow<*>).collect { picked ->
				collector.emit(SuggestionKey.inSection(picked as List<*>, SuggestionKey.SECTION_PHONE_CONTACTS))
			}
			0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 23, 25 -> throw IllegalStateException("SuspendingDispatch kind $kind")
			else -> (target as Flow<*>).collect(VoipResourceController(1, collector, payload as ItemList<Any?>))
		}
	}
}
