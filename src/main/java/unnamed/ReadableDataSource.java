/*
 * Narrows the data source contract by naming the checked exceptions that open and close may throw,
 * so implementations and callers must handle them explicitly.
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

import java.io.UnsupportedEncodingException;
import java.util.Map;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public interface ReadableDataSource extends DataSource {
   /**
    * Returns a long on opening the given spec, and may fail with parser, source, cache sink or
    * encoding errors.
    */
   long open(DataSpec dataSpec) throws ParserException, DataSourceException, CacheDataSinkException, UnsupportedEncodingException;

   /**
    * Close failures are declared per source kind: asset, content, file, HTTP or raw resource.
    */
   void close() throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException;

   Uri getUri();

   Map getResponseHeaders();

   void addTransferListener(TransferListener transferListener);
}
