/*
 * Prepares image attachments in one of two ways. When the size fits within maxSize and the
 * reported MIME type is on a fixed list, the original bytes are passed through; otherwise the
 * source is decoded into a bitmap, downsampled if it is too large. decodeBitmapSuspend uses
 * BitmapFactory below API 29 and ImageDecoder from 29 on, with the shared mutex held while
 * decoding. progress becomes 25 when a conversion starts and 75 once a result is ready.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.util.Size
import com.garvivel.messenger.messages.attachments.BitmapUtil.AbortImageDecodingException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

object ImageUtils {

    /**
     * Decodes with the caller's options. With inJustDecodeBounds set, it only fills the options'
     * out-fields and returns null silently. A real decode that yields null is logged, reported and
     * returned as null; otherwise EXIF orientation is applied.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decodeStream2(attachment: AttachmentSource, options: BitmapFactory.Options): Bitmap? {
        var bitmap: Bitmap? = null
        // use closes the descriptor after decoding, so the EXIF read below has to open it again.
        attachment.openDescriptor().use {
            bitmap = BitmapFactory.decodeStream(it.createInputStream(), null, options)
        }
        if (bitmap == null && !options.inJustDecodeBounds) {
            if (Logger.isLoggable(5, "messages.compose.attachments")) {
                Logger.log(
                    5,
                    "messages.compose.attachments",
                    "ImageUtils#decodeStream(InputStream, Rect, Options): Image bytes cannot be decoded into a Bitmap",
                    null
                )
            }
            Diagnostics.reportFailure("Image bytes cannot be decoded into a Bitmap")
            return null
        }

        return bitmap
            ?.let { decoded ->
                var bitmap: Bitmap = decoded
                // Orientation fixing is best effort: any throwable falls back to the bitmap held
                // so far.
                try {
                    val matrix: Matrix? = attachment.openDescriptor().use {
                        exifOrientationMatrix(ExifInterface(it.createInputStream()))
                    }
                    if (matrix != null) {
                        // createBitmap can hand back the same instance, so the source is recycled
                        // only when a different bitmap came back, never the result itself.
                        Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                        ).let {
                            val original = bitmap
                            bitmap = it
                            if (original !== it) {
                                original.recycle()
                            }
                        }
                    }
                    bitmap
                } catch (ex: Throwable) {
                    // Cancellation skips all logging; the network exceptions listed below are
                    // logged but not sent to the crash reporter.
                    if (ex !is CancellationException) {
                        if (Logger.isLoggable(6, "messages.compose.attachments")) {
                            Logger.log(
                                6,
                                "messages.compose.attachments",
                                "failed to fix image orientation. Using the original bitmap",
                                ex
                            )
                        }

                        if (ex !is ConnectException &&
                            ex !is UnknownHostException &&
                            ex !is SocketTimeoutException &&
                            ex !is UnresolvedAddressException
                        ) {
                            CrashReporter.instance().log("[messages.compose.attachments] failed to fix image orientation. Using the original bitmap")
                            CrashReporter.instance().recordException(ex)
                        }
                    }
                    bitmap
                }
            }
    }

    /**
     * The header listener decides before any pixels are decoded. A source that fits and has a
     * listed MIME type throws AbortImageDecodingException, which the catch turns into a part built
     * from the attachment. Any other source is decoded, downsampled if needed, and wrapped in a
     * BitmapFileSource. Other errors propagate.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun decodeImageSource(attachment: AttachmentSource, maxSize: Int, progress: MutableStateFlow<Int?>): ImageDataResult {
        return try {
            var mimeType: String? = null
            // The decoder opens the descriptor through this Callable itself instead of being given
            // an open stream.
            val source = ImageDecoder.createSource(Callable { attachment.openDescriptor() })
            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, source: ImageDecoder.Source ->
                val size: Size = info.getSize()
                // A maxSize of 0 or less disables the limit; otherwise both sides must fit, so
                // 4000×3000 with maxSize 2048 fails.
                val respectsMax = maxSize <= 0 || size.width <= maxSize && size.height <= maxSize

                if (respectsMax && (
                            info.getMimeType() == "image/jpeg"
                                    || info.getMimeType() == "image/gif"
                                    || info.getMimeType() == "image/png"
                                    || info.getMimeType() == "audio/mp4"
                                    || info.getMimeType() == "video/mp4"
                            )
                ) {

                    if (Logger.isLoggable(4, "messages.compose.attachments")) {
                        Logger.log(
                            4,
                            "messages.compose.attachments",
                            "bitmap matches expected format. Using direct copy (${attachment.uri})",
                            null
                        )
                    }
                    // Progress is set here because the catch below returns without touching it.
                    progress.value = 75
                    // Aborts decoding so the original bytes are used as they are
                    throw AbortImageDecodingException(Objects.requireNonNull(info.getMimeType()))
                } else {
                    if (Logger.isLoggable(4, "messages.compose.attachments")) {
                        Logger.log(
                            4,
                            "messages.compose.attachments",
                            "Converting bitmap to expected format (${attachment.uri})",
                            null
                        )
                    }
                    progress.value = 25

                    // The sample size is the larger side ratio truncated: 5000×4000 with maxSize
                    // 2048 gives max(2.44, 1.95), which becomes 2.
                    if (maxSize > 0 && !respectsMax) {
                        decoder.setTargetSampleSize(max(size.width / maxSize.toFloat(), size.height / maxSize.toFloat()).toInt())
                    }
                    decoder.setOnPartialImageListener(PartialImageListener())

                    mimeType = info.mimeType
                }
            }

            progress.value = 75
            ImageDataResult(BitmapFileSource(bitmap, mimeType ?: "image/*"))
        } catch (ex: AbortImageDecodingException) {
            // Reached only through the listener's abort, with the MIME type the decoder reported.
            ImageDataResult(attachment.createPart(ex.mimeType))
        }
    }

    /**
     * True only for SOURCE_INCOMPLETE; every other DecodeException error gives false.
     */
    @JvmStatic
    fun isSourceInvalid(ex: ImageDecoder.DecodeException): Boolean {
        return ex.getError() == ImageDecoder.DecodeException.SOURCE_INCOMPLETE
    }

    /**
     * Maps the EXIF orientation tag to the matrix decodeStream2 applies, or null for a missing,
     * normal or unknown tag. Flips use a negative scale, and postScale before postRotate mirrors
     * first: TRANSPOSE mirrors, then rotates 270°.
     */
    @JvmStatic
    fun exifOrientationMatrix(exif: ExifInterface): Matrix? {
        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                Matrix().apply {
                    postScale(-1f, 1f)
                }

            ExifInterface.ORIENTATION_TRANSPOSE ->
                Matrix().apply {
                    postScale(-1f, 1f)
                    postRotate(270f)
                }

            ExifInterface.ORIENTATION_ROTATE_180 ->
                Matrix().apply {
                    postRotate(180f)
                }

            ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                Matrix().apply {
                    postScale(1f, -1f)
                }

            ExifInterface.ORIENTATION_ROTATE_90 ->
                Matrix().apply {
                    postRotate(90f)
                }

            ExifInterface.ORIENTATION_TRANSVERSE ->
                Matrix().apply {
                    postScale(-1f, 1f)
                    postRotate(90f)
                }

            ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply {
                postRotate(270f)
            }

            else -> null
        }
    }


    /**
     * Below API 29, a bounds-only pass reads the size and MIME type, acceptable images pass
     * through, and the rest are decoded with a sample size. The finally blocks release the mutex
     * even when decoding throws.
     */
    suspend fun decodeBitmapSuspend(
        attachment: AttachmentSource,
        maxSize: Int,
        progress: MutableStateFlow<Int?>,
        mutex: Mutex
    ): ImageDataResult {

        if (Build.VERSION.SDK_INT < 29) {
            val uri = attachment.uri
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With only bounds requested, this returns null and fills outWidth, outHeight and
            // outMimeType; no EXIF pass runs.
            decodeStream2(attachment, options)
            val size = Size(options.outWidth, options.outHeight)
            val outMimeType: String? = options.outMimeType
            val respectsMax = maxSize <= 0 || size.width <= maxSize && size.getHeight() <= maxSize

            // A null outMimeType sends the source down the full decode path.
            if (respectsMax && outMimeType != null && (
                        outMimeType == "image/jpeg"
                                || outMimeType == "image/gif"
                                || outMimeType == "image/png"
                                || outMimeType == "audio/mp4"
                                || outMimeType == "video/mp4"
                        )
            ) {

                if (Logger.isLoggable(4, "messages.compose.attachments")) {
                    Logger.log(
                        4,
                        "messages.compose.attachments",
                        "bitmap matches expected format. Using direct copy ($uri)",
                        null
                    )
                }
                progress.value = 75
                return ImageDataResult(attachment.createPart(outMimeType))
            }

            if (Logger.isLoggable(4, "messages.compose.attachments")) {
                Logger.log(
                    4,
                    "messages.compose.attachments",
                    "Converting bitmap to expected format (${uri})",
                    null
                )
            }
            progress.value = 25

            // The bounds pass and the pass-through check run before locking, so only the full
            // decode waits on other callers.
            mutex.lock()
            try {
                val decodeOptions = BitmapFactory.Options()
                if (maxSize > 0 && !respectsMax) {
                    decodeOptions.inSampleSize = max(
                        size.width / maxSize.toFloat(),
                        size.getHeight() / maxSize.toFloat()
                    ).toInt()
                }

                // Null means a real decode failure, already reported in decodeStream2, and is
                // raised as an IOException.
                val bitmap = decodeStream2(attachment, decodeOptions) ?: throw IOException("bitmap cannot be decoded")
                progress.value = 75

                return ImageDataResult(
                    BitmapFileSource(bitmap, decodeOptions.outMimeType)
                )
            } finally {
                // Unlocked with no owner, matching the ownerless lock() above.
                mutex.unlock(null)
            }
        }

        // ImageDecoder checks size and format in its header listener
        mutex.lock()
        try {
            // Unlike the older path, the lock here also covers the header check.
            return decodeImageSource(attachment, maxSize, progress)
        } finally {
            mutex.unlock(null)
        }
    }
}
