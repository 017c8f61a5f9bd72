package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list's plain row (ChatListContent: the chats list's "Archived chats" row): material3's ListItem with
 * the text as its headline, the whole row clickable. Its two trailing parameters follow Compose's
 * row conventions (the callers leave both to their defaults): the click is taken while enabled, and an
 * optional leading slot.
 */
object ListItems {
    @JvmStatic
    @Composable
    fun Item(
        text: String,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        leadingContent: (@Composable () -> kotlin.Unit)? = null,
    ) {
        ListItem(
            headlineContent = { Text(text) },
            modifier = modifier.clickable(enabled = enabled) { onClick() },
            leadingContent = leadingContent,
        )
    }
}
