package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import io.ktor.utils.io.discard
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.ComponentActivity

/**
 * Suspend lambdas run blocking or launched by their callers, selected by kind; first and second
 * are the values the kind captured. Kind 21 is
 * KtorDataSource's skip: when a server answered a range request with the whole resource (200),
 * it discards the bytes before the requested position from the response body. toSkip holds the
 * count and goes down as bytes are discarded; a body that ends first means the position lies past
 * the end of the resource. Kind 29 is LockedActivity's locked-step collector (launched in its
 * lifecycle scope once its binding is the content): while the activity is started, each change of
 * the account's locked step ([lockedSteps]) shows that step's screen in the binding's container,
 * or leaves for the messenger when there is none (MultiBranchCallback branch 23). Kind 15 is
 * EmotionPickerFragment's grid filler (run while its view is started): each list of the picker's
 * source (PagedSourceHolder.handler: the catalog's emotions drawn on the user's xavatar) goes to
 * the grid's adapter, [third]. The first commit's callers put a captured value third as well
 * (EmotionPickerFragment, ClickListener's kind 25), so it is no continuation.
 */
class CoroutineAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val source = first as KtorDataSource
                val toSkip = second as Ref.LongRef
                val body = checkNotNull(source.responseBody) { "skip before the body was opened" }
                while (toSkip.element > 0L) {
                    val skipped = body.discard(toSkip.element)
                    if (skipped <= 0L) {
                        throw HttpDataSourceException(
                            checkNotNull(source.dataSpec),
                            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
                            HttpDataSourceException.TYPE_OPEN
                        )
                    }
                    toSkip.element -= skipped
                }
            }
            29 -> {
                val activity = first as ComponentActivity
                val showStep = MultiBranchCallback(23, activity, second)
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    lockedSteps(activity).collect { step -> showStep.invoke(step) }
                }
            }
            15 -> {
                val adapter = third as MessageItemAdapter
                @Suppress("UNCHECKED_CAST")
                (first as Flow<Any?>).collect { emotions -> adapter.submitList(emotions as List<ListRow>) }
            }
            else -> throw IllegalStateException("CoroutineAction kind $kind")
        }
    }
}
