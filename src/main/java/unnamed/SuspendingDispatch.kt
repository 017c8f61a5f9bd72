package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Flow whose collection depends on [kind]: each case collects [target] through
 * a collector that forwards to the downstream collector together with [payload].
 */
class SuspendingDispatch(val kind: Int, val target: Any, val payload: Any) : Flow<Any?> {

	override suspend fun collect(collector: FlowCollector<Any?>) {

		// Each kind fixes both the runtime type of target and of payload; a mismatched pair fails
		// with ClassCastException at collection time, not at construction.
		when (kind) {
			// The trailing number selects the wrapper's own case, so it must stay paired with this
			// payload type.
			0 -> (target as Flow<*>).collect(StateMachineLambda(collector, payload as StateSource, 7))
			1 -> (target as Flow<*>).collect(UiStateHandler(5, collector, payload as BotKind))
			2 -> (target as Flow<*>).collect(UiStateHandler(6, collector, payload as ApiErrorResult))
			3 -> (target as Flow<*>).collect(UiStateHandler(11, collector, payload as ListingSource))
			4 -> (target as Flow<*>).collect(UiStateHandler(14, collector, payload as EntrySource))
			5 -> (target as Flow<*>).collect(StateMachineLambda(collector, payload as FilterSource, 22))
			6 -> (target as Flow<*>).collect(UiStateHandler(15, collector, payload as ChildItem))
			7 -> (target as Flow<*>).collect(UiStateHandler(16, collector, payload as MemberWithExtra))
			// Here target is collected directly rather than cast to Flow, so it must be a
			// SuspendFlowMapper.
			8 -> (target as SuspendFlowMapper).collect(UiStateHandler(19, collector, payload as VoipHost))
			9 -> (target as Flow<*>).collect(UiStateHandler(21, collector, payload as ValueSource))
			// Kinds 10, 13 and 24 collect the flow held by a Dispatcher2, not the target itself.
			10 -> (target as Dispatcher2).flow.collect(UiStateHandler(22, collector, payload as PermissionChecker))
			11 -> (target as Flow<*>).collect(UiStateHandler(24, collector, payload as ContactsFragment))
			// The same target array is passed twice, to the array factory and as the flows to
			// combine.
			12 -> combine(collector, FlowArrayFactory(target as Array<out Flow<*>>), CoroutineTaskLambda(null, payload as CopyingContinuation), target as Array<out Flow<*>>)
			13 -> (target as Dispatcher2).flow.collect(UiStateHandler(26, collector, payload as PeerConnectionHolder))
			// This collection never completes normally.
			14 -> (target as MutableStateFlow<*>).collect(UiStateHandler(27, collector, payload as Uuid))
			15 -> (target as Flow<*>).collect(StateDispatcher(5, collector, payload as BackgroundTaskCoroutine))
			16 -> (target as Flow<*>).collect(StateDispatcher(9, collector, payload as ResultSource))
			17 -> (target as SuspendingInvoker).collect(StateDispatcher(10, collector, payload as SuspendFunction2))
			18 -> (target as Flow<*>).collect(StateDispatcher(16, collector, payload as StatusSource))
			19 -> (target as Flow<*>).collect(StateDispatcher(17, collector, payload as SelectionSource))
			20 -> (target as Flow<*>).collect(StateDispatcher(19, collector, payload as ViewState))
			21 -> (target as Flow<*>).collect(StepRouter(collector, payload as PrivateChatFetcher))
			22 -> (target as SuspendDispatcher).collect(StateDispatcher(20, collector, payload as StringBuilder))
			// The Uuid array is cast without an element check, so a wrongly typed array is only
			// caught when read.
			23 -> (target as Flow<*>).collect(StateDispatcher(22, collector, payload as Array<out Uuid>))
			24 -> (target as Dispatcher2).flow.collect(StateDispatcher(23, collector, payload as SettingsSource))
			25 -> (target as Flow<*>).collect(StateDispatcher(28, collector, payload as CallConfig))
			26 -> (target as Flow<*>).collect(SuspendCaseRouter(collector, payload as ListMapper))
			else -> (target as Flow<*>).collect(VoipResourceController(1, collector, payload as ItemList<Any?>))
		}
	}
}
