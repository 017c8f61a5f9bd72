/*
 * Wraps an ImageView in ImageViewLoader; fetchBitmap loads, casts the result to TargetImage and
 * fits it to a fixed aspect ratio.
 */
package unnamed

import android.view.View
import android.widget.ImageView

class TargetWrapper(view: ImageView) : ITarget {
    val target = ImageViewLoader(view)

    override val view: View
        get() = target.view as ImageView

    override suspend fun fetchBitmap(): TargetImage {
        val drawable = target.load() as TargetImage
        return drawable.fitToAspectRatio(0.9397993f)
    }
}
