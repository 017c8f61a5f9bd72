/*
 * Converts each upstream value into another value for the downstream collector, using the
 * conversion picked by the fixed caseIndex. Depending on the index, it unwraps result holders,
 * splits a text range, tests list sizes or numbers, copies lists, Base64-encodes an avatar, or
 * wraps a value. Some branches drop values instead of forwarding them. Each branch casts its
 * input, so a value of the wrong type throws ClassCastException before anything is emitted, and an
 * index with no branch throws IllegalStateException.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.text.TextRange as Range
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
public class StateMachineLambda(public val downstream: FlowCollector<Any?>, public val caseIndex: Int) : FlowCollector<Any?> {

    /**
     * The tag is discarded, so this instance behaves exactly like one built from downstream and
     * caseIndex alone.
     */
    public constructor(downstream: FlowCollector<Any?>, tag: SourceTag, caseIndex: Int) : this(downstream, caseIndex)

    /**
     * Each call emits at most once and suspends until downstream.emit returns.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Forwards whatever valueOrNull returns, so the emitted value may be null.
            0 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            // Emits the range's start and end offsets as a pair.
            1 -> { val range = value as Range; val pair = OptionalHolder(range.start, range.end); downstream.emit(pair)
            }
            // For example, a list of 5 elements emits false and a list of 6 emits true.
            2 -> { val list = value as List<*>; downstream.emit(list.size >= 6)
            }
            3 -> { val empty = (value as List<*>).isEmpty(); downstream.emit(empty)
            }
            // A null from valueOrNull is replaced with ItemLists.empty, so downstream never
            // receives null here.
            4 -> { var list = (value as ResultHolder2).valueOrNull() as ItemList<Any?>?; if (list == null) list = ItemLists.empty; downstream.emit(list)
            }
            6 -> {
                // Nothing is emitted when the account, its profile or its xavatar is null.
                val encoded = (value as Account2?)?.profile?.xavatar?.let { Base64Codec.encode(it) }; if (encoded != null) downstream.emit(encoded)
            }
            // toInt truncates, so a value of 0.9 becomes 0 and emits false.
            8 -> { val count = (value as Number).toInt(); downstream.emit(count > 0)
            }
            11 -> {
                val wrapped = FailureSource(PayloadSuccess(value))
                downstream.emit(wrapped)
            }
            12 -> { val snapshot = ImmutableLists.toImmutableList(value as List<*>); downstream.emit(snapshot)
            }
            14 -> {
                val snapshot = ImmutableLists.toImmutableList(value as List<*>); downstream.emit(snapshot)
            }
            // The original value is forwarded, not the Long. For example, 0.5 truncates to 0 and
            // is dropped.
            18 -> { val number = (value as Number).toLong(); if (number != 0L) downstream.emit(value)
            }
            // False values are dropped, so only true ever reaches downstream.
            19 -> { val flag = value as Boolean; if (flag) downstream.emit(value)
            }
            21 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            23 -> {
                val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            24 -> { val result = (value as ResultHolder2).valueOrNull(); downstream.emit(result)
            }
            25 -> {
                val collection = value as List<*>
                val items = ItemList<Any?>(collection.size)
                val required = collection.size + items.size
                val content = items.content
                // Resizes storage once if it cannot hold the current size plus every incoming
                // element. The elements are then appended in list order.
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
            else -> throw IllegalStateException("StateMachineLambda kind $caseIndex")
        }
    }
}
