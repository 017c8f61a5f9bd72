package callbacks

import androidx.lifecycle.lifecycleScope
import com.garvivel.android.messenger.R
import com.garvivel.messenger.contacts.BlockedContactsFragment
import com.garvivel.messenger.contacts.profile.ContactModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import unnamed.BlockedBotEntry
import unnamed.CallTarget

/**
 * The blocked list's row clicks (BlockedContactsFragment, handed to BlockedContactsAdapter): a tap on
 * a row asks whether to unblock it, and unblocks it on yes. Kind 9, a blocked contact (the row's
 * CallTarget): the contact model (ContactModel.setBlocked(contact, false)) unblocks it, and the screen
 * shows the answer (screens.CollectUpdates). Kind 10, a blocked bot (its BlockedBotEntry): the bot's
 * chat is shown again (BotManager.setArchived(bot, false)), and the row leaves the list with it.
 */
class ItemCallback(
    @JvmField val kind: Int,
    @JvmField val fragment: BlockedContactsFragment,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            9 -> confirm { (fragment.contactViewModel.value as ContactModel).setBlocked(item as CallTarget, false) }
            10 -> {
                val entry = item as BlockedBotEntry
                val manager = (fragment.modelViewModel.value as BlockedContactsFragment.Model).botManager
                confirm {
                    fragment.lifecycleScope.launch { manager.setArchived(entry.bot.id, false) }
                }
            }
            else -> throw IllegalStateException("ItemCallback kind $kind")
        }
    }

    /** The unblock question; [unblock] runs on yes, nothing on cancel. */
    private fun confirm(unblock: () -> Unit) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.unblock_contact_title)
            .setMessage(R.string.msg_unblock_contact_message)
            .setPositiveButton(R.string.contact_unblock) { _, _ -> unblock() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
