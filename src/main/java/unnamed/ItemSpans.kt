package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/**
 * Compose's GridItemSpan for the Java files: it is an inline value class, so Java sees the spans
 * of a line (LazyGridSpanLayoutProvider.LineConfiguration.spans) only as boxed objects and cannot
 * write the JVM name of currentLineSpan.
 */
object ItemSpans {
    /** The number of cells the span covers on its line. */
    @JvmStatic
    fun lineSpan(span: Any?): Int = (span as GridItemSpan).currentLineSpan

    /** A span of [cells] cells, boxed, as a span callback returns it to the grid. */
    @JvmStatic
    fun of(cells: Int): Any = GridItemSpan(cells)
}
