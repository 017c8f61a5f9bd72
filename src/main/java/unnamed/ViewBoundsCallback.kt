package unnamed

import android.view.View

/**
 * What a bounds check reads of a layout: its children, its usable width, and each child's
 * decorated edges including margins (RecyclerView's horizontal bounds check callback).
 */
interface ViewBoundsCallback {
    fun getChildCount(): Int

    fun getChildAt(i: Int): View

    fun getRemainingSpace(): Int

    fun getDecoratedLeft(view: View): Int

    fun getDecoratedRight(view: View): Int
}
