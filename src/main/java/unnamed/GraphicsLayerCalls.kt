@file:JvmName("GraphicsLayerCalls")

package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

/*
 * Compose's GraphicsLayer (the files' "ValueAnimation") reports its size as an inline IntSize, so the
 * getter's JVM name is mangled, and its canvas draw is internal to ui-graphics. These are the same
 * calls for Java, with the size in its packed form (width in the high 32 bits, height in the low 32).
 */

fun getSize(layer: GraphicsLayer): Long = layer.size.packedValue

/** Draws the layer's recorded content onto the canvas at its own size, as the layer snapshot does. */
fun draw(layer: GraphicsLayer, canvas: Canvas) {
    CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, layer.size.toSize()) {
        drawLayer(layer)
    }
}
