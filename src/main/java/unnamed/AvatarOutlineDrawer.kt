/*
 * Paints an avatar inside an oval clip: fills the background, scales the canvas, lets an optional
 * ContentSource draw on a worker dispatcher, then strokes a 1 dp gray outline. The oval path is
 * built lazily from the first canvas's size and cached in clipPath, so later canvases of another
 * size reuse it until updateClipPath is called again. Failures while the content draws go through
 * reportIfShouldBeLogged and are swallowed, and after the save every path restores the canvas.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import android.util.Log
import android.util.TypedValue
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvatarOutlineDrawer(val context: Context) {
    @JvmField
    var backgroundColor: Int = Color.WHITE
    @JvmField
    val strokePaint =
        Paint().apply {
            color = Color.GRAY
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.dpToPixels(dp(1))
        }
    @JvmField
    var clipPath: Path? = null

    suspend fun draw(
        canvas: Canvas,
        contentSource: ContentSource?,
    ) {
        if (clipPath == null) {
            updateClipPath(canvas.width, canvas.height)
        }

        val safeClipPath = clipPath ?: return

        // If filling or scaling throws, the save is undone before rethrowing so the canvas's save
        // stack stays balanced.
        val count = canvas.save()
        canvas.clipPath(safeClipPath)
        try {
            canvas.drawColor(backgroundColor)
            // Scales by 1.45 around the horizontal center and a quarter of the height, enlarging
            // the content and pulling it toward the top.
            canvas.scale(1.45F, 1.45F, canvas.width / 2f, canvas.height / 4f)
        } catch (e: Throwable) {
            canvas.restoreToCount(count)
            throw e
        }

        try {
            withContext(WorkerDispatcher) {
                contentSource?.drawBlocking(context, canvas)
            }
        } catch (e: Throwable) {
            // Content failures are reported but not rethrown, so the outline is still drawn.
            reportIfShouldBeLogged(TAG, e)
        } finally {
            canvas.restoreToCount(count)
        }

        // Drawn after the restore, so the outline is neither clipped nor scaled.
        canvas.drawPath(safeClipPath, strokePaint)
    }

    fun updateClipPath(
        width: Int,
        height: Int,
    ) {
        val path = Path()
        // Example: on a 100 by 100 canvas the oval spans from 1 to 98 on both axes.
        path.addOval(
            BorderWidth,
            BorderWidth,
            width.toFloat() - BorderWidth * 2f,
            height.toFloat() - BorderWidth * 2f,
            Path.Direction.CCW,
        )
        clipPath = path
    }

    private companion object {
        const val TAG = "xavatar"

        const val BorderWidth = 1f
    }
}

/** A length in density-independent pixels. */
private fun dp(value: Int): Float = value.toFloat()

/**
 * Example: 1 dp at display density 2.0 gives a 2-pixel stroke.
 */
private fun Context.dpToPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** Avatar content is drawn off the main thread, on the shared worker pool. */
private val WorkerDispatcher = Dispatchers.Default

/**
 * Same filtering as the xavatar views: cancellations are ignored, network failures are logged
 * only, anything else is logged and reported.
 */
private fun reportIfShouldBeLogged(tag: String, e: Throwable) {
    // Cancellation is dropped without logging or reporting.
    if (e is CancellationException) return
    if (Logger.backend.isLoggable(Log.ERROR, tag)) {
        Logger.log(Log.ERROR, tag, "", e)
    }
    if (e !is ConnectException && e !is UnknownHostException && e !is SocketTimeoutException) {
        CrashReporter.instance().recordException(e)
    }
}
