package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.EntryProviderScope
import com.garvivel.android.messenger.R
import com.garvivel.messenger.parent.welcome.WelcomeActivity
import java.io.Serializable

/**
 * The routes of the parent welcome (WelcomeActivity) and what each shows; their content is in no
 * file, so it is read from the strings and the screens beside them:
 *  - OnboardingRoute (the parent has no child yet): ParentWelcomeComposables.NoChildrenContent, the
 *    no-children screen (a title, a message, a boy's and a girl's avatar, a create button and a
 *    later button). Create opens the children screen's account creation (ChildrenActivity with the
 *    "child.uuid" extra present and empty, as HostActivity.openChildrenActivity starts it); later
 *    opens the children screen at its list. Both leave the welcome.
 *  - HomeRoute (the parent has a child): the welcome message, and later, which opens the children
 *    screen at its list and leaves the welcome. With one child the message is the single-child one,
 *    filled with the child's name and gender (as MemberCardIcons' welcome fills it).
 */
object WelcomeRoutes {

    fun register(scope: EntryProviderScope<Route>, navigator: NavigatorHandle, activity: WelcomeActivity) {
        scope.addEntryProvider(OnboardingRoute.INSTANCE) {
            ParentWelcomeComposables.NoChildrenContent(
                0,
                action { openChildren(activity, createChild = true) },
                action { openChildren(activity, createChild = false) },
                currentComposer,
                Modifier.fillMaxSize().padding(16.dp),
            )
        }
        scope.addEntryProvider(HomeRoute.INSTANCE) {
            Home(activity, onLater = { openChildren(activity, createChild = false) })
        }
    }

    @Composable
    private fun Home(activity: WelcomeActivity, onLater: () -> Unit) {
        val children = remember { ChildrenRepository.observeChildren(activity.childrenRepository) }.collectAsState(null).value as List<*>?
        val only = (children?.singleOrNull() as ItemHolder?)?.child?.info
        val message = if (only != null) {
            val values = ItemRegistry()
            values.put("name", Contacts.displayName(only))
            values.put("gender", GenderFormatter.forGender(only.gender))
            MessageFormatter.format(stringResource(R.string.msg_parent_welcome_message_single_child), values, currentComposer)
        } else {
            stringResource(R.string.parent_welcome_message)
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(message, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onLater, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.later))
            }
        }
    }

    /** A button's action, in the form the compiled screens take it. */
    private fun action(block: () -> Unit): Function0<Any?> = object : Function0<Any?> {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    /** Opens the children screen, at its account creation or at its list, and closes the welcome. */
    private fun openChildren(activity: WelcomeActivity, createChild: Boolean) {
        val intent = UrlCodingKt.childrenIntent(activity)
        if (createChild) {
            intent.putExtra("child.uuid", null as Serializable?)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
