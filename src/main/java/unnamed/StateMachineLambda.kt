package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry as ScreenEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Any
import kotlin.Any as SourceTag
import kotlin.Pair as OptionalHolder
import kotlin.Pair as ValuePair
import kotlin.io.encoding.Base64.Default as Base64Codec
import unnamed.CallerIdentity as Account2
import unnamed.LoadingResult as SuccessResult
import unnamed.Resource as ResultHolder2
import unnamed.Success as PayloadSuccess

/**
 * Collector that transforms each received value according to [caseIndex]
 * and passes the result on to [downstream].
 */
@OptIn(ExperimentalUuidApi::class)
public class StateMachineLambda(public val downstream: FlowCollector<Any?>, public val caseIndex: Int) : SuspendFunction {

    /**
     * The tag is accepted but never stored; only downstream and caseIndex determine behaviour.
     */
    public constructor(downstream: FlowCollector<Any?>, tag: SourceTag, caseIndex: Int) : this(downstream, caseIndex)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            1 -> { val range = value as Range; val pair = OptionalHolder(range.start, range.end); downstream.emit(pair)
            }
            // Emits true once the list holds six or more elements, for example five gives false
            // and six gives true.
            2 -> { val list = value as List<*>; downstream.emit(list.size >= 6)
            }
            3 -> { val empty = (value as List<*>).isEmpty(); downstream.emit(empty)
            }
            // A missing or failed result becomes the shared empty list, so downstream never
            // receives null here.
            4 -> { var list = (value as ResultHolder2).valueOrNull() as ItemList<Any?>?; if (list == null) list = ItemLists.empty; downstream.emit(list)
            }
            5 -> { downstream.emit((value as State) is TargetState)
            }
            6 -> {
                // A null account, missing binary or missing bytes emits nothing rather than null,
                // so downstream sees only encoded values.
                val encoded = (value as Account2?)?.profile?.xavatar?.let { Base64Codec.encode(it) }; if (encoded != null) downstream.emit(encoded)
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
            // Negative and zero counts both yield false.
            8 -> { val count = (value as Number).toInt(); downstream.emit(count > 0)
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
            11 -> {
                val wrapped = FailureSource(PayloadSuccess(value))
                downstream.emit(wrapped)
            }
            12 -> { val snapshot = ImmutableLists.toImmutableList(value as List<*>); downstream.emit(snapshot)
            }
            13 -> {
                val list = value as List<*>; downstream.emit(ListAccess.pick(list))
            }
            14 -> {
                val snapshot = ImmutableLists.toImmutableList(value as List<*>); downstream.emit(snapshot)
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
            // Zero is filtered out; any other value is forwarded as the original object, not as
            // the converted Long.
            18 -> { val number = (value as Number).toLong(); if (number != 0L) downstream.emit(value)
            }
            // Only true passes through; false values are dropped instead of being emitted.
            19 -> { val flag = value as Boolean; if (flag) downstream.emit(value)
            }
            20 -> {
                // A status code of 0 or -1 counts as a match; an empty list yields false.
                val matched = (value as List<StatusItem>).any { it.code.let { code -> code == 0 || code == -1 } }
                downstream.emit(matched)
            }
            21 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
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
            23 -> {
                val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            24 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            25 -> {
                val collection = value as List<*>
                val items = ItemList<Any?>(collection.size)
                // The list starts empty, so the required capacity equals the source size; the
                // check only grows storage when the initial allocation is smaller.
                val required = collection.size + items.size
                val content = items.content
                if (content.size < required) items.resizeStorage(required, content)
                for (element in collection) items.add(element)
                downstream.emit(items)
            }
            26 -> {
                val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            27 -> {
                val collection = value as List<*>
                val items = ItemList<Any?>(collection.size)
                val required = collection.size + items.size
                val content = items.content
                if (content.size < required) items.resizeStorage(required, content)
                for (element in collection) items.add(element)
                downstream.emit(items)
            }
            28 -> {
                // Unlike case 15, a null account or null resolution is forwarded as null.
                val resolved = (value as Account2?)?.data?.resolve(); downstream.emit(resolved)
            }
            else -> {
                // The first entry whose arguments bundle decodes to a UUID wins; if none does,
                // null is emitted.
                val uuid = (value as List<ScreenEntry>).firstNotNullOfOrNull { entry ->
                    val bundle: Bundle? = entry.arguments
                    if (bundle != null) WorkScheduler.getBundleValue(bundle, UuidKeys.key) as Uuid? else null
                }
                downstream.emit(uuid)
            }
        }
    }
}
