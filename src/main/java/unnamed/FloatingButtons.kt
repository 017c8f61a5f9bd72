package unnamed

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlin.Unit

/**
 * The screens' floating action button: material3's FloatingActionButton. The screens leave
 * material3's defaults unset: a null shape or elevation and a 0 colour, as they pass them, take
 * FloatingActionButtonDefaults' shape, container colour and elevation, and the content colour that
 * goes with the container.
 */
object FloatingButtons {
    @JvmStatic
    @Composable
    fun floatingButton(
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: @Composable () -> Unit,
    ) {
        val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape ?: FloatingActionButtonDefaults.shape,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            content = content,
        )
    }

    /** The same button, under the name the participants screen (ChatFragment) calls it by. */
    @JvmStatic
    @Composable
    fun show(
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: @Composable () -> Unit,
    ) {
        floatingButton(onClick, modifier, shape, containerColor, contentColor, elevation, content)
    }
}
