/*
 * Renders an avatar animation into an image for Coil at the requested pixel size, falling back to
 * 128x128 when the size is not explicit. The request extra chooses between an animated Drawable
 * and a static image, both drawn by RoomFlows using a frame built from this fetcher's options.
 * Cancellation is rethrown so that coroutine cancellation still propagates, while any other
 * failure is logged and turned into a null result.
 */
package unnamed

import android.graphics.drawable.Drawable
import java.util.concurrent.CancellationException
// coil's Fetcher API under the names R8 left here: ub5 = Fetcher, y29 = its Options, oj6 =
// ImageFetchResult, CacheLevel = DataSource, ObserverTarget = Image, PixelDimension = Dimension.Pixels;
// the "as drawable" request extra is MediaUiKt's defaultOnExtra (the key BaseBitmapFetcher reads).
import coil3.Image as ObserverTarget
import coil3.asImage
import coil3.decode.DataSource as CacheLevel
import coil3.fetch.Fetcher as ub5
import coil3.fetch.ImageFetchResult as oj6
import coil3.getExtra
import coil3.request.Options as y29
import coil3.size.Dimension.Pixels as PixelDimension

class XavatarCoilFetcher(
    val request: y29,
    val imageOptions: AnimationLayer,
) : ub5 {

    override suspend fun fetch(): oj6? {
        val options = imageOptions
        val size = request.size
        val widthDimension = size.width
        var width = if (widthDimension is PixelDimension) widthDimension.px else 0
        val heightDimension = size.height
        var height = if (heightDimension is PixelDimension) heightDimension.px else 0
        // Both sides are reset together, so a request of 200 by an undefined height still renders
        // at 128x128.
        if (width <= 0 || height <= 0) {
            if (LogUtils.isLoggable(5, "xavatar.coil")) {
                LogUtils.log(
                    5,
                    "xavatar.coil",
                    "trying to fetch animation without explicit size: defaults to 128x128",
                    null
                )
            }
            width = 128
            height = 128
        }
        return try {
            val element = options.element
            val isEnabled = element.isEnabled
            val transform = AvatarTransforms.build(options.colors, element)
            val frame = AvatarFrame(this, width, height, isEnabled, transform, 2)
            val animated = request.getExtra(defaultOnExtra) as Boolean
            val image: ObserverTarget = if (animated) {
                (RoomFlows.renderAnimated(options, width, height, frame) as Drawable).asImage(false)
            } else {
                RoomFlows.renderStatic(options, width, height, frame) as ObserverTarget
            }
            // The result is reported as sampled, with DISK as its data source.
            oj6(image, true, CacheLevel.DISK)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else {
                Log2.error("xavatar.coil", e)
                null
            }
        }
    }
}
