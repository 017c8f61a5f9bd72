package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.LocaleList
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle as repeatOnLifecycleState
import com.garvivel.messenger.chats.messages.MessageField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.combine as combineFlows

/*
 * The helpers the chat pane's composer (MessageComposeFragment) calls by its own names.
 */

/**
 * Registers [contract] with [callback] for this fragment's results (androidx's
 * registerForActivityResult, callback first): the launcher comes back untyped as a ResultLauncher.
 */
@Suppress("UNCHECKED_CAST")
fun <O> Fragment.registerForResult(callback: (O) -> kotlin.Unit, contract: ActivityResultContract<*, *>): ResultLauncher {
    val launcher = registerForActivityResult(contract as ActivityResultContract<Any?, Any?>) { result -> callback(result as O) }
    return ResultLauncher(launcher as ActivityResultLauncher<*>)
}

/** Runs [block] each time this owner is started, cancelling it when it stops (androidx's repeatOnLifecycle, STARTED). */
suspend fun LifecycleOwner.repeatOnLifecycle(block: suspend CoroutineScope.() -> kotlin.Unit) =
    repeatOnLifecycleState(Lifecycle.State.STARTED, block)

/** Combines six flows as kotlinx's combine does up to five: each change of any gives the transform's value of the latest six. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, flow5: Flow<T5>, flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = combineFlows(flow1, flow2, flow3, flow4, flow5, flow6) { values: Array<Any?> ->
    transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
}

/** The configuration the composer's input takes its options from: this context's. */
val Context.imageFlow: Flow<Configuration> get() = flowOf(resources.configuration)

/** The input options of a configuration: its locales, which the keyboard is hinted with. */
val Configuration.inputOptions: LocaleList get() = locales

/** Hints the keyboard with these locales (the composer's input options). */
fun MessageField.updateOptions(options: LocaleList) {
    imeHintLocales = options
}

/**
 * The one-line preview of a message in the composer's reply bar: its text as the message rows show
 * it, else the name of its first attachment.
 */
fun preview(
    context: Context,
    message: ChatMessage,
    attachments: () -> List<Any>,
    members: ExplainRepliesDisabled,
    flags: Int,
    singleLine: Boolean,
): CharSequence? {
    val text = MessageFormatting.text(message, context, null)
        ?: (attachments().firstOrNull() as? AttachmentRecord)?.displayName
    return if (singleLine) text?.toString()?.replace('\n', ' ') else text
}

/**
 * A runtime permission the composer asks (camera, microphone): [request] asks it through the
 * launcher registered for it, or answers at once when it is already granted; [onResult] takes the
 * launcher's answer. [callback] gets Granted, DeniedOnce (the system may ask again) or
 * DeniedPermanently.
 */
class RuntimePermissionRequest(
    private val fragment: Fragment,
    private val permission: String,
    private val callback: (PermissionResult) -> kotlin.Unit,
) {
    fun request(launcher: ResultLauncher) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback(PermissionResult.Granted)
        } else {
            launcher.launch(permission)
        }
    }

    fun onResult(granted: Boolean) {
        callback(
            when {
                granted -> PermissionResult.Granted
                fragment.shouldShowRequestPermissionRationale(permission) -> PermissionResult.DeniedOnce
                else -> PermissionResult.DeniedPermanently
            }
        )
    }
}
