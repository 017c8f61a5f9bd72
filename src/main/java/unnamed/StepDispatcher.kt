/*
 * Adapts one upstream flow's values for a downstream collector, with stepIndex picking a fixed
 * transformation. Each emit casts the incoming value to the type its step expects, derives a
 * result, and forwards it to delegate. Most steps emit exactly once per value; steps 26 and 28 may
 * drop values, and several steps throw instead. Steps read no shared state, so one instance can
 * serve every value of its stream.
 */
package unnamed

import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListWrapper as Wrapper
import androidx.lifecycle.Lifecycle

/** The Success result that FailureSource wraps (case 6), as the sibling collectors name it. */
private typealias PayloadSuccess = unnamed.Success

/**
 * Whether the signed-in account is a parent's, the one that signs in with credentials of its own
 * (the Account2 join: isAuthenticated -> isParent).
 */
private val CallerIdentity.authenticated: Boolean
    get() = isParent

/**
 * Both fields are fixed at construction, so an instance applies the same step to every value; a
 * value of the wrong type fails its cast with a ClassCastException.
 */
class StepDispatcher(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val stepIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stepIndex) {
            0 -> {
                // Builds a new list holding only the Item elements, in their original order; other
                // elements are dropped, and an empty wrapper yields an empty list.
                val v = (value as Wrapper).items
                val filtered = ArrayList<Any?>()

                for (element in v)
                    if (element is Item) filtered.add(element)

                delegate.emit(filtered)
            }
            1 -> {
                // A null status compares unequal to Available, so null emits false.
                delegate.emit(value as NetworkStatus? == NetworkStatus.Available)
            }
            2 -> {
                // Relies on Lifecycle.State ordering, so both STARTED and RESUMED emit true and
                // every earlier state emits false.
                delegate.emit((value as Lifecycle.State) >= Lifecycle.State.STARTED)
            }
            3 -> {
                val o = value as ConnectionStatus?
                val p = if (o == ConnectedState) {
                    NetworkStatus.Available
                } else when (o) {
                    is ErrorStatus -> {
                        // only the second reason means maintenance, the others count as no connection
                        when (o.reason.ordinal) {
                            0, 2 -> NetworkStatus.NoConnection
                            1 -> NetworkStatus.InMaintenance
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    // Idle and loading count as having no connection. A null status matches none
                    // of these branches and reaches the throwing else.
                    IdleStatus, LoadingStatus -> {
                        NetworkStatus.NoConnection
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }

                delegate.emit(p)
            }
            4 -> {
                // Null emits false here, whereas step 3 throws on null.
                delegate.emit(value as ConnectionStatus? == ConnectedState)
            }
            5 -> {
                // Emits null when the identity itself is null.
                delegate.emit((value as CallerIdentity?)?.id)
            }
            6 -> {
                delegate.emit(FailureSource(PayloadSuccess(value)))
            }
            7 -> {
                delegate.emit((value as Catalog).date)
            }
            9 -> {
                val values = value as Map<*, *>
                // Counts map values whose enabled flag is true; keys are ignored and an empty map
                // emits 0.
                val enabled = values.values.count { (it as EnabledHolder).enabled }
                delegate.emit(enabled)
            }
            10 -> {
                val items = value as List<Any?>
                val list = ItemList<Any?>(items.size)
                // required is the size the list reaches after every item is appended; for 3 items
                // and an empty list it is 3. Storage only grows when content is shorter.
                val required = items.size + list.size
                if (list.content.size < required) {
                    list.resizeStorage(required, list.content)
                }
                for (item in items) list.add(item)
                delegate.emit(list)
            }
            11 -> {
                val items = value as List<Any?>
                val list = ItemList<Any?>(items.size)
                val required = items.size + list.size
                if (list.content.size < required) {
                    list.resizeStorage(required, list.content)
                }
                for (item in items) list.add(item)
                delegate.emit(list)
            }
            12 -> {
                val value2 = value as QuizDescription?
                val out = value2?.takeIf { !it.isClosed() }
                delegate.emit(out)
            }
            13 -> {
                val items = value as List<Any?>
                val list = ItemList<Any?>(items.size)
                val required = items.size + list.size
                if (list.content.size < required) {
                    list.resizeStorage(required, list.content)
                }
                for (item in items) list.add(item)
                delegate.emit(list)
            }
            14 -> {
                val items = value as List<Any?>
                val list = ItemList<Any?>(items.size)
                val required = items.size + list.size
                if (list.content.size < required) {
                    list.resizeStorage(required, list.content)
                }
                for (item in items) list.add(item)
                delegate.emit(list)
            }
            16 -> {
                // Steps 16, 23 and 27 share this test: only a positive count emits true, so 0 and
                // negatives emit false.
                delegate.emit((value as Number).toInt() > 0)
            }
            17 -> {
                // A null identity emits false, not null.
                delegate.emit((value as CallerIdentity?)?.authenticated == true)
            }
            19 -> {
                val state = value as ExpandedState?
                delegate.emit(if (state != null) ExpandedState(state.source, state.gender, false) else null)
            }
            20 -> {
                delegate.emit((value as EnabledHolder).enabled)
            }
            21 -> {
                val values = value as List<Any?>

                // Both partitions test the same status ordinals: left keeps 2 and 3, right keeps 1
                // and 5, so an item with any other ordinal lands in neither. Empty input skips the
                // loops and gives two empty lists.
                val left = if (values.isEmpty()) {
                    emptyItemList<Any?>()
                } else {
                    val list = ItemList<Any?>()
                    for (value2 in values) {
                        val value3 = (value2 as StatusHolder).status.ordinal
                        if (value3 == 2 || value3 == 3) {
                            list.add(value2)
                        }
                    }
                    list
                }

                val right = if (values.isEmpty()) {
                    emptyItemList<Any?>()
                } else {
                    val list = ItemList<Any?>()
                    for (value2 in values) {
                        val value3 = (value2 as StatusHolder).status.ordinal
                        if (value3 == 1 || value3 == 5) {
                            list.add(value2)
                        }
                    }
                    list
                }

                delegate.emit(PartitionedPair(left, right))
            }
            22 -> {
                delegate.emit(value as ItemList<Any?>?)
            }
            23 -> {
                delegate.emit((value as Number).toInt() > 0)
            }
            24 -> {
                val ys = value as List<Any?>
                val list = ItemList<Any?>()
                list.addAll(ys)

                val listSorted = list.asList()
                // Sorting is skipped for zero or one element, since such a list is already
                // ordered.
                if (listSorted.size > 1) {
                    java.util.Collections.sort(listSorted, SortOrders(5) as Comparator<Any?>)
                }
                delegate.emit(list)
            }
            25 -> {
                val value2 = value
                when {
                    // Unwraps a DataStore state in this order: a read exception is rethrown, data
                    // is emitted, and an uninitialized or final state raises an error.
                    DataStoreStates.isReadException(value2) -> {
                        throw DataStoreStates.readException(value2)
                    }
                    DataStoreStates.isData(value2) -> {
                        // Returning here ends emit after the single forward.
                        return delegate.emit(DataStoreStates.dataValue(value2))
                    }
                    DataStoreStates.isUnInitializedOrFinal(value2) -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            26 -> {
                // Null values are dropped, so downstream sees only non-null values.
                if (value != null)
                    delegate.emit(value)
            }
            27 -> {
                delegate.emit((value as Number).toInt() > 0)
            }
            28 -> {
                val value2 = value as Argument
                val value3 = value2.first as app.messenger.core.Settings.SetupState
                val payload = ((value2.second as Number).toLong())

                // Forwards the whole Argument pair, not just its parts, and only when setup is
                // done and the count is above zero.
                if (value3 == app.messenger.core.Settings.SetupState.SetupDone && payload > 0L)
                    delegate.emit(value)
            }
            // These indices have no transformation and fail on every value.
            8, 15, 18 -> throw IllegalStateException("StepDispatcher kind $stepIndex")
            else -> {
                // Handles every other index, including negatives and values above 28, by reading
                // the pair's second element as epoch milliseconds in the system time zone.
                var offsetTime = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(((value as Argument).second as Number).toLong()),
                    ZoneId.systemDefault()
                )

                // from 04:00 on, the next 06:00 is on the following day
                if (offsetTime.hour >= 4)
                    // For example, 03:00 stays on the same day and resolves to 06:00 that morning,
                    // while 05:00 and 23:00 both resolve to 06:00 the next day.
                    offsetTime = offsetTime.plusDays(1)

                // Converting through epoch seconds yields whole seconds times 1000, so the result
                // is 06:00:00.000 in milliseconds.
                val ts =
                    offsetTime.with(LocalTime.of(6, 0)).toEpochSecond() * 1000L

                delegate.emit(ts)
            }
        }
    }
}
