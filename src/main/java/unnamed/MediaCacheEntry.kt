/*
 * Describes one cached background media entry and maps it to a file in the shared media cache
 * directory: an entry whose kind is Animation resolves through loadAnimationFile, and one whose
 * kind is WallPaper resolves through loadWallpaperFile.
 */
package unnamed

import android.content.Context

import java.io.File

class MediaCacheEntry(val cacheKey: String,  val startMillis: Long,  val endMillis: Long,  val kind: BackgroundKind,
                      val fileName: String,  val version: Int,  val enabled: Boolean) {

    suspend fun loadAnimationFile(context: Context): File? {
        if (kind != BackgroundKind.Animation) {
            return null
        }

        val animDir = MediaFileLoader.cacheDir(context)
        // File.resolve only builds the path from the cache directory and fileName, so the file
        // itself may not exist yet.
        return animDir.resolve(fileName)
    }

    suspend fun loadWallpaperFile(context: Context): File? {
        if (kind != BackgroundKind.WallPaper) {
            return null
        }

        val wallpaperDir = MediaFileLoader.cacheDir(context)
        return wallpaperDir.resolve(fileName)
    }

}
