/*
 * Renders an item image at the requested pixel size for Coil by calling the subclass's drawOnto,
 * producing either a bitmap backed by the disk cache or a recorded Picture. fetch picks the path:
 * loadBitmap handles the bitmap route, while the Picture route records the drawing commands
 * without touching the cache. loadBitmap first looks for a cached PNG under a size-specific key
 * and accepts it only when its metadata matches keyFor. Otherwise it draws a fresh bitmap and
 * writes the PNG and key back to the cache. Subclasses supply only keyFor and drawOnto.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable as PictureItemDrawable
import android.os.Build
import android.util.Log
import coil3.asImage
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.fetch.SourceFetchResult
import coil3.getExtra
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.size.Dimension
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okio.buffer
import unnamed.LogUtils.isLoggable
import unnamed.LogUtils.log
import unnamed.Log2.logError
import unnamed.defaultOnExtra as pictureAsDrawableKey

/**
 * Base class for [Fetcher] implementations that draw item images onto a
 * canvas, either as a [Picture] or as a bitmap that is cached on disk.
 */
abstract class BaseBitmapFetcher(
  val options: Options,
  val diskCache: DiskCache?
) : Fetcher {
  /**
   * Returns a string key that uniquely identifies the image drawn
   * at the given dimensions.
   */
  abstract fun keyFor(w: Int, h: Int): String

  /**
   * Draw the item image onto the provided canvas.
   */
  abstract suspend fun drawOnto(target: Canvas)

  override suspend fun fetch(): FetchResult? {
    val size = options.size
    val w = size.width
    val h = size.height
    // Without a fixed pixel count on both sides no canvas can be sized, so the request yields no
    // result.
    if (w !is Dimension.Pixels || h !is Dimension.Pixels) {
      if (isLoggable(Log.WARN, "xavatar.coil")) {
        log(Log.WARN, "xavatar.coil", "request Xavatar item image without explicit size", null)
      }
      return null
    }

    return try {
      // Example: a 512x512 request with a writable cache takes the bitmap path, while a 2048x512
      // request where isReadOnly(options) is true records a Picture.
      if (!isReadOnly(options) ||
        diskCache != null && options.diskCachePolicy.writeEnabled && w.px < 1024 && h.px < 1024
      ) {
        loadBitmap(w.px, h.px)
      } else {
        val pic = Picture()
        val canvas = pic.beginRecording(w.px, h.px)
        try {
          drawOnto(canvas)
        } finally {
          // endRecording runs in finally so the recording is closed even when drawOnto throws.
          pic.endRecording()
        }
        // The request extra decides whether the Picture is wrapped as a drawable bounded to the
        // requested size or as a PictureImage.
        ImageFetchResult(
          if (options.getExtra(pictureAsDrawableKey))
            PictureItemDrawable(pic).apply { setBounds(0, 0, w.px, h.px) }.asImage(true)
          else
            PictureImage(pic),
          true,
          DataSource.DISK
        )
      }
    } catch (t: Throwable) {
      // Cancellation is rethrown so the coroutine stops; any other failure is logged and turned
      // into a null result.
      if (t is CancellationException) throw t
      logError("xavatar.coil", t)
      null
    }
  }

  suspend fun loadBitmap(w: Int, h: Int): FetchResult? {
    val dc = diskCache
    // Example: diskCacheKey "a" at 64x32 gives "a@64x32"; without a diskCacheKey, keyFor(64, 32)
    // is used.
    val key = options.diskCacheKey?.let { "$it@${w}x$h" } ?: keyFor(w, h)

    val cacheLevel = DataSource.DISK

    val snapshot = if (options.diskCachePolicy.readEnabled && dc != null) dc.openSnapshot(key) else null
    if (snapshot != null && dc != null) {
      // the metadata file holds the key the cached image was drawn for
      val storedKey =
        if (options.diskCacheKey != null) {
          try {
            dc.fileSystem.source(snapshot.metadata).buffer().use { it.readUtf8() }
          } catch (t: Throwable) {
            logError("xavatar.coil", t)
            null
          }
        } else {
          null
        }
      // The stored key is read only for custom cache keys; a missing or unreadable key counts as a
      // match, and a differing key causes a redraw.
      if (storedKey == null || storedKey == keyFor(w, h)) {
        // The snapshot is handed over as the closeable, so the ImageSource becomes responsible for
        // closing it.
        return SourceFetchResult(
          ImageSource(snapshot.data, dc.fileSystem, closeable = snapshot),
          "image/png",
          cacheLevel
        )
      }
      // A stale entry is closed before the same key is opened for editing below.
      snapshot.close()
    }

    val bm =
      Bitmap.createBitmap(
        w, h,
        when {
          options.allowRgb565 -> Bitmap.Config.RGB_565
          // A HARDWARE bitmap cannot be drawn into through a Canvas, so ARGB_8888 replaces it;
          // RGB_565 wins whenever it is allowed.
          Build.VERSION.SDK_INT >= 26 && options.bitmapConfig == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
          else -> options.bitmapConfig
        }
      )

    try {
      drawOnto(Canvas(bm))
    } catch (t: Throwable) {
      // The bitmap is recycled on every draw failure; cancellation is rethrown only after that,
      // and other errors return null.
      logError("model", t)
      bm.recycle()
      if (t is CancellationException) throw t
      return null
    }

    // Stops before writing to the cache if the request was cancelled while drawing.
    currentCoroutineContext().ensureActive()

    if (dc != null && options.diskCachePolicy.writeEnabled) {
      val editor = dc.openEditor(key)
      if (editor != null) {
        try {
          withContext(Dispatchers.IO) {
            dc.fileSystem.write(editor.metadata) { writeUtf8(keyFor(w, h)) }
            dc.fileSystem.write(editor.data) {
              bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream())
            }
          }
          editor.commit()
        } catch (t: Throwable) {
          // IO failures are logged as warnings and others as errors; in either case the edit is
          // aborted, so no partial entry is committed.
          if (t !is IOException) logError("xavatar.coil", t) else logWarning("xavatar.coil", t)
          editor.abort()
        }
      }
    } else if (isLoggable(Log.WARN, "xavatar.coil")) {
      log(Log.WARN, "xavatar.coil", "[bitmap] disk cache not writable: $key", null)
    }

    // The drawn bitmap is returned whether or not the cache write succeeded.
    return ImageFetchResult(bm.asImage(true), true, cacheLevel)
  }
}
