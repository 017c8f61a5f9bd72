/*
 * Shows a dialog whose view is a Compose tree listing what stops notifications from reaching the
 * device, with a button on each issue that has an action and an OK button that closes the dialog.
 * The fragment's default view-model factory builds the helper's model over a monitor of the app's
 * notification state. Issues takes that model from the helper, collects the monitor's state flow
 * and asks the helper for the issue list on each status it sees. The composition lasts as long as
 * the fragment's view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvivel.android.messenger.R
import com.garvivel.messenger.core.util.`NotificationStatusHelper$Model`
import data.NotificationStatus
import notifications.NotificationStateMonitor

/**
 * The account's notifications dialog ("account.notifications"): what keeps notifications from
 * reaching this device, as CatalogResult.collectIssues lists it from the notification status
 * helper's status, each issue with the action that lifts it (IssueAction); no issue is listed when
 * notifications reach the device.
 */
class AccountNotificationsDialog : DialogFragment() {
    /** The notification status helper of this dialog (CatalogResult kind 6). */
    private val notifications = CatalogResult(this)

    /** The helper's model (NotificationStatusHelper$Model), over the app's notification state. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            // The initializer runs only when the view-model store has no model of this type yet,
            // so the model and its monitor are built once and kept across configuration changes.
            initializer {
                // The application context is taken because the kept model can outlive this
                // fragment and its activity.
                val context = requireContext().applicationContext
                `NotificationStatusHelper$Model`(NotificationStateMonitor(context), context)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposal follows the view tree's lifecycle, not the window's, so the composition is
            // kept when the view is detached and reattached and ends when the fragment's view is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MaterialTheme { Issues() } }
        }

    @Composable
    private fun Issues() {
        // The helper's second value is a Lazy, so reading value here builds the model on the first
        // composition.
        val model = (notifications.second as Lazy<*>).value as `NotificationStatusHelper$Model`
        // Until the monitor's flow emits, the status is NotificationStatus.INITIAL, so the first
        // frame lists the issues for that state.
        val status by model.monitor.states.collectAsState(NotificationStatus.INITIAL)
        // The list is worked out again on each recomposition, which a new status triggers.
        val issues = notifications.collectIssues(status)
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.settings_notifications_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_notifications_message))
            for (issue in issues) {
                Text(issue.text.toString())
                // Only LabeledSequence issues carry an action and a label, so any other issue
                // shows as text alone.
                if (issue is LabeledSequence) {
                    TextButton(onClick = { issue.action.invoke() }) { Text(issue.label) }
                }
            }
            // This is the only dismiss control in the content; Modifier.align(Alignment.End) puts
            // it at the column's end edge.
            TextButton(onClick = { dismiss() }, Modifier.align(Alignment.End)) { Text(stringResource(R.string.ok)) }
        }
    }
}
