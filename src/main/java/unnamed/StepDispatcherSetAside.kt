// StepDispatcher's set-aside kinds: 8, 15 and 18. This file stays out of the build.
//
// Nothing creates these kinds: StepDispatcher is built by SuspendDispatcher2 (kind 8 only from its
// index 4, kind 18 only from its index 11, and no file creates those SuspendDispatcher2 indexes)
// and by BranchingFlow (kinds 13 and 22); nothing names kind 15. Each needs more than
// small mends:
//  8  Outcome / Success / Failure / Pending / Empty / Loaded / Errored: missing, nothing shows them
//  15 AttachmentItem.count(): missing
//  18 ItemHolder.result().isSuccess(): missing (ItemHolder.java is another class, a child row)
// The lines below are StepDispatcher.emit's branches for these kinds as the first commit has them.

package unnamed

internal suspend fun StepDispatcher.emitSetAside(value: Any?) {
        when (stepIndex) {
            8 -> {
                val value2 = value as Outcome?

                val out = if (value2 is Success) {
                    Loaded(value2.data)
                } else when (value2) {
                    is Failure -> {
                        Errored(value2.error)
                    }
                    is Pending -> {
                        // Pending is emitted as Loaded with its data, so a pending outcome looks
                        // the same as a finished one.
                        Loaded(value2.data)
                    }
                    else -> {
                        // A null outcome and Empty both emit null, so downstream cannot tell them
                        // apart. Any other unmatched subtype throws.
                        if (value2 == null || value2 == Empty)
                            null
                        else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                delegate.emit(out)
            }
            15 -> {
                val filtered = (value as List<Any?>).filter {
                    val v = (it as AttachmentItem).count()
                    // Only items whose count is exactly 0 are dropped. A null count keeps the
                    // item.
                    v == null || v != 0L
                }
                delegate.emit(filtered)
            }
            18 -> {
                val rows = value as List<Any?>
                val rowCount = rows.size
                var erroredCount = 0
                if (rows.isNotEmpty()) {
                    for (i in rows) {
                        // Rows whose result succeeded are skipped. The emitted pair is (total
                        // rows, failed rows), for example 5 rows with 2 failures emits (5, 2).
                        if ((i as ItemHolder).result().isSuccess()) continue
                        erroredCount++
                    }
                }
                delegate.emit(Argument(rowCount, erroredCount))
            }
        }
}
