package unnamed

import kotlin.Unit
import android.content.ComponentName
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
 *  - OnboardingRoute (the parent has no child yet): the no-children screen as
 *    ParentWelcomeComposablesSetAside.NoChildrenContent draws it (that one needs ~15 mends and its
 *    class's IndexedComposableBody, declared nowhere, to compile): a title, a message, a boy's and a
 *    girl's avatar, a create button and a later button. Create opens the children screen's account creation (ChildrenActivity with the
 *    "child.uuid" extra present and empty, as HostActivity.openChildrenActivity starts it); later
 *    opens the children screen at its list. Both leave the welcome.
 *  - HomeRoute (the parent has a child): the welcome message, and later, which opens the children
 *    screen at its list and leaves the welcome.
 */
object WelcomeRoutes {

    /** The parent side's children screen (not named by class: it is not in the build yet). */
    private const val CHILDREN_ACTIVITY = "com.garvivel.messenger.parent.children.ChildrenActivity"

    fun register(scope: EntryProviderScope<Route>, navigator: NavigatorHandle, activity: WelcomeActivity) {
        scope.addEntryProvider(OnboardingRoute.INSTANCE) {
            NoChildren(
                onCreate = { openChildren(activity, createChild = true) },
                onLater = { openChildren(activity, createChild = false) },
            )
        }
        scope.addEntryProvider(HomeRoute.INSTANCE) {
            Home(onLater = { openChildren(activity, createChild = false) })
        }
    }

    @Composable
    private fun NoChildren(onCreate: () -> Unit, onLater: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.parent_welcome_no_children_title), style = MaterialTheme.typography.headlineSmall)
            Text(
                stringResource(R.string.parent_welcome_no_children_message),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            // The free space is shared 1 above the avatars to 2 below the create button.
            Spacer(Modifier.weight(1f))
            Row(Modifier.align(Alignment.CenterHorizontally).padding(vertical = 8.dp)) {
                ImageContent.AsyncImageContent(ExpandedState(null, Gender.Boy, false), Modifier.size(128.dp), null, null, false, currentComposer, 48, 28)
                ImageContent.AsyncImageContent(ExpandedState(null, Gender.Girl, false), Modifier.size(128.dp), null, null, false, currentComposer, 48, 28)
            }
            Button(onClick = onCreate, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.parent_welcome_no_children_create))
            }
            Spacer(Modifier.weight(2f))
            TextButton(onClick = onLater, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.later))
            }
        }
    }

    @Composable
    private fun Home(onLater: () -> Unit) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.parent_welcome_message), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onLater, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.later))
            }
        }
    }

    /** Opens the children screen, at its account creation or at its list, and closes the welcome. */
    private fun openChildren(activity: WelcomeActivity, createChild: Boolean) {
        val intent = Intent().setComponent(ComponentName(activity, CHILDREN_ACTIVITY))
        if (createChild) {
            intent.putExtra("child.uuid", null as Serializable?)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
