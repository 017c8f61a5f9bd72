// The classroom members grid (SampleMembers.MembersContent) under the name it calls it by: Compose's
// lazy vertical grid. Written in Kotlin so that the Java screen can hand its GridCells, its
// arrangements and its LazyGridScope content over as they are.
@file:JvmName("LazyLists")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A lazy vertical grid (LazyVerticalGrid) with [columns], rows [verticalArrangement] apart and
 * columns [horizontalArrangement] apart; a null state, fling behaviour or overscroll effect
 * takes the grid's default.
 */
@Composable
fun LazyColumn(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState? = null,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior? = null,
    reverseLayout: Boolean,
    overscrollEffect: OverscrollEffect? = null,
    content: LazyGridScope.() -> kotlin.Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state ?: rememberLazyGridState(),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = true,
        overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
        content = content,
    )
}
