package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The chats screen's archives pane (the function ArchivedChatsFragmentSpec references and the pane
 * collector, MainSetupCoroutine kind 13, shows under the tag "archives"): the chats list over the
 * archived chats, its "archived" argument set.
 */
fun ChatArchivesFragment(): Fragment {
    val fragment = ChatsListFragment()
    val arguments = Bundle()
    arguments.putBoolean("archived", true)
    fragment.arguments = arguments
    return fragment
}
