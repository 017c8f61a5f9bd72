package messenger.app.core.avatar.drawing

import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import unnamed.AvatarOutlineDrawer

/**
 * The head-shaped clip of a xavatar head view (JsonXavatarHeadView) under the name that view uses:
 * each member is handed on to the app's AvatarOutlineDrawer (the clip path, the background colour
 * drawn inside it, the outline's paint, and the path made again for a new size).
 */
class HeadClip(context: Context) {
    private val drawer = AvatarOutlineDrawer(context)

    val path: Path?
        get() = drawer.clipPath

    val color: Int
        get() = drawer.backgroundColor

    val paint: Paint
        get() = drawer.strokePaint

    fun setSize(width: Int, height: Int) {
        drawer.updateClipPath(width, height)
    }
}
