/*
 * Draws the find-contacts screen in Compose: show lays the ContactItem rows out in a lazy column,
 * and empty fills the same space with a centred message. Each row asks the avatar function for an
 * image state and hands it to ImageContent.AsyncImage at 48 dp, then stacks the name over the
 * username. Taps reach onClick with the row's item only while enabled is true; when it is false,
 * the rows still draw but ignore clicks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

/**
 * The find-contacts list (ContactsSearchFragment's ListContentLambda): one row per matched
 * phone-book contact ([ContactItem]) with the user's avatar ([avatar], ListContentLambda kind 0:
 * the row's avatar state), the name the phone book gives and the user's username; a tap hands the
 * row to [onClick] while [enabled] (no request is running). [empty] is shown when no contact matched.
 */
object ContactList {
    @JvmStatic
    @Composable
    fun show(
        items: ItemList<*>,
        avatar: Function3<Any?, Any?, Any?, Any?>,
        onClick: Function1<Any?, Any?>,
        modifier: Modifier?,
        enabled: Boolean,
    ) {
        LazyColumn(modifier = (modifier ?: Modifier).fillMaxSize()) {
            // Keys rows by the user's id as a string, so a row keeps its state when the list
            // reorders; LazyColumn requires unique keys, so two items with one id fail. Every
            // entry is cast to ContactItem, so the list must hold only those.
            items(items.toList(), key = { (it as ContactItem).id.toString() }) { entry ->
                val item = entry as ContactItem
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(enabled = enabled) { onClick.invoke(item) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar lambda gets the item, the current composer and changed flags 0,
                    // and its result is cast to the State that AsyncImage reads.
                    ImageContent.AsyncImage(avatar.invoke(item, currentComposer, 0) as State<*>, Modifier.size(48.dp), Alignment.Center, PrivacyMode.None, true, currentComposer, 0, 0)
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        Text(item.name, style = MaterialTheme.typography.bodyLarge)
                        Text(item.username, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun empty(modifier: Modifier?) {
        // As in show, a null modifier falls back to Modifier.
        Box(modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.find_contacts_empty), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
