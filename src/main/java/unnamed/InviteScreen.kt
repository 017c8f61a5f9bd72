package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chat's add-members dialog (AddContactFragment.renderContent): the help text, the contacts
 * (each with its xavatar, its name and a check box; a contact that is already a member is shown
 * checked and can't be changed), and the add button, whose label counts the picked contacts. A tap
 * on a contact picks it or undoes the pick, while fewer than [remaining] are picked; the button
 * hands the picked contacts' ids to [onAdd] and is enabled while some are picked and no request is
 * running ([loading]).
 */
object InviteScreen {
    @JvmStatic
    @Composable
    fun show(
        description: String,
        addLabel: String,
        contacts: ItemList<*>,
        avatar: Function3<Any?, Any?, Any?, Any?>,
        remaining: Int,
        onAdd: Function1<Any?, Any?>,
        modifier: Modifier? = null,
        loading: Boolean,
        selected: SnapshotStateSet<Any?>,
    ) {
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            Text(description, style = MaterialTheme.typography.bodyMedium)
            LazyColumn(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
                items(contacts.toList()) { item ->
                    val entry = item as ContactEntry
                    val id = entry.contact.user.id
                    val picked = entry.alreadyAdded || selected.contains(id)
                    val pickable = !entry.alreadyAdded && (selected.contains(id) || selected.size < remaining)
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(enabled = pickable && !loading) {
                                if (!selected.remove(id)) {
                                    selected.add(id)
                                }
                            }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MemberAvatars.avatar(avatar.invoke(id, currentComposer, 0) as State<*>, false)
                        Text(
                            entry.contact.displayName(),
                            modifier = Modifier.weight(1f).padding(start = 16.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Checkbox(checked = picked, onCheckedChange = null, enabled = pickable)
                    }
                }
            }
            Button(
                onClick = {
                    val ids = ItemList<Any?>(selected.size)
                    ids.addAll(selected)
                    onAdd.invoke(ids)
                },
                enabled = selected.isNotEmpty() && !loading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(addLabel)
            }
        }
    }
}
