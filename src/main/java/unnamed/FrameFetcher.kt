package unnamed

import android.content.Context
import android.graphics.Canvas
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.fetch.Fetcher
import coil3.request.Options

/**
 * Draws the SVG of a [FrameTarget]'s frame: decoded with [decodeSvg] and drawn onto the canvas
 * with [drawSvg] as the avatar's own colors (no outline, no color resolver), either as a picture
 * or as a bitmap kept in the disk cache ([BaseBitmapFetcher]).
 */
class FrameFetcher(
    val target: FrameTarget,
    val context: Context,
    options: Options,
    diskCache: DiskCache?,
) : BaseBitmapFetcher(options, diskCache) {

    // The frame's cache key tells frames apart; the size is part of the key, since each size is
    // drawn and cached separately.
    override fun keyFor(w: Int, h: Int): String = "${target.frame.cacheKey}@${w}x$h"

    override suspend fun drawOnto(target: Canvas) {
        // A frame that fails to decode leaves the canvas blank rather than failing the request.
        val document = decodeSvg(context, this.target.frame) ?: return
        drawSvg(target, document, false, null, null)
    }

    /** Makes the fetcher of a request whose data is a [FrameTarget]. */
    class Factory : Fetcher.Factory<FrameTarget> {
        override fun create(data: FrameTarget, options: Options, imageLoader: ImageLoader): Fetcher =
            FrameFetcher(data, options.context, options, imageLoader.diskCache)
    }
}
