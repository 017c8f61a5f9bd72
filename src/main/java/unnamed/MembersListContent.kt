// The classroom members grid's content (SampleMembers.MembersContent hands it to LazyLists.LazyColumn,
// a LazyVerticalGrid of one card's width per column): one card per member of the classroom.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
 * The members grid's items: for each member row of [members] (the classroom's MemberWithExtra rows),
 * a card with the member's name (the "self" label on the card of the account [state] holds: an
 * ActionFactory), the member's quiz title when it has one, and, on a classmate's card, an invite
 * button. Tapping a card hands its row to [onMemberClick]; the invite button hands the classmate's
 * username to [onMemberArchive] (the friend request); tapping a quiz title opens the quiz notice
 * ([onMemberDetails], which explains the champion and buff titles).
 */
class MembersListContent(
    @JvmField val members: ItemList<*>,
    @JvmField val state: State<*>,
    @JvmField val onMemberClick: Function1<Any?, Any?>,
    @JvmField val onMemberArchive: Function1<Any?, Any?>,
    @JvmField val onMemberDetails: Function0<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyGridScope).items(members.size) { index ->
            MemberCard(members[index] as MemberWithExtra)
        }
        return kotlin.Unit
    }

    @Composable
    private fun MemberCard(row: MemberWithExtra) {
        val member = row.member
        val account = state.value as CallerIdentity?
        val self = account != null && account.uuid == member.uuid
        Column(
            modifier = Modifier.fillMaxWidth().clickable { onMemberClick.invoke(row) }.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val name = if (self) {
                stringResource(R.string.classrooms_members_self)
            } else {
                listOfNotNull(member.firstName, member.lastName).joinToString(" ")
            }
            Text(name, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            val ranking = row.quizRanking
            if (ranking != null) {
                val title = when (ranking) {
                    QuizRanking.CHAMPION -> R.string.msg_classrooms_quiz_ranking_champion
                    QuizRanking.BUFF -> R.string.msg_classrooms_quiz_ranking_buff
                }
                Text(
                    GenderFormatter.genderString(member.gender, title, currentComposer, 0),
                    modifier = Modifier.clickable { onMemberDetails.invoke() },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                )
            }
            val username = member.username
            if (!self && username != null) {
                OutlinedButton(onClick = { onMemberArchive.invoke(username) }) {
                    Text(stringResource(R.string.invite))
                }
            }
        }
    }
}
