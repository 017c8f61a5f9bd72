/*
 * Media3 data source that picks its backing source on each open call from the URI scheme: http and
 * https go to one lazily built source, and everything else goes to another. The chosen source
 * becomes activeSource, which read, getUri and close then use until the next open or close. Both
 * lazy values use LazyThreadSafetyMode.NONE, so they are built without locking and must not be
 * first reached from two threads at once.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSpec;

public final class SchemeRoutingDataSource implements ReadableDataSource {
    /**
     * Null before the first open and after close.
     */
    public ReadableDataSource activeSource;
    public final LazyValue httpSource;
    public final LazyValue nonHttpSource;

    public SchemeRoutingDataSource(PlaybackContext context, MediaCache mediaCache) {
        mediaCache.getClass();
        DataSourceProvider nonHttpProvider = new DataSourceProvider(mediaCache, context, 0);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.nonHttpSource = AppUtils.createFactory(lazyThreadSafetyMode, nonHttpProvider);
        this.httpSource = AppUtils.createFactory(lazyThreadSafetyMode, new DataSourceProvider(mediaCache, context, 1));
    }

    @Override
    public final void close() throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException {
        ReadableDataSource readableDataSource = this.activeSource;
        if (readableDataSource != null) {
            readableDataSource.close();
        }
        this.activeSource = null;
    }

    @Override
    public final Uri getUri() {
        ReadableDataSource readableDataSource = this.activeSource;
        if (readableDataSource != null) {
            return readableDataSource.getUri();
        }
        return null;
    }

    @Override
    public final Map getResponseHeaders() {
        // Headers are never taken from the active source; callers always get an empty map.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final long open(DataSpec dataSpec) throws ParserException, DataSourceException,
            CacheDataSinkException, UnsupportedEncodingException {
        dataSpec.getClass();
        String scheme = dataSpec.uri.getScheme();
        // Only the schemes "http" and "https" select the HTTP source; file, content, asset and
        // every other scheme use the other one.
        ReadableDataSource readableDataSource = (Equality.areEqual(scheme, "http") || Equality.areEqual(scheme, "https")) ? (ReadableDataSource) this.httpSource.getValue() : (ReadableDataSource) this.nonHttpSource.getValue();
        // activeSource is set before opening so that close can still release the source if open
        // throws.
        this.activeSource = readableDataSource;
        return readableDataSource.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws ParserException, DataSourceException,
            CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        buffer.getClass();
        DataSource dataSource = this.activeSource;
        // With no open source, read returns -1, the value media3 uses for end of input.
        return dataSource != null ? dataSource.read(buffer, offset, readLength) : -1;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // The listener is added to both sources, which forces both to be built, so it is in place
        // whichever one a later open picks.
        transferListener.getClass();
        ((ReadableDataSource) this.nonHttpSource.getValue()).addTransferListener(transferListener);
        ((ReadableDataSource) this.httpSource.getValue()).addTransferListener(transferListener);
    }
}
