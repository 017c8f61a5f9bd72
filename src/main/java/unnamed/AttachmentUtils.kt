package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R

// The other members stand in AttachmentUtilsSetAside.kt, out of the build.
object AttachmentUtils : Any() {
    /**
     * The quiz settings screen (QuizFragment): its title and subtitle over the settings
     * (QuizSettingsContent). [quiz] is the current quiz, null while there is none.
     */
    @JvmStatic
    @Composable
    fun showQuizSettings(quiz: QuizDescription?, enabled: Boolean, onEdit: Function1<Any?, Any?>, flag: Boolean?, onShare: Function1<Any?, Any?>, onDelete: Function1<Any?, Any?>, completed: Boolean, callback: Function0<Any?>, modifier: Modifier?) {
        val base = stringResource(R.string.quiz_settings_title)
        val str2 = stringResource(R.string.quiz_settings_subtitle)
        SpinnerOverlay(base, str2, modifier ?: Modifier) {
            QuizSettingsContent(quiz, onDelete, callback, completed, enabled, onEdit, flag, onShare)
        }
    }
}
