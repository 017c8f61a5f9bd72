package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The list content of the selectable contact panel (UiHelpers2.drawAnimatedPanel, the share sheet's
 * contact list): the header when there is one, then one row per AgeMessage: a checkbox in the
 * panel's colours, the contact's avatar (the state the avatar provider `content` gives for the
 * contact id), the name (at most maxLines lines) and the age line. Toggling a row adds its contact
 * id to or removes it from `selection`; rows of contacts that can't be picked and a disabled panel
 * don't toggle. Remembered by drawAnimatedPanel while its inputs stay the same.
 */
class AnimatedPanelContent(
    @JvmField val header: Function2<*, *, *>?,
    @JvmField val items: ItemList<*>,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val selection: SnapshotStateSet<Any?>,
    @JvmField val accessible: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val colors: ColorSet,
) : (LazyListScope) -> kotlin.Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): kotlin.Unit {
        val headerContent = header as Function2<Composer, Int, Any?>?
        if (headerContent != null) {
            scope.item(key = "header") { headerContent.invoke(currentComposer, 0) }
        }
        val rows = List(items.size) { items[it] as AgeMessage }
        val avatarOf = content as Function3<Any?, Composer, Int, Any?>
        scope.items(rows.size, key = { rows[it].id.toString() }) { index ->
            val row = rows[index]
            val checked = selection.contains(row.id)
            val canToggle = enabled && row.enabled
            Row(
                Modifier
                    .fillMaxWidth()
                    .toggleable(checked, enabled = canToggle, role = Role.Checkbox) { on ->
                        if (on) selection.add(row.id) else selection.remove(row.id)
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    enabled = canToggle,
                    colors = CheckboxDefaults.colors(checkedColor = Color(colors.primary.toULong()), checkmarkColor = Color(colors.onPrimary.toULong())),
                )
                val avatar = avatarOf.invoke(row.id, currentComposer, 0) as State<*>
                ImageContent.AsyncImage(avatar, Modifier.size(40.dp).clip(CircleShape), null, null, false, currentComposer, 0, 8 or 16)
                Column(Modifier.weight(1f)) {
                    Text(row.name, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                    Text(row.text, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
