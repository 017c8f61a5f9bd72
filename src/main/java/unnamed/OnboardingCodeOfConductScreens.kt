package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.Unit

@Volatile
var sharedCache: SharedCache? = null

@Volatile
private var contextStore: ContextStore? = null


/**
 * Shows the code of conduct title, message, the scrollable list of rules and the accept button.
 */
@Composable
fun CodeOfConductContent(
    uiState: CodeOfConductUiState,
    onAccept: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Column lays out the title, the message, the scrolling rule list and the button
    // from top to bottom.
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.onboarding_parent_code_of_conduct_title),
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.titleStyle,
        )

        Text(
            text = stringResource(R.string.onboarding_parent_code_of_conduct_message),
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.bodyStyle,
        )

        // Only the rule list scrolls, so the title, the message and the accept button stay in
        // place however many rules there are. Its weight gives it the height the others leave,
        // which also keeps the button at the bottom when the list is short.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each item of uiState becomes one row. An empty state shows no rules, but the accept
            // button is still shown.
            uiState.forEach { ruleText ->
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // The check mark is a plain Unicode character coloured with the theme's
                    // primary colour, not an icon resource.
                    Text(
                        text = "\u2713",
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                    // The rule text takes weight 1f, so it fills the rest of the row width and
                    // wraps under its own start instead of pushing the mark aside.
                    Text(
                        text = ruleText,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }

        // The button is centred horizontally. Tapping it only calls onAccept, and this composable
        // keeps no state of its own.
        PrimaryGradientButton(
            text = stringResource(R.string.onboarding_code_of_conduct_accept),
            onClick = onAccept,
            modifier = Modifier.align(Alignment.CenterHorizontally).buttonModifier(),
        )
    }
}



/**
 * The dependency is assigned directly. Any value already on the target is replaced.
 */
fun injectDependency(target: InjectionTarget, dependency: Dependency) {
    target.dependency = dependency
}

/**
 * Returns the process-wide [ContextStore], creating it with the application context on first use.
 */
fun getContextStore(context: Context): ContextStore {
    // Only the application context is held, so the process-wide store never keeps an Activity or
    // other short-lived context alive after it is destroyed.
    val applicationContext = context.applicationContext
    // Double-checked locking: the unlocked read returns fast once the store exists, and the second
    // read inside the lock stops two threads that both saw null from each building a store. The
    // @Volatile field makes the finished instance visible to other threads.
    return contextStore ?: synchronized(ContextStore::class.java) {
        contextStore ?: ContextStore(0, ContextSource(1, applicationContext)).also { contextStore = it }
    }
}

/**
 * Copies the resource's channel into a new buffer, closing the resource afterwards.
 */
suspend fun readFully(resource: ChannelResource): ReadBuffer = resource.use {
    val buffer = ReadBuffer()
    // This copy suspends until the channel's end is reached, so the returned buffer holds the
    // whole remaining content.
    resource.channel.copyTo(buffer)
    buffer
}
