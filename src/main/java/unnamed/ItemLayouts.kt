package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's layout manager under the name the files use. */
typealias ItemLayoutManager = RecyclerView.LayoutManager

fun RecyclerView.LayoutManager.leftPadding(): Int = paddingLeft

fun RecyclerView.LayoutManager.rightPadding(): Int = paddingRight

/** The child at [i]; the index must be below the child count. */
fun RecyclerView.LayoutManager.childAt(i: Int): View = getChildAt(i)!!

/**
 * The space RecyclerView's item decorations take around the child on each side, which
 * RecyclerView keeps in the layout parameters (in a field only its own package may read).
 */
val RecyclerView.LayoutParams.decorInsets: Rect
    get() = RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").let {
        it.isAccessible = true
        it.get(this) as Rect
    }
