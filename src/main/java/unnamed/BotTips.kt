// A bot's tip as the classroom screen shows it under its members (SampleMembers.MembersContent: Lucy
// with her two messages): the bot's avatar beside its messages, each in a speech bubble.
@file:JvmName("BotTips")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The bot's avatar ([avatar]: the State of its Xavatar, MemberAvatars draws it) and, beside it, one
 * bubble per message ([messages]: TextHolders, drawn with their styling when they have one). With
 * [onClick] the bubbles react to a tap.
 */
@Composable
fun BotTip(avatar: State<*>, messages: List<*>, modifier: Modifier, onClick: (() -> kotlin.Unit)? = null) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        MemberAvatars.avatar(avatar, false)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (message in messages) {
                val holder = message as TextHolder
                val rich = holder.richText
                val text = if (rich is AnnotatedString) rich else AnnotatedString(holder.text ?: "")
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
                ) {
                    Text(text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
