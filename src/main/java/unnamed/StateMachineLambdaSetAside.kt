// StateMachineLambda's set-aside kinds: 5, 7, 9, 10, 13, 15, 16, 17, 20, 22, 28 and its last kind
// (the former else branch). This file stays out of the build.
//
// Nothing creates these kinds: StateMachineLambda is built only by SuspendDispatcher2 8 (kind 16),
// SuspendingDispatch 0 and 5 (kinds 7 and 22) and SuspendActionAdapter 0 (kind 10), and no file
// creates those SuspendDispatcher2 / SuspendingDispatch / SuspendActionAdapter kinds; nothing
// names the others at all. Each needs more than small mends:
//  5  State (ambiguous in package unnamed) and TargetState: what state is tested is not shown
//  7  WrappedItem / SourceItem: missing, and the order ListOps.sort needs them to have is not shown
//  9  Entry (info.label): missing
//  10 ModelBinding's binder.scope, EventScope, ScopedFlow, BindingTask, BindingCleanup, PagedModel,
//     BindingCallback: paging's MulticastedPagingData.asPagingData(), whose PagingData constructor,
//     uiReceiver and hintReceiver the library keeps internal
//  13 ListAccess.pick: missing, which element it picks is not shown
//  15, 28 CallerIdentity.data.resolve(): the account has no such member
//  16 CombinedState (seven positional fields): missing
//  17 ChatInfo2.info / entries / isFlagged(): the chat row has none of them
//  20 StatusItem.code: missing
//  22 PairConverter.convert: missing
//  last kind: UuidKeys.key (the bundle key) missing; ScreenEntry = NavBackStackEntry, whose
//     arguments is already a Bundle
// The lines below are StateMachineLambda.emit's branches for these kinds as the first commit has them.

package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry as ScreenEntry
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Pair as ValuePair
import unnamed.CallerIdentity as Account2
import unnamed.LoadingResult as SuccessResult
import unnamed.Resource as ResultHolder2
import unnamed.Success as PayloadSuccess

@OptIn(ExperimentalUuidApi::class)
internal suspend fun StateMachineLambda.emitSetAside(value: Any?) {
        when (caseIndex) {
            5 -> { downstream.emit((value as State) is TargetState)
            }
            7 -> {
                val items = ArrayList<WrappedItem>()
                for (item in value as List<SourceItem>) {
                    items.add(WrappedItem(item))
                }
                // Sorting happens after every item is wrapped, so downstream receives one fully
                // ordered list.
                ListOps.sort(items)
                downstream.emit(items)
            }
            9 -> { downstream.emit((value as Entry).info.label)
            }
            10 -> {
                val binding = value as ModelBinding
                val scope = binding.binder.scope as EventScope
                val started = ScopedFlow(BindingTask(binding, null, 12), scope)
                val combined = CombinedFlow(started, BindingCleanup(binding, null, 2), 0)
                val model = binding.model
                // The paged model reuses the binding's receiver and hints while its data comes
                // from the combined flow.
                downstream.emit(PagedModel(combined, model.receiver, model.hints, BindingCallback(9, binding)))
            }
            13 -> {
                val list = value as List<*>; downstream.emit(ListAccess.pick(list))
            }
            15 -> {
                // A null resolution is dropped here, unlike case 28, which forwards null to
                // downstream.
                val resolved = (value as Account2?)?.data?.resolve(); if (resolved != null) downstream.emit(resolved)
            }
            16 -> {
                val result = value as ResultHolder2
                val empty = ItemLists.empty
                downstream.emit(CombinedState(null, empty, empty, empty, empty, result, false))
            }
            17 -> {
                val chat = value as ChatInfo2
                // A disabled chat is never flagged, whatever its entries report.
                val flagged = if (!chat.info.isEnabled) false else chat.entries.any { it.isFlagged() }
                downstream.emit(flagged)
            }
            20 -> {
                // A status code of 0 or -1 counts as a match; an empty list yields false.
                val matched = (value as List<StatusItem>).any { it.code.let { code -> code == 0 || code == -1 } }
                downstream.emit(matched)
            }
            22 -> {
                // Each ValuePair payload is converted while the result's shape is preserved; a
                // null success value or null error payload stays null.
                val mapped: ResultHolder2 = when (val result = value as ResultHolder2) {
                    is SuccessResult -> SuccessResult(
                        result.data?.let { val pair = it as ValuePair<*, *>; PairConverter.convert(pair.first, pair.second) },
                        result.isLoading
                    )
                    is FailureSource -> when (val source = result.outcome) {
                        is PayloadSuccess -> {
                            val pair = source.data as ValuePair<*, *>
                            FailureSource(PayloadSuccess(PairConverter.convert(pair.first, pair.second)))
                        }
                        is IndexErrorSource -> FailureSource(
                            IndexErrorSource(
                                source.error,
                                source.body,
                                source.items?.let { val pair = it as ValuePair<*, *>; PairConverter.convert(pair.first, pair.second) }
                            )
                        )
                    }
                }
                downstream.emit(mapped)
            }
            28 -> {
                // Unlike case 15, a null account or null resolution is forwarded as null.
                val resolved = (value as Account2?)?.data?.resolve(); downstream.emit(resolved)
            }
            else -> {
                // The first entry whose arguments bundle decodes to a UUID wins; if none does,
                // null is emitted.
                val uuid = (value as List<ScreenEntry>).firstNotNullOfOrNull { entry ->
                    val bundle: Bundle? = entry.arguments.bundle()
                    if (bundle != null) WorkScheduler.getBundleValue(bundle, UuidKeys.key) as Uuid? else null
                }
                downstream.emit(uuid)
            }
        }
}
