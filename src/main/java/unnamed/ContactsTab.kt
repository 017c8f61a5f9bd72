package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.Unit
import com.garvivel.android.messenger.R

/**
 * The contacts tab's pieces (ContactsFragment): the chip filter of its model's events and the list
 * its SpecCollector draws.
 */
object ContactsTab {

    /**
     * The rows of the checked chip's kind: the contacts chip (R.id.choice_contacts, the one chip
     * of the layout) lists every visible contact; a chip of no known kind lists none.
     */
    @JvmStatic
    fun chipFilter(): suspend (Any?, Any?) -> Any? = { rows, chip ->
        if (chip == R.id.choice_contacts) rows as List<*> else emptyList<Any?>()
    }

    /** One row per contact (its shown name and username); a tap hands the contact to [onClick]. */
    @Composable
    fun list(contacts: List<*>, onClick: (CallTarget) -> Unit) {
        if (contacts.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.contacts_empty_message), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            }
            return
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(contacts, key = { (it as CallTarget).user.uuid.toString() }) { entry ->
                val contact = entry as CallTarget
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { onClick(contact) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Text(contact.displayName(), style = MaterialTheme.typography.bodyLarge)
                    Text(contact.user.username, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
