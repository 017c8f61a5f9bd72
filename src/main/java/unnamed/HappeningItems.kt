package unnamed

import java.io.File

// The names the happenings worker gives the happenings of the server's list and their data.

/** An animation happening (JSON "type": "animation"). */
typealias AnimationItem = SerializedPayload2

/** A wallpaper happening (JSON "type": "background"). */
typealias WallpaperItem = BackgroundPayload

/** A happening of a type the app does not know; the worker skips it. */
typealias UnsupportedItem = ZeroDuration

/** The animation's file and background colour (its data). */
val SerializedPayload2.media: HappeningDataUri
    get() = payloadInfo

/** The wallpaper's image and background colour (its data). */
val BackgroundPayload.media: HappeningDataUri
    get() = data

/** The wallpaper's name (its slug), which its downloaded file is named after. */
val BackgroundPayload.name: String
    get() = slug

/** Where the happening's file is downloaded from (uri). */
val HappeningDataUri.url: String
    get() = uri

/** The background colour stored with the happening (bgColor, ARGB; 0 for none). */
val HappeningDataUri.parameter: Int
    get() = bgColor

/** Deletes this file; a failure is logged, not thrown (see ConverterUtils.deleteFile). */
fun File.removeFile() = ConverterUtils.deleteFile(this)
