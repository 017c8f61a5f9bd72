package unnamed

import androidx.media3.datasource.cache.CacheDataSource

/**
 * The data source the video downloader reads attachments through: media3's cache source (hits
 * from the media cache, misses from the HTTP upstream), as configured by the worker factory.
 */
class CachedDownloadSource(override val factory: CacheDataSource.Factory) : DataSourceFactoryHolder
