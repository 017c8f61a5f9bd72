package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The parent welcome's screen while its load is pending: a progress indicator in the middle. */
object ErrorScreen {

    @Composable
    @JvmStatic
    fun show(@Suppress("UNUSED_PARAMETER") state: LoadPending, modifier: Modifier = Modifier) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
