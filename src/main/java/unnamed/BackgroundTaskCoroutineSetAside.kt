package unnamed

import databinding.NameValidationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * BackgroundTaskCoroutine's set-aside kinds 5 and 6 (the name validation form's collectors). This
 * file stays out of the build: the lines are the kinds' branches of BackgroundTaskCoroutine.run as
 * they stood (put them back into its `when` to restore them), with the import only they used;
 * BackgroundTaskCoroutine throws for kinds 5 and 6 until then.
 *
 * Nothing creates these kinds: kind 5's only creator is ComponentFragment, which no file and no
 * resource creates (no `ComponentFragment()` anywhere), and kind 6's only creator is
 * NameValidationObserver, made only by kinds 5 and 6. They need NameValidationObserver, whose body
 * waits on classes whose content nothing shows (ValidationState, ValidationEvent/ValidationLoading,
 * ChannelFlags, ValidationStateOrdinals, ValidationClickListener, ComponentViewModel, NoteType,
 * ...), and NameValidationBinding's NoteView.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun BackgroundTaskCoroutine.runSetAside(scope: CoroutineScope) {
        when (kind) {
            5 -> (first as Flow<Any?>).collect(
                NameValidationObserver(scope, third as NameValidationBinding, fourth as ComponentFragment, 0)
            )
            6 -> (first as Flow<Any?>).collect(
                NameValidationObserver(scope, third as NameValidationBinding, fourth as ComponentFragment, 1)
            )
        }
}
