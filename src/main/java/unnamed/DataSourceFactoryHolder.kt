package unnamed

import androidx.media3.datasource.DataSource

/**
 * Holds the media3 data source factory that the video downloader reads attachments through (a
 * caching source over the app's HTTP client).
 */
interface DataSourceFactoryHolder {
    /** Makes a data source for each download. */
    val factory: DataSource.Factory
}
