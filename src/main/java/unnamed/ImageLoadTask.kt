/*
 * Builds a coroutine block that loads one image source through the request's image loader and
 * returns the loader's result. The request uses a fixed size, never decodes the image as animated,
 * and allows RGB565 only when high quality is off. Each item gets its own memory cache key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun loadImageTask(
	source: ImageSource,
	loadRequest: ImageLoadRequest,
	index: Int,
): suspend CoroutineScope.() -> Any? = {
	val options = loadRequest.options
	val context = options.context
	val allowHardware = ImageRequestSettings.shouldAllowHardware(options)
	val allowRgb565 = !options.settings.highQuality
	val builder = ImageRequestBuilder(context)
	builder.sizeResolver = FixedSizeResolver(options.size)
	if (loadRequest.item.group.size == 1) {
		// A group with a single item uses the shared cache key unchanged.
		builder.memoryCacheKey = options.cacheKey
	} else {
		// Each item of a larger group gets its own cache key.
		val cacheKey = options.cacheKey
		// For example, key "thumb" at index 2 gives "thumb.2", while a null key stays null.
		builder.memoryCacheKey = if (cacheKey != null) "$cacheKey.$index" else null
	}
	builder.fetcherFactory(ImageSourceFetcher.FACTORY, ImageSource::class)
	builder.data = source
	RequestPrecision.precision(builder, ImageRequestSettings.defaultPrecision())
	ImageRequestSettings.allowHardware(builder, allowHardware)
	ImageRequestSettings.allowRgb565(builder, allowRgb565)
	builder.extras().set(ImageRequestKeys.ANIMATED, false)
	val request = builder.build()
	loadRequest.imageLoader.execute(request)
}
