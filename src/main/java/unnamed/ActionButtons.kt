@file:JvmName("ActionButtons")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The screens' main call-to-action button (QuizUiKt's submit, SignInScreenKt's sign-in): a filled
 * material3 button labelled [text]. While [loading] it shows a small progress indicator in place of
 * the label and does not react to taps (the quiz locks its answers at the same moment); [enabled]
 * false greys it out.
 */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    loading: Boolean = false,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalContentColor.current,
                strokeWidth = 2.dp,
            )
        } else {
            Text(text)
        }
    }
}

/**
 * The filled call-to-action button without a loading state (the share sheet's share button,
 * SharedRequestsFragment's button under its list): [primaryButton] with loading false; [enabled]
 * false greys it out.
 */
@Composable
fun primary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    primaryButton(text, onClick, false, modifier, enabled)
}

/**
 * The outlined button that stands beside a [primaryButton] for the other choice (the suggestion
 * dialog's Discard next to its Invite): a material3 OutlinedButton labelled [text]; [enabled] false
 * greys it out.
 */
@Composable
fun secondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}

/**
 * The classroom screen's status button under its members grid (SampleMembers.MembersContent: join
 * the class, quit it, add a classmate): [primaryButton], showing progress while the screen's join or
 * leave request runs ([loading]).
 */
@Composable
fun StatusButton(
    text: String,
    onClick: () -> Unit,
    loading: Boolean = false,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    primaryButton(text, onClick, loading, modifier, enabled)
}

/**
 * A filled material3 button labelled [text] in the given container and content colours (packed
 * Color longs), for ColorPicker.button. Bit 2 of [defaults] keeps material3's own container colour
 * and bit 4 its content colour (the Kotlin default-argument mask of the colour parameters).
 */
@Composable
fun colorButton(text: String, container: Long, content: Long, onClick: () -> Any?, defaults: Int) {
    val colors = ButtonDefaults.buttonColors()
    Button(
        onClick = { onClick() },
        colors = colors.copy(
            containerColor = if (defaults and 2 != 0) colors.containerColor else Color(container.toULong()),
            contentColor = if (defaults and 4 != 0) colors.contentColor else Color(content.toULong()),
        ),
    ) {
        Text(text)
    }
}
