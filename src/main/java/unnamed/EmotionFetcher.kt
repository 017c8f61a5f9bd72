package unnamed

import android.content.Context
import android.graphics.Canvas
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.fetch.Fetcher
import coil3.request.Options

/**
 * Draws an emotion of the emotion picker ([EmotionItem]): the user's xavatar wearing the emotion
 * (XavatarBuilder.build with the emotion's catalog entry), its elements drawn as the avatar views
 * draw them ([drawSvgElements]), as a bitmap kept in the disk cache or a picture
 * ([BaseBitmapFetcher]).
 */
class EmotionFetcher(
    val emotion: EmotionItem,
    val context: Context,
    options: Options,
    diskCache: DiskCache?,
) : BaseBitmapFetcher(options, diskCache) {

    // The emotion's key and the avatar's checksum tell cells apart; each size is drawn and cached
    // separately.
    override fun keyFor(w: Int, h: Int): String =
        "emotion:${emotion.entry.key}:${emotion.xavatar.checksum}@${w}x$h"

    override suspend fun drawOnto(target: Canvas) {
        drawSvgElements(target, context, XavatarBuilder.build(emotion.packs, emotion.xavatar, emotion.entry))
    }

    /** Makes the fetcher of a request whose data is an [EmotionItem]. */
    class Factory : Fetcher.Factory<EmotionItem> {
        override fun create(data: EmotionItem, options: Options, imageLoader: ImageLoader): Fetcher =
            EmotionFetcher(data, options.context, options, imageLoader.diskCache)
    }
}
