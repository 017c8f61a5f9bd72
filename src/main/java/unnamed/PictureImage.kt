package unnamed

import android.graphics.Canvas
import android.graphics.Picture
import coil3.Image

/**
 * A coil [Image] over a recorded [Picture]: drawing replays the recording onto the target canvas,
 * so the image is drawn at whatever resolution the canvas has. A recording is not changed once it
 * ends, so one instance can be shown by several targets at once.
 */
class PictureImage(val picture: Picture) : Image {
    override val width: Int
        get() = picture.width

    override val height: Int
        get() = picture.height

    // A picture holds drawing commands, not pixels; like coil's DrawableImage for a drawable that
    // is no bitmap, it is counted as the ARGB_8888 bitmap it would fill.
    override val size: Long
        get() = 4L * width * height

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawPicture(picture)
    }
}
