package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * What [unnamed.cache.AbstractCallHandler.draw] keeps between draws: the bitmap the content was drawn
 * into, the part of it that holds the drawing (bounds), and the state it was drawn for (a new
 * state that isDifferent tells apart draws it again).
 */
class CachedBitmap(@JvmField val state: Any, @JvmField val bitmap: Bitmap, @JvmField val bounds: Rect)
