package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

/**
 * The quiz settings (AttachmentUtils.showQuizSettings): the quizzes switch, on while quizzes are
 * [enabled] (a change goes to [onEdit]); when there is a current [quiz], its switch, on while the
 * quiz is open ([flag]; a change goes to [onShare], which stores it and has it sent), off while
 * quizzes are disabled; and the save button, which runs [callback] (the quizzes choice to the
 * server). Nothing can be changed while a save runs ([completed]). [onDelete] (ContextActionHandler
 * kind 2, which opens the activity of a NavigationRequest) is not drawn: no file gives its request.
 */
@Composable
fun QuizSettingsContent(quiz: QuizDescription?, @Suppress("UNUSED_PARAMETER") onDelete: Function1<Any?, Any?>, callback: Function0<Any?>, completed: Boolean, enabled: Boolean, onEdit: Function1<Any?, Any?>, flag: Boolean?, onShare: Function1<Any?, Any?>) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PreferenceScreens.Choice(R.string.quiz_settings_quizzes, enabled, completed) { onEdit.invoke(it) }
        if (quiz != null && flag != null) {
            PreferenceScreens.Choice(R.string.quiz_settings_current_quiz, flag, completed || !enabled) { onShare.invoke(it) }
        }
        Button(onClick = { callback.invoke() }, enabled = !completed, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.save))
        }
    }
}
