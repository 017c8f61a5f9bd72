/*
 * Caches the rendered frames of AnimationLayer requests as Picture lists and redraws later
 * requests from them instead of running the rest of the chain. The cache key joins the resource
 * key, the type text and, only when the spec uses them, the skin and hair color texts plus a
 * mirror marker. On a miss, the chain runs and the frames are taken from either an
 * AnimationDrawable or a PictureSequence result. On a hit, LayerRenderer builds a drawable or an
 * image from a FrameProvider over the cached list, and the result is marked as coming from the
 * memory cache.
 */
package unnamed

import android.graphics.Picture
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

class PictureImageFetcher : ImageInterceptor {
    /**
     * Maps the key string built in intercept to an ItemList of Picture objects, one per keyframe
     * plus one.
     */
    @JvmField val cache = SwitchingAdapter(400, 1)

    override suspend fun intercept(chain: PendingCall): Any? {
        val layer = chain.request.data as? AnimationLayer ?: return chain.proceed()
        val spec = layer.element
        val stringBuilder = StringBuilder()
        val colors = layer.colors
        stringBuilder.append(spec.resource.cacheKey)
        stringBuilder.append('#')
        stringBuilder.append(ColorFormat.toText(spec.type))
        // Colors enter the key only when the spec uses them, so specs that ignore skin or hair
        // share one entry across all those colors; e.g. hair only gives
        // cacheKey#typeText#hairText.
        if (spec.usesBaseColor) {
            stringBuilder.append('#')
            stringBuilder.append(ColorFormat.toText(colors.skin))
        }
        if (spec.usesHairColor) {
            stringBuilder.append('#')
            stringBuilder.append(ColorFormat.toText(colors.hair))
        }
        if (spec.outlined) {
            stringBuilder.append("#mirror")
        }
        val key = stringBuilder.toString()
        val pictures = cache.get(key) as ItemList<*>?
        if (pictures == null || pictures.size != layer.timeline().keyframes.size + 1) {
            // Not cached yet: render normally and keep the frames for later requests
            val result = chain.proceed() as FetchResult
            val image = result.image()
            val holder = image as? DrawableHolder
            val drawable = holder?.drawable
            if (drawable is AnimationDrawable) {
                val count = layer.timeline().keyframes.size + 1
                val frames = ItemList<Any?>(count)
                for (i in 0 until count) {
                    val frame: Drawable = drawable.getFrame(i)
                    // Each of the first count frames is cast to PictureDrawable, so the drawable
                    // must hold at least that many picture frames.
                    val picture: Picture = (frame as PictureDrawable).picture
                    frames.add(picture)
                }
                cache.put(key, frames)
                return result
            }
            if (image is PictureSequence) {
                val count = layer.timeline().keyframes.size + 1
                val frames = ItemList<Any?>(count)
                for (i in 0 until count) {
                    frames.add((image.frames.get(i) as PictureFrame).picture)
                }
                cache.put(key, frames)
            }
            // Results that are neither an AnimationDrawable holder nor a PictureSequence are
            // returned without caching.
            return result
        }

        val request = chain.request
        // The asDrawable extra picks a drawable sized from the first cached picture; otherwise the
        // image is sized from the chain size, where a non-Dimension width or height becomes 0.
        val target = if (RequestExtras.read(request, ExtraKeys.asDrawable) as Boolean) {
            val width = (pictures.get(0) as Picture).width
            val height = (pictures.get(0) as Picture).height
            val drawable = LayerRenderer.renderDrawable(layer, width, height, FrameProvider(2, pictures)) as Drawable
            ImageConversions.asImage(drawable, false)
        } else {
            val size = chain.size
            val width = (size.width as? Dimension)?.px ?: 0
            val height = (size.height as? Dimension)?.px ?: 0
            LayerRenderer.renderImage(layer, width, height, FrameProvider(3, pictures)) as RenderedImage
        }
        return ImageResult(target, chain.request, CacheLevel.MEMORY_CACHE, null, null, true, false)
    }
}
