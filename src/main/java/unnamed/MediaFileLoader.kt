package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the happenings' downloaded animations and wallpapers are kept. */
object MediaFileLoader {
    /** The app's private "happenings" directory, made on first use; read off the main thread. */
    suspend fun cacheDir(context: Context): File =
        withContext(Dispatchers.IO) { context.getDir("happenings", Context.MODE_PRIVATE) }
}
