// The classroom join screen's list content (UriUtils2.classroomsJoinSection hands it to LazyColumn),
// lost from the first commit and written from what the section passes it (kind 8 of a merged lambda
// class, the only kind made): the join entries (ClassroomEntriesModel's ClassroomJoinEntry rows: a
// classroom the account's contacts are in, with those contacts), the screen's avatar lookup, the open
// callback (a classroom's uuid and whether it is a previous year's; AppContentLambda kind 2 navigates to
// the classroom screen) and the screen's one other action (FlowArray kind 12). Each entry is a clickable
// row naming the contacts in that classroom, in the words ClassroomsFragment.describeFriends uses
// (none / one / two / two and N others); tapping it opens the classroom (not a previous one), where the
// join dialog is. After the rows stands the create-classroom button, which runs the other action.
// The avatar lookup (ScreenContentLambda5 kind 8) is kept for the rows but not drawn: its body stands in
// ScreenContentLambda5SetAside and needs the avatar store the screen's fragment no longer holds.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.garvivel.android.messenger.R

class JoinClickLambda(
    val entries: ItemList<*>,
    val avatars: ScreenContentLambda5,
    val kind: Int,
    val onOpen: (Any?, Any?) -> Any?,
    val onCreate: Function0<Any?>,
) : (LazyListScope) -> kotlin.Unit {

    override fun invoke(scope: LazyListScope) {
        check(kind == 8) { "JoinClickLambda: unknown kind $kind" }
        val rows = entries.filterIsInstance<ClassroomJoinEntry>()
        scope.items(rows, key = { it.classroom.toString() }) { entry ->
            ListItem(
                headlineContent = { Text(friendsLine(entry.classmates.map { it.displayName() })) },
                modifier = Modifier.fillMaxWidth().clickable { onOpen.invoke(entry.classroom, false) },
            )
            HorizontalDivider()
        }
        scope.item(key = "create") {
            OutlinedButton(onClick = { onCreate.invoke() }, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.classrooms_create_classroom))
            }
        }
    }

    /** The contacts in one classroom, named as ClassroomsFragment.describeFriends names them. */
    @Composable
    private fun friendsLine(names: List<String>): String = when (names.size) {
        0 -> stringResource(R.string.classrooms_no_friends)
        1 -> stringResource(R.string.classrooms_one_friend, names[0])
        2 -> stringResource(R.string.classrooms_two_friends, names[0], names[1])
        else -> pluralStringResource(R.plurals.classrooms_more_friends, names.size - 2, names[0], names[1], names.size - 2)
    }
}
