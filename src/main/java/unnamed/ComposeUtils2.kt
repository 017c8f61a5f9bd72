package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garvivel.messenger.bots.builtin.TipsUpdater
import kotlinx.coroutines.withContext

const val ZERO: Int = 0

@JvmField
val defaultStateHolder = StateHolder(0)

/**
 * Calls [onChange] with the previous and the current result of [value] after
 * each composition in which that result changed. The first composition
 * reports the current value as both.
 */
@Composable
fun <T> ObserveChanges(
  value: () -> T,
  onChange: (T, T) -> Unit
) {
  val current = value()
  val tracker = remember { ChangeTracker(current) }
  if (!tracker.initialized) {
    tracker.initialized = true
    // On the first composition the current value is reported as both previous and current.
    val effect = remember(current, onChange, current) { { onChange(current, current) } }
    SideEffect(effect)
  } else {
    val previous = tracker.value
    // Checks identity first and then equality, so an equal but new instance does not count as a
    // change.
    if (previous !== current && previous != current) {
      tracker.value = current
      val effect = remember(previous, onChange, current) { { onChange(previous, current) } }
      SideEffect(effect)
    }
  }
}


fun Context.scheduleTipsRefresh() {
  val request = OneTimeWorkRequest.Builder(TipsUpdater::class.java)
    .addTag("com.garvivel.messenger")
    .setConstraints(
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    )
    .setInputData(workDataOf("force" to true))
    .build()

  WorkManager.getInstance(this).enqueueUniqueWork(
    "tips.refresh",
    ExistingWorkPolicy.APPEND_OR_REPLACE,
    request
  )
}


suspend fun AbsRoomChatsDao.runInContext(operation: DaoOperation): Any? {
  val context = acquireContext(false)
  return withContext(context + daoContextElement) {
    operation.run(this@runInContext)
  }.also { databaseHandle.release() }
}


/**
 * Stores [value] clamped to 0..1 in [out] at [slot]. Values too far outside
 * that range are stored as NaN; returns 1 if a number was stored, else 0.
 */
fun clampAndStore(value: Float, slot: Int, out: FloatArray): Int {
  var v = value
  if (v < 0f) v = 0f
  if (v > 1f) v = 1f
  // Only rounding-sized overshoot is clamped: 1.0000005 stores 1, while -0.5 or 1.2 store NaN and
  // the function returns 0.
  if (Math.abs(v - value) > 1.05e-6f) v = Float.NaN
  out[slot] = v
  return if (v.isNaN()) 0 else 1
}
