package unnamed

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks run in a coroutine scope of their own (Scopes.withScope) for one received value.
 * Kind 10 is the contact detail dialog's (VoipHost) contact card, run by MultiStepSuspendLambda 3
 * for each contact it collects (a CallTarget, null while the contact is not stored): the dialog
 * title and the card's name show the contact's display name, the birthday row is bound by
 * AnalyticsLogger.bindBirthday, and the blocked and family icons by setIconsVisibility.
 * The popup-menu button opens the contact's menu (ContactActionListener kind 0), the video button places a
 * video call (LaunchClickListener kind 1), the share button opens the contact's share sheet (ContactActionListener
 * kind 1).
 * Left out, because no file shows them: the chat button's listener, a
 * "member since" line and the family switch's state.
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
                // The video button places a video call to the contact (LaunchClickListener kind 1).
                ui.videoButton.setOnClickListener(LaunchClickListener(host.lifecycleScope, host, target, 1))
                // The share button opens the contact's share sheet (ContactActionListener kind 1).
                card.actionButton.setOnClickListener(ContactActionListener(host, target, 1))
            }
            else -> throw IllegalStateException("ReceiverBlock kind $kind")
        }
        return Unit
    }
}
