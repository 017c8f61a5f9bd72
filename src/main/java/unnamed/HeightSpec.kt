// The classroom members grid's column spec (SampleMembers): columns of one member card's width.
// Written in Kotlin: GridCells.FixedSize takes a Dp, an inline class Java can't construct.
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** As many columns of [size] dp as fit across the grid (GridCells.FixedSize). */
class HeightSpec(size: Float) : GridCells by GridCells.FixedSize(size.dp)
