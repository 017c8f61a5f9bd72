// The progress indicator a screen shows while its list is still loading (ItemHelpers.stateContent,
// the classroom join screen's empty state): material3's circular indicator in the given modifier.
@file:JvmName("LoadingStateContent")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun loadingState(loading: Boolean, modifier: Modifier) {
    if (loading) {
        CircularProgressIndicator(modifier)
    }
}
