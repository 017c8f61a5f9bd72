// SuspendingDispatch's set-aside kinds: 0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 23 and 25.
// Kind 24 is back in SuspendingDispatch with CollectionFragment: the picked phone contacts of
// the suggestions the shared model holds (its branch below is the lost form).
// This file stays out of the build.
//
// Nothing creates these kinds but 24, whose only creator is a screen not in the build:
// SuspendingDispatch is built only with kinds 8 (VoipHost), 20 (DocumentSyncSession) and 24
// (CollectionFragment). Each needs more than small mends:
//  3, 4, 5 ListingSource, EntrySource, FilterSource: missing, their content is not shown
//  10, 13 Dispatcher2 (a holder of a flow): missing, not shown
//  12 FlowArrayFactory: missing; the call is not in the form of any combine overload
//  15-19, 22, 23, 25 StateDispatcher (a collector with its own kinds) has only kind 19 (kind 20's);
//     the bodies of its kinds these need are not shown; 16, 18, 19 also need ResultSource, StatusSource, SelectionSource
//  21 StepRouter(collector, PrivateChatFetcher): that constructor is in StepRouterSetAside.kt
//     Kind 21 has a creator: PrivateChatFetcher's init builds MappedFlow(21, chats, this),
//     and MappedFlow there is SuspendingDispatch (import alias). It returns with PrivateChatFetcher: it
//     needs StepRouter's PrivateChatFetcher constructor back in StepRouter (only once PrivateChatFetcher
//     is in the build) and StepRouter step 20, which needs ChatRecordItem, ChatSubscription, OwnFeed and
//     OtherFeed, whose content nothing shows.
//     Step 20 is back in StepRouter (ChatRecordItem = ChatItem, OwnFeed and
//     OtherFeed = CallChatEntry, base ChatSubscription). Kind 21 now waits only on that constructor
//     (kept as comment lines in StepRouterSetAside.kt): StepRouter is in the build and PrivateChatFetcher
//     is not, so both return in the build cycle that takes in PrivateChatFetcher (with ChatRepository2,
//     ChatLookup and SuspendingDispatch).
//     Kind 21 is back in SuspendingDispatch, with StepRouter's PrivateChatFetcher
//     constructor: ComponentFactory2 (in the start's closure) builds PrivateChatFetcher.
//  24 returns with its screen: CollectionFragment (its only creator, not in the build). It needs
//     StateDispatcher kind 23 (its body is not shown), SettingsSource (the payload CollectionFragment
//     passes is its DetailViewModel, missing too) and Dispatcher2 (= ReadonlyValueFlow, the stateIn
//     view whose collect goes to its wrapped flow; its flow is private there).
// Also set aside: kinds 0 and 9. Nothing creates them (the only creators build
// kinds 8, 20, 21 and 24). Each needs more than small mends: 0 needs StateSource, whose StateSnapshot
// is missing (its content is not shown), and StateMachineLambda has no kind 7 and no constructor taking
// a StateSource; 9 needs ValueSource, whose ValueOrigin is missing, and UiStateHandler kind 21 reads its
// second value as an EntryFilter, not a ValueSource.
// Also set aside: kinds 1, 2, 6, 7, 11 and 14 (nothing creates them). Kind 8
// (VoipHost's ringtone row) went back into SuspendingDispatch: VoipHost is live now
// (UiHelpers' contact route builds it), and UiStateHandler kind 19 stands in UiStateHandler.kt.
// All collect through UiStateHandler, built by nothing else, whose kinds need ie8, s0a, qv8, ic9, dxe,
// ResourceLoaded/ResourceFailed, PlaybackState and more that nothing shows (63 errors); 11 also needs
// ContactsFragment, failing.
// The SuspendingDispatch.collect `when` throws for these kinds. The lines below are its branches
// for these kinds as they stood.

package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal suspend fun SuspendingDispatch.collectSetAside(collector: FlowCollector<Any?>) {
		when (kind) {
			// The trailing number selects the wrapper's own case, so it must stay paired with this
			// payload type.
			0 -> (target as Flow<*>).collect(StateMachineLambda(collector, payload as StateSource, 7))
			9 -> (target as Flow<*>).collect(UiStateHandler(21, collector, payload as ValueSource))
			1 -> (target as Flow<*>).collect(UiStateHandler(5, collector, payload as BotKind))
			2 -> (target as Flow<*>).collect(UiStateHandler(6, collector, payload as ApiErrorResult))
			6 -> (target as Flow<*>).collect(UiStateHandler(15, collector, payload as ChildItem))
			7 -> (target as Flow<*>).collect(UiStateHandler(16, collector, payload as MemberWithExtra))
			11 -> (target as Flow<*>).collect(UiStateHandler(24, collector, payload as ContactsFragment))
			// This collection never completes normally.
			14 -> (target as MutableStateFlow<*>).collect(UiStateHandler(27, collector, payload as Uuid))
			3 -> (target as Flow<*>).collect(UiStateHandler(11, collector, payload as ListingSource))
			4 -> (target as Flow<*>).collect(UiStateHandler(14, collector, payload as EntrySource))
			5 -> (target as Flow<*>).collect(StateMachineLambda(collector, payload as FilterSource, 22))
			10 -> (target as Dispatcher2).flow.collect(UiStateHandler(22, collector, payload as PermissionChecker))
			// The same target array is passed twice, to the array factory and as the flows to
			// combine.
			12 -> combine(collector, FlowArrayFactory(target as Array<out Flow<*>>), CoroutineTaskLambda(null, payload as CopyingContinuation), target as Array<out Flow<*>>)
			13 -> (target as Dispatcher2).flow.collect(UiStateHandler(26, collector, payload as PeerConnectionHolder))
			15 -> (target as Flow<*>).collect(StateDispatcher(5, collector, payload as BackgroundTaskCoroutine))
			16 -> (target as Flow<*>).collect(StateDispatcher(9, collector, payload as ResultSource))
			17 -> (target as SuspendingInvoker).collect(StateDispatcher(10, collector, payload as SuspendFunction2))
			18 -> (target as Flow<*>).collect(StateDispatcher(16, collector, payload as StatusSource))
			19 -> (target as Flow<*>).collect(StateDispatcher(17, collector, payload as SelectionSource))
			22 -> (target as SuspendDispatcher).collect(StateDispatcher(20, collector, payload as StringBuilder))
			// The Uuid array is cast without an element check, so a wrongly typed array is only
			// caught when read.
			23 -> (target as Flow<*>).collect(StateDispatcher(22, collector, payload as Array<out Uuid>))
			25 -> (target as Flow<*>).collect(StateDispatcher(28, collector, payload as CallConfig))
			// Kinds 10, 13 and 24 collect the flow held by a Dispatcher2, not the target itself.
			24 -> (target as Dispatcher2).flow.collect(StateDispatcher(23, collector, payload as SettingsSource))
			else -> throw IllegalStateException("SuspendingDispatch kind $kind")
		}
}
