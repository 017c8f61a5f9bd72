// The app's modal bottom sheet for a short notice (QrCodeUtils.ComposeWrapper, the classroom quiz
// notice), under the name the compiled screens call it by: material3's ModalBottomSheet, dismissed by
// a swipe or a tap outside (onDismissRequest), opened fully or to half height first as the caller asks
// (skipPartiallyExpanded, false where left out), holding the caller's content.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContinuationRunner {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun wrap(
        onDismissRequest: () -> kotlin.Unit,
        modifier: Modifier? = null,
        skipPartiallyExpanded: Boolean = false,
        content: @Composable () -> Any?,
    ) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
        ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier ?: Modifier, sheetState = sheetState) {
            content()
        }
    }
}
