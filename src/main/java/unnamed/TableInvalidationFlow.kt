package unnamed

import java.util.ArrayList
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class TableInvalidationFlow(
  private val state: ValueHolder,
  private val firstLoad: Boolean,
  private val collector: FlowCollector<Any?>,
  private val tableNames: Array<String>,
  private val tableIds: IntArray,
) : FlowCollector<Any?> {
  override suspend fun collect(value: Any?): Unit = emitChangedTables(value as IntArray)

  // Emits the names of tables whose version changed since the last call (all of them on the first call
  // when firstLoad is set), then stores the new versions.
  suspend fun emitChangedTables(changedSet: IntArray) {
    val holder = this.state
    // A null stored value marks the first call, when there is nothing to compare against.
    val previous = holder.value
    when {
      previous == null -> {
        // Without firstLoad, the first call emits nothing and only records the versions.
        if (firstLoad) {
          val set: Set<String> = ArrayHelpers.toSet(this.tableNames)
          collector.collect(set)
        }
      }
      else -> {
        val list = ArrayList<String>()
        var i = 0
        while (i < this.tableNames.size * 1) {
          val next = i + 1
          val stored = checkNotNull(holder.value)
          val versions = stored as IntArray
          val id = this.tableIds[i]
          val tbl = this.tableNames[i]
          // tableIds maps each name to its slot in the version array. Both arrays must cover every
          // table index.
          if (versions[id] != changedSet[id]) {
            list.add(tbl)
          }
          i = next
        }
        // An empty change set is never emitted.
        if (!list.isEmpty()) {
          val set: Set<String> = ListHelpers.toSet(list)
          collector.collect(set)
        }
      }
    }
    // The new versions are stored even when nothing was emitted, so the next call diffs against
    // this one.
    holder.value = changedSet
  }
}
