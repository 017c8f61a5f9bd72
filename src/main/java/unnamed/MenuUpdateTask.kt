package unnamed

import android.app.Activity
import android.view.Menu
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The group chat menu's background update (SwitchLambda kind 5, kind 1, the only kind made), for the
 * pane's view lifetime: the chat's entry in the call store's active rooms (ChatsViewModel.inputState,
 * which the chat's call banner also follows) goes to MenuVisibilityUpdater, which shows the call items
 * while no group call runs in the chat and hides them while one does.
 */
class MenuUpdateTask(
    private val fragment: ChatMessagesFragment,
    private val activity: Activity,
    private val menu: Menu,
    private val enabled: Boolean,
    private val chat: ChatInfo2,
    private val me: Uuid?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "MenuUpdateTask kind $kind" }
        @Suppress("UNCHECKED_CAST")
        (fragment.getDraftViewModel().inputState as Flow<Any?>)
            .collect(MenuVisibilityUpdater(fragment, activity, menu, enabled, chat, me))
    }
}
