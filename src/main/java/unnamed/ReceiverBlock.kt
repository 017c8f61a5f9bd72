package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The blocks run in a coroutine scope of their own (Scopes.withScope) for one received value.
 * Kind 10 is the contact detail dialog's (VoipHost) contact card, run by MultiStepSuspendLambda 3
 * for each contact it collects (a CallTarget, null while the contact is not stored): the dialog
 * title and the card's name show the contact's display name, the birthday row is bound by
 * AnalyticsLogger.bindBirthday, and the blocked and family icons by setIconsVisibility.
 * The popup-menu button opens the contact's menu (ContactActionListener kind 0), the voice and video buttons place a
 * voice or a video call (LaunchClickListener kind 0 or 1), the share button opens the contact's share sheet
 * (ContactActionListener kind 1), the chat button opens the chat with the contact (openChat).
 * Left out, because no file shows them: a "member since" line and the family switch's state.
 */
class ReceiverBlock(
    private val receiver: Any?,
    private val completion: Continuation<*>?,
    private val binding: Any?,
    private val host: Any?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        when (kind) {
            10 -> {
                val ui = binding as ContactDialogBinding
                // A contact removed while the dialog is open leaves the card as it was.
                val target = receiver as CallTarget? ?: return Unit
                val name = target.displayName()
                ui.screenName.text = name
                val card = ui.profileSection
                card.nameView.text = name
                val user = target.user
                AnalyticsLogger.bindBirthday(card, user.birthDate, user.gender)
                // ContactInfoRecord keeps the row's blocked flag as isVisible and isFamily as
                // isFavorite (the Contact row's columns in constructor order, ObjectQuery 22).
                val contact = target.contact
                AnalyticsLogger.setIconsVisibility(
                    card,
                    contact != null && contact.isVisible,
                    contact != null && contact.isFavorite,
                )
                // The popup-menu button opens the contact's menu (block or unblock, by the row's blocked flag).
                ui.popupMenuButton.setOnClickListener(ContactActionListener(host as VoipHost, target, 0))
                // The voice button places a voice call to the contact (LaunchClickListener kind 0), the video button a
                // video call (kind 1).
                ui.voiceButton.setOnClickListener(LaunchClickListener(host.lifecycleScope, host, target, 0))
                ui.videoButton.setOnClickListener(LaunchClickListener(host.lifecycleScope, host, target, 1))
                // The share button opens the contact's share sheet (ContactActionListener kind 1).
                card.actionButton.setOnClickListener(ContactActionListener(host, target, 1))
                // The chat button opens the chat with the contact.
                ui.chatButton.setOnClickListener { openChat(host.requireContext(), target.user.uuid) }
            }
            else -> throw IllegalStateException("ReceiverBlock kind $kind")
        }
        return Unit
    }
}

/**
 * Opens the chat with [friend] as a birthday row's wish does (ChatsListActions.togglePinned): the chat made if there
 * is none and taken out of the archives (ChatRepository2.ensureChat with true), then shown through the chats deep link
 * (MultiRoleHelper.createDeepLink, the chat destination with its "chatId"). The work runs in the app scope, so it
 * outlives the dialog.
 */
private fun openChat(context: Context, friend: Uuid) {
    val app = context.applicationContext
    val graph = (app as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer
    AppScope.INSTANCE.launch {
        val result = graph.chatRepository.get().ensureChat(friend, true)
        if (result is ConflictResponse) {
            val args = Bundle()
            args.putLong("chatId", (result.data as Number).toLong())
            MultiRoleHelper.createDeepLink(app, args, Default.CHAT).createTaskStackBuilder().startActivities()
        }
    }
}
