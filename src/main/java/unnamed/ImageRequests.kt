package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.Extras
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

/**
 * The image request of ImageContent.AsyncImageContent (an avatar's ImageSource shown through coil),
 * in the way XavatarImageView.drawImage loads the same sources: the address when there is one,
 * else the model, with the source's extras. Rendering goes to coil's AsyncImage with the app's
 * singleton image loader.
 */
object ImageRequests {
    /**
     * The coil request for [source]: its address or model, its extras, and a circle crop when
     * [circle] is set (ShapedBox asks for it when its size differs from the default).
     */
    @JvmStatic
    fun create(source: ImageSource, context: Context, circle: Boolean): ImageRequest {
        val builder = ImageRequest.Builder(context).data(source.url ?: source.data)
        builder.extras.setAll(source.extras ?: Extras.EMPTY)
        if (circle) {
            builder.transformations(CircleCropTransformation())
        }
        return builder.build()
    }

    /** Draws the request's image, placed in its bounds by [alignment]. */
    @JvmStatic
    @Composable
    fun render(request: ImageRequest, alignment: Alignment, modifier: Modifier, contentDescription: String? = null) {
        AsyncImage(model = request, contentDescription = contentDescription, modifier = modifier, alignment = alignment)
    }

    /**
     * The image source a request is built from (ImageContent's `RequestBuilder.build(url, data, mode,
     * extras)`). The mode says how much of the avatar moves: PrivacyMode.None asks for a still image
     * (previews, ShapedBox), any other mode for the animated one; the xavatar fetchers read this as
     * the `defaultOnExtra` request extra (XavatarCoilFetcher: animated drawable or static image).
     */
    object RequestBuilder {
        @JvmStatic
        fun build(url: String?, data: Any?, mode: PrivacyMode, extras: Extras?): ImageSource {
            val builder = if (extras != null) Extras.Builder(extras) else Extras.Builder()
            builder.set(defaultOnExtra, mode != PrivacyMode.None)
            return ImageSource(url, data, builder.build())
        }
    }
}
