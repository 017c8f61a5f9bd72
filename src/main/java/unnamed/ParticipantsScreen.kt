package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.Unit

/**
 * The chat's members screen (ChatFragment): the chat's title, then ChatMembers' sections in their
 * order, each under its header (the first commit's header lambdas: ChatLabelFunction kinds 0-2 and
 * ChatMemberContent kind 0): the chat's admin ("chat_admin"), the account itself
 * ("chat_member_you"), the account's friends ("chat_member_your_friends") and the other members,
 * the admin's friends who are not the account's ("chat_member_owner_friends" with the admin's name,
 * then "chat_members_not_your_friends"). Tapping a row selects that member (onSelect with the
 * member's id), which opens the member's dialog; a member other than the account itself carries a
 * "report" action (onReport with the member's id: the report route's uuid). avatars is the screen's
 * avatar loader (ChatFragment's ComposableLambdaBody kind 5: member id -> State of the member's
 * Xavatar), each row's picture drawn by MemberAvatars.
 */
object ParticipantsScreen {
    @JvmStatic
    @Composable
    fun show(title: String, members: ChatMembers, avatars: Function3<Any?, Any?, Any?, Any?>, onReport: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, modifier: Modifier) {
        val admin = members.admin
        val self = members.self
        val adminName = admin?.displayName() ?: "-"
        LazyColumn(modifier) {
            item {
                Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            }
            if (admin != null) {
                header { SectionHeader(stringResource(R.string.chat_admin), null) }
                memberItems(listOf(admin), self, avatars, onReport, onSelect)
            }
            if (self != null) {
                header { SectionHeader(stringResource(R.string.chat_member_you), null) }
                memberItems(listOf(self), self, avatars, onReport, onSelect)
            }
            if (members.contacts.isNotEmpty()) {
                header { SectionHeader(stringResource(R.string.chat_member_your_friends), null) }
                memberItems(members.contacts, self, avatars, onReport, onSelect)
            }
            if (members.others.isNotEmpty()) {
                header {
                    SectionHeader(
                        stringResource(R.string.chat_member_owner_friends, adminName),
                        stringResource(R.string.chat_members_not_your_friends),
                    )
                }
                memberItems(members.others, self, avatars, onReport, onSelect)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.header(content: @Composable () -> Unit) {
        stickyHeader { content() }
    }

    private fun LazyListScope.memberItems(list: List<*>, self: ChatMember?, avatars: Function3<Any?, Any?, Any?, Any?>, onReport: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>) {
        for (element in list) {
            val member = element as ChatMember
            item {
                MemberRow(member, member.id() != self?.id(), avatars, onReport, onSelect)
            }
        }
    }

    @Composable
    private fun SectionHeader(text: String, subtitle: String?) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }

    @Composable
    private fun MemberRow(member: ChatMember, reportable: Boolean, avatars: Function3<Any?, Any?, Any?, Any?>, onReport: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>) {
        val avatar = avatars.invoke(member.id(), currentComposer, 0) as State<*>
        ListItem(
            headlineContent = { Text(member.displayName()) },
            leadingContent = { MemberAvatars.avatar(avatar, false) },
            modifier = Modifier.clickable { onSelect.invoke(member.id()) },
            trailingContent = if (reportable) {
                { TextButton(onClick = { onReport.invoke(member.id()) }) { Text(stringResource(R.string.report)) } }
            } else {
                null
            },
        )
    }
}
