/*
 * Top-level helpers with no shared state: a Compose change observer, composables that host a view,
 * a layout and a segmented tab row, a WorkManager enqueuer, a DAO context runner, and small map
 * and number utilities. The Compose helpers lean on remember keys and side effects, so work runs
 * after a composition commits rather than during it. The map helpers cover equality by entry set,
 * string formatting and a sizing estimate for hash capacity.
 */
@file:JvmName("ComposeUtils2")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garvivel.messenger.bots.builtin.TipsUpdater
import java.util.UUID
import kotlin.math.ceil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Unit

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
  // The value is read on every composition, while the remembered tracker keeps the last value
  // reported.
  val current = value()
  val tracker = remember { ChangeTracker(current) }
  if (!tracker.initialized) {
    tracker.initialized = true
    // Keyed remember reuses the same lambda while its inputs are unchanged; SideEffect runs it
    // only after the composition is applied.
    val effect = remember(current, onChange, current) { { onChange(current, current) } }
    SideEffect(effect)
  } else {
    val previous = tracker.value
    // The identity check comes first, then equals, so an equal but distinct instance such as a new
    // string "a" after "a" triggers no call. The tracker is updated during composition, before the
    // effect runs.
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

  // Under the unique name, APPEND_OR_REPLACE queues this request after unfinished work of the same
  // name, or replaces a chain that failed or was cancelled.
  WorkManager.getInstance(this).enqueueUniqueWork(
    "tips.refresh",
    ExistingWorkPolicy.APPEND_OR_REPLACE,
    request
  )
}


suspend fun AbsRoomChatsDao.runInContext(operation: DaoOperation): Any? {
  val context = acquireContext(false)
  try {
    return withContext(context + daoContextElement) {
      operation.run(this@runInContext)
    }
  } finally {
    // Released in finally, so the handle is freed even when the operation throws or is cancelled.
    databaseHandle.release()
  }
}


/**
 * Stores [value] clamped to 0..1 in [out] at [slot]. Values too far outside
 * that range are stored as NaN; returns 1 if a number was stored, else 0.
 */
fun clampAndStore(value: Float, slot: Int, out: FloatArray): Int {
  var v = value
  if (v < 0f) v = 0f
  if (v > 1f) v = 1f
  // Examples: 1.0000005 clamps to 1 with a difference of 5e-7, so 1 is stored and 1 returned; 1.5
  // differs by 0.5, so NaN is stored and 0 returned. A NaN input fails every comparison and is
  // stored as NaN with result 0.
  if (Math.abs(v - value) > 1.05e-6f) v = Float.NaN
  out[slot] = v
  return if (v.isNaN()) 0 else 1
}

@Composable
fun hostComposeView(
    dialog: Function0<Any?>,
    host: HostConfig,
    content: @Composable () -> Unit
) {
    val localView = LocalView.current
    val localDensity = LocalDensity.current
    val localLayoutDirection = LocalLayoutDirection.current
    val parent = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val uuid = rememberSaveable { UUID.randomUUID() }

    // The host view is rebuilt only when the view, density or host flags change. Reading content
    // through rememberUpdatedState lets the latest lambda be used without a rebuild.
    val containerView = remember(localView, localDensity, host.flags, null) {
        HostView(dialog, host, localView, localLayoutDirection, localDensity, uuid).apply {
            layout.setParentCompositionContext(parent)
            layout.contentState.value = { currentContent() }
            layout.started = true
            layout.createComposition()
        }
    }

    // The view is shown on entering composition and dismissed on leaving it, or when a rebuilt
    // view replaces it.
    DisposableEffect(containerView) {
        containerView.show()
        onDispose { containerView.dismiss() }
    }
    // After each applied recomposition, the latest dialog, host and layout direction are pushed
    // into the existing view.
    SideEffect { containerView.update(dialog, host, localLayoutDirection) }
}

@Composable
fun composeContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    val measurePolicy = remember { MeasurePolicies.content }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun tabRow(
    selected: ChildRelation?,
    onSelected: Function1<Any?, Any?>,
    gender: Gender?,
    modifier: Modifier = Modifier
) {
    // Each ChildRelation entry becomes one segment, in declaration order.
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        horizontalArrangement = SpacedArrangement(SegmentDefaults.spacing, RowAlignment()),
        verticalAlignment = Alignments.rowVertical,
        content = {
            val context = LocalContext.current
            for ((i, relation) in ChildRelation.entries.withIndex()) {
                // The outer corners are rounded only on the first and the last item.
                val shapes = if (i == 0) {
                    SegmentShapes(
                        CornerShape(ShapeTokens.noCorner, SegmentCorners.outer, SegmentCorners.outer, ShapeTokens.noCorner),
                        CornerShape(ShapeTokens.noCorner, SegmentCorners.inner, SegmentCorners.inner, ShapeTokens.noCorner),
                        SegmentDefaults.defaultShape
                    )
                } else if (i == ChildRelation.entries.size - 1) {
                    SegmentShapes(
                        CornerShape(SegmentCorners.outer, ShapeTokens.noCorner, ShapeTokens.noCorner, SegmentCorners.outer),
                        CornerShape(SegmentCorners.inner, ShapeTokens.noCorner, ShapeTokens.noCorner, SegmentCorners.inner),
                        SegmentDefaults.defaultShape
                    )
                } else {
                    // Middle segments get a plain rectangle outline, with inner corners on all
                    // four sides. When there is a single entry, the first-item branch applies.
                    SegmentShapes(
                        ShapeTokens.rectangle,
                        CornerShape(SegmentCorners.inner, SegmentCorners.inner, SegmentCorners.inner, SegmentCorners.inner),
                        SegmentDefaults.defaultShape
                    )
                }
                // A segment is selected only when it equals selected, so a null selected leaves
                // every tab unselected.
                PlayIcon(
                    relation == selected,
                    { onSelected(relation) },
                    Modifier.semantics(mergeDescendants = false) { role = Role.Tab },
                    false,
                    shapes,
                    null,
                    null,
                    null
                ) {
                    ComposeContentSourceTab(relation, context, gender)
                }
            }
        }
    )
}

fun BatchFlow.asListenableFuture(): ListenableFutureWrapper {
    val completer = ResultObserver()
    completer.cancellationFuture = ResultSlot()
    val future = ListenableFutureWrapper(completer)
    completer.future = future
    completer.tag = AnchorTypes::class.java
    // Completer and future reference each other before the completion callback is registered. If
    // registration throws, the future fails with that exception instead of the call throwing.
    try {
        this.invokeOnCompletion(MultiBranchCallback(3, completer, this))
        completer.tag = "Deferred.asListenableFuture"
    } catch (th: Exception) {
        future.setException(th)
    }
    return future
}

/**
 * withTimeoutOrNull yields null on timeout, so false means either that the timeout was hit or that
 * the block itself produced null.
 */
suspend infix fun CameraResult.awaitWithin(millis: Long): Boolean =
    withTimeoutOrNull(millis, ActionCoroutine2(this, null, 17)) != null

fun <K, V> mapEquals(`object`: Any?, other: Map<K, V>): Boolean {
    // The identity shortcut comes first; any other Map with equal entry sets is equal, and a
    // non-map never is.
    if (other === `object`) {
        return true
    }
    if (`object` is Map<*, *>) {
        return other.entries == `object`.entries
    }
    return false
}

fun ReadOnlyMap<*, *>.mapToString(): String {
    val size = this.size
    Checks.checkNonNegative(size, "size")
    // Preallocates about 8 chars per entry, capped at 2^30. The result is key=value pairs joined
    // by ", " in iteration order, and an empty map gives "{}".
    val sb = StringBuilder(minOf(size * 8L, 1073741824L).toInt())
    sb.append('{')
    var first = true
    for (entry in this.entries) {
        if (!first) {
            sb.append(", ")
        }
        val key = entry.key
        val value = entry.value
        sb.append(key)
        sb.append('=')
        sb.append(value)
        first = false
    }
    sb.append('}')
    return sb.toString()
}

fun capacityForSize(expectedSize: Int): Int {
    if (expectedSize < 3) {
        Checks.checkNonNegative(expectedSize, "expectedSize")
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        // Sizes a HashMap so it holds expectedSize entries at the default 0.75 load factor without
        // resizing. Example: 3 gives ceil(4.0) = 4 and 10 gives ceil(13.33) = 14; below 3 the size
        // plus one is returned, and from 2^30 up Integer.MAX_VALUE.
        return ceil(expectedSize / 0.75)
            .toInt()
    }
    return Integer.MAX_VALUE
}

/**
 * The receiver must be a CallHandler, or the cast throws ClassCastException.
 */
fun CameraResult.addListener(batch: BatchFlow) {
    (this as CallHandler).invokeOnCompletion(MultiBranchCallback(2, this, batch))
}

fun registerMessengerAlert(owner: b) {
    AppUiHelpers.showAlertDialog(owner, "messenger.alert", ActionDispatcher5(21, 0.toByte()))
}
