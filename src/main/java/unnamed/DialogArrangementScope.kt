// The app's panel for a small dialog-like block of content (ComposeScreens.ParentPlaceholder): a
// surface in the theme's large shape, holding the content in a column centred on the horizontal axis,
// under the name the compiled screen calls it by. The caller gives the modifier (full width, with the
// tablet margins as padding); the shape may be left out (null: the theme's large shape). The content
// is typed to return Any? so that the Java screens' ComposableLambda (a Function3 returning Object) fits.
// DialogArrangement (H1's, ComposeWidgets2.ContainerBox): a column filling the screen, padded by the window's
// screen margin (sides) and gutter (top, bottom), its content from the top with the given horizontal alignment.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object DialogArrangementScope {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, shape: Shape? = null, content: @Composable ColumnScope.() -> Any?) {
        Surface(modifier = modifier, shape = shape ?: MaterialTheme.shapes.large) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) { content() }
        }
    }

    @JvmStatic
    @Composable
    fun DialogArrangement(
        modifier: Modifier = Modifier,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        content: ComposableLambda,
    ) {
        val margin = ResponsiveDimens.getTabletMargin(currentComposer)
        val gutter = ResponsiveDimens.getTabletGutter(currentComposer)
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = margin.dp, vertical = gutter.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            content.invoke(this, currentComposer, 6)
        }
    }
}
