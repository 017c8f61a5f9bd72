package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The loading view of a list screen (ListContentLambda's contacts list): while the list's
 * [LoadingResult] stands, that is until the list's flow brings its items or error, a material3
 * CircularProgressIndicator in the middle of the space the modifier gives.
 */
object LoadingIndicator {
    @JvmStatic
    @Composable
    fun show(state: LoadingResult, modifier: Modifier = Modifier) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
