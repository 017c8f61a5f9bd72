package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

/**
 * The share-code screen of a child (ChildrenActivity's graph: ParentRoutes.SHARE_CODE,
 * "children/{child_uuid}/parents/share-code/"): the app's share-code panel
 * (ComposeScreens.ParentPlaceholder) whose button shares the child's code, the username other
 * parents add the child by, with the child's name (ParentShareComposablesKt.shareParentCode, the
 * system's share sheet).
 */
class ShareCodeFragment : ChildFlowFragment() {
    @Composable
    override fun ColumnScope.Content() {
        val child by remember { childrenRepository.observeChild(childId) }.collectAsState(null)
        val holder = child as? ItemHolder
        val context = requireContext()
        val share = object : Function0<Any?> {
            override fun invoke(): Any? {
                val info = holder?.child?.info ?: return kotlin.Unit
                ParentShareComposablesKt.shareParentCode(context, info.firstName ?: "", info.username ?: "", info.gender)
                return kotlin.Unit
            }
        }
        ComposeScreens.ParentPlaceholder(share, currentComposer, 0)
    }
}

/**
 * The share-code panel's content (ScreenContentLambda4 kind 0, inside ComposeScreens
 * .ParentPlaceholder): its illustration, title and message, and the button that shares the code.
 * (The set-aside form drew a themed illustration, Illustrations, which no file holds: here the
 * share glyph stands for it.)
 */
object ShareCodeContent {
    @JvmStatic
    @Composable
    fun content(scope: ColumnScope, onShare: Function0<Any?>) {
        with(scope) {
            Image(
                ParentShareContent.shareIcon(), null, Modifier.padding(top = 16.dp).size(64.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
            Text(stringResource(R.string.parent_share_code_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(stringResource(R.string.parent_share_code_message), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            Button({ onShare.invoke() }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.parent_share_code_cta))
            }
        }
    }
}
