package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account actions of the profile's "more" section (ProfileFragment.DeleteAccountContent draws
 * them above its delete-account dialog).
 */
object ProfileActions {
    /**
     * The three groups of SettingsRowsLambda, each in its own card: kind 0 (notification
     * preferences, quiz, ringtone, downloads), kind 1 (code of conduct, terms of use, privacy policy)
     * and kind 2 (delete account, whose row runs [onDeleteAccount]: it opens the confirmation).
     * The downloads and code-of-conduct rows open their screens of the settings graph
     * (SettingsActionTask kinds 8 and 3), the terms and privacy rows their pages of the web site
     * (kinds 4 and 5), the notify prefs row its dialog (kind 2, NotificationSettingsDialog: the
     * account preferences), the quiz row its dialog (kind 6, QuizSettingsDialog: the quiz
     * settings); the ringtone dialog is not built: the ringtone row has no tap action and is left
     * out. [section] is the screen's section state, which the
     * caller has already read to show this section.
     */
    @JvmStatic
    @Composable
    fun showAction(
        screen: ProfileFragment,
        onDeleteAccount: () -> Any?,
        @Suppress("UNUSED_PARAMETER") section: MutableStateFlow<*>,
        modifier: Modifier,
    ) {
        val actions = remember(screen, onDeleteAccount) {
            SettingsRowActions(
                SettingsActionTask(2, screen),
                SettingsActionTask(6, screen),
                null,
                SettingsActionTask(8, screen),
                SettingsActionTask(3, screen),
                SettingsActionTask(4, screen),
                SettingsActionTask(5, screen),
                onDeleteAccount,
            )
        }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ActionsCard(remember(actions) { SettingsRowsLambda(actions, 0) })
            ActionsCard(remember(actions) { SettingsRowsLambda(actions, 1) })
            ActionsCard(remember(actions) { SettingsRowsLambda(actions, 2) })
        }
    }

    /** One card of rows: the group drawn through a fresh DialogContent (dividers between rows). */
    @Composable
    private fun ActionsCard(rows: Function3<Any?, Any?, Any?, Any?>) {
        Surface(
            Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surfaceContainer
        ) {
            Column(Modifier.padding(vertical = 4.dp)) {
                rows.invoke(DialogContent(), currentComposer, 0)
            }
        }
    }
}
