/*
 * Converts values from an upstream flow and passes a result to a wrapped collector. The integer
 * given at construction picks one conversion. Most cases cast their input to the type they expect,
 * so a value of another type fails with ClassCastException. The cases test or filter call states,
 * build KeyedBlob lists, unwrap or rebuild Resource values, copy lists, and turn WorkManager
 * WorkInfoPojo rows into WorkInfo objects. An index with no matching case makes every emit throw
 * IllegalStateException.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID
import unnamed.LoadingResult as SuccessResult
import unnamed.Success as PayloadSuccess
import unnamed.WardrobeHistoryItem as FavoriteEntry

/**
 * caseIndex is fixed for the instance, so a router always applies the same conversion. The values
 * handled are 0, 1, 3, 4, 5, 6, 8, 9 and 10.
 */
class SuspendCaseRouter(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    // Always routes to the list-mapping case.
    constructor(delegate: FlowCollector<Any?>, listMapper: ListMapper) : this(delegate, 8)

    override suspend fun emit(it: Any?) {
        when (caseIndex) {
            // Emits a Boolean that is true when the value is not a TelecomCallState, null
            // included: null gives true and a TelecomCallState gives false.
            0 -> delegate.emit((it as CallState?) !is TelecomCallState) // case 0
            // Acts as a filter: null and values of any other type are dropped without emitting
            // anything.
            1 -> if (it is TelecomCallState) { // case 1
                delegate.emit(it)
            }
            3 -> {
                // A null or absent payload becomes an empty list, so an empty KeyedBlob list is
                // still emitted.
                val items = (it as Resource).valueOrNull() as List<WardrobeEntry>? ?: emptyList()
                val uniqueOutfits = MutableObjectList<KeyedBlob>(items.size)
                uniqueOutfits.ensureCapacity(uniqueOutfits.size + items.size)
                for (item in items) {
                    // Entries whose xavatar is null are skipped, so three entries with one null
                    // xavatar emit two KeyedBlobs, each flagged false.
                    val keyedBlob = item.xavatar?.let { outfit ->
                        KeyedBlob(item.id, false, outfit, item.checksumV1)
                    }
                    if (keyedBlob != null) {
                        uniqueOutfits.add(keyedBlob)
                    }
                }
                delegate.emit(uniqueOutfits)
            }
            4 -> {
                val outfits = it as List<FavoriteEntry>
                val favoriteOutfits = MutableObjectList<KeyedBlob>(outfits.size)
                favoriteOutfits.ensureCapacity(favoriteOutfits.size + outfits.size)
                for (chunkedOutfit in outfits) {
                    // Every entry is kept and flagged true, so the output size equals the input
                    // size.
                    favoriteOutfits.add(KeyedBlob(chunkedOutfit.id, true, chunkedOutfit.xavatar, chunkedOutfit.checksumV1))
                }
                delegate.emit(favoriteOutfits)
            }
            5 -> {
                // A null result is swallowed, so downstream only receives non-null payloads.
                val favoriteList = (it as Resource).valueOrNull()
                if (favoriteList != null) {
                    delegate.emit(favoriteList)
                }
            }
            6 -> {
                val entries = it as List<*>
                delegate.emit(ImmutableLists.toImmutableList(entries))
            }
            8 -> {
                val source = it as Resource
                // Rebuilds the same variant with its list payload passed through ListMapper.map.
                // The loading flag, error and body carry over unchanged, and a null data or items
                // list stays null.
                val newSource = when (source) {
                    is SuccessResult -> SuccessResult(source.data?.let { data -> ListMapper.map(data as List<*>) }, source.isLoading)
                    is FailureSource -> when (val error = source.outcome) {
                        is PayloadSuccess -> FailureSource(PayloadSuccess(ListMapper.map(error.data as List<*>)))
                        is IndexErrorSource -> FailureSource(
                            IndexErrorSource(error.error, error.body, error.items?.let { items -> ListMapper.map(items as List<*>) })
                        )
                    }
                }
                delegate.emit(newSource)
            }
            9 -> {
                val items = it as List<*>
                val uniqueItems = ItemList<Any?>(items.size)
                uniqueItems.ensureCapacity(uniqueItems.size + items.size)
                for (item in items) {
                    uniqueItems.add(item)
                }
                delegate.emit(ListWrapper(uniqueItems))
            }
            10 -> {
                val workRecords = it as List<WorkSpec.WorkInfoPojo>
                delegate.emit(
                    workRecords.map { workRecord: WorkSpec.WorkInfoPojo ->
                        val progress = if (workRecord.progress.isNotEmpty()) workRecord.progress[0] else Data.EMPTY
                        // A zero interval marks one-time work, which gets no PeriodicityInfo.
                        val isPeriodic = workRecord.intervalDuration != 0L
                        val periodicityInfo = if (isPeriodic) {
                            WorkInfo.PeriodicityInfo(workRecord.intervalDuration, workRecord.flexDuration)
                        } else {
                            null
                        }
                        val nextScheduleTimeMillis = if (workRecord.state == WorkInfo.State.ENQUEUED) {
                            // Inside this branch the state is always ENQUEUED, so the first
                            // argument reduces to runAttemptCount > 0, which is true once the work
                            // has been attempted at least once.
                            WorkSpec.calculateNextRunTime(
                                workRecord.state == WorkInfo.State.ENQUEUED && workRecord.runAttemptCount > 0,
                                workRecord.runAttemptCount,
                                workRecord.backoffPolicy,
                                workRecord.backoffDelayDuration,
                                workRecord.lastEnqueueTime,
                                workRecord.periodCount,
                                isPeriodic,
                                workRecord.initialDelay,
                                workRecord.flexDuration,
                                workRecord.intervalDuration,
                                workRecord.nextScheduleTimeOverride
                            )
                        } else {
                            // Work in any state other than ENQUEUED reports Long.MAX_VALUE as its
                            // next schedule time.
                            Long.MAX_VALUE
                        }
                        // UUID.fromString throws IllegalArgumentException when the stored id is
                        // not a valid UUID string. The tags are copied into a new HashSet.
                        WorkInfo(
                            UUID.fromString(workRecord.id),
                            workRecord.state,
                            HashSet(workRecord.tags),
                            workRecord.output,
                            progress,
                            workRecord.runAttemptCount,
                            workRecord.generation,
                            workRecord.constraints,
                            workRecord.initialDelay,
                            periodicityInfo,
                            nextScheduleTimeMillis,
                            workRecord.stopReason
                        )
                    })
            }
            else -> throw IllegalStateException("SuspendCaseRouter kind $caseIndex")
        }
    }
}
