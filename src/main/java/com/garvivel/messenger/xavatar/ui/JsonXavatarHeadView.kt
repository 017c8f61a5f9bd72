/*
 * Draws the avatar clipped to a head-shaped path. The clip's color fills the shape, the child
 * content is scaled up inside it, and the path is then painted on top with the clip's paint. The
 * clip is sized in onSizeChanged, or from the canvas on first draw if it has no path yet; nothing
 * is drawn while the path stays null.
 */
package com.garvivel.messenger.xavatar.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.messenger.core.util.log.logError
import messenger.app.core.avatar.drawing.HeadClip

class JsonXavatarHeadView(context: Context, attrs: AttributeSet?) : JsonXavatarView(context, attrs, 0, 0) {

    private val clipShape = HeadClip(context)

    override fun dispatchDraw(canvas: Canvas) {
        if (clipShape.path == null) {
            clipShape.setSize(canvas.width, canvas.height)
        }

        val path = clipShape.path

        if (path != null) {
            // Draw the content clipped to the head shape
            val save = canvas.save()
            canvas.clipPath(path)

            try {
                canvas.drawColor(clipShape.color)
                // Children are enlarged by 65%. The pivot's y is height×0.7/2, so a 200px-tall
                // canvas zooms around y=70, above the middle.
                val factor = 1.65f
                val yFactor = 0.7f
                canvas.scale(
                    factor,
                    factor,
                    (canvas.width * 1f / 2f),
                    (canvas.height * yFactor) / 2f,
                )
                // Errors from child drawing are logged and swallowed, so the state is still
                // restored and the outline still drawn.
                try {
                    super.dispatchDraw(canvas)
                } catch (t: Throwable) {
                    logError(t)
                }
            } finally {
                // The clip and scale are undone first, so the outline is drawn at unscaled
                // coordinates.
                canvas.restoreToCount(save)
            }
            canvas.drawPath(path, clipShape.paint)
        }

    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipShape.setSize(w, h)
    }
}
