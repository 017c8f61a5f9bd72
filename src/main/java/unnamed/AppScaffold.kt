package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's screen frame: a material3 Scaffold in the given colours and content insets. The
 * screens' content gets the Scaffold's inner padding wrapped in a WindowInsetsPadding, the form
 * their content lambdas read it in. The defaults are material3 Scaffold's own. The content's result
 * is Any? so that the compiled screens' composable lambdas (Function3 of Object) can be passed from
 * Java.
 */
@Composable
@JvmName("AppScaffold")
fun AppScaffold(
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    modifier: Modifier = Modifier,
    content: @Composable (WindowInsetsPadding) -> Any?,
) {
    Scaffold(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
    ) { innerPadding ->
        content(WindowInsetsPadding(innerPadding))
    }
}
