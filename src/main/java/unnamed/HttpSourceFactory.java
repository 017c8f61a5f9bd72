package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

import io.ktor.client.HttpClient;

/**
 * Makes the media player's HTTP sources: each one a KtorDataSource that requests through the given
 * client, starting from this factory's request properties (none unless a caller adds some).
 */
public final class HttpSourceFactory implements DataSource.Factory {
    public final HttpClient httpClient;
    public final HttpDataSource.RequestProperties defaultRequestProperties;

    public HttpSourceFactory(HttpClient httpClient) {
        this.httpClient = httpClient;
        this.defaultRequestProperties = new HttpDataSource.RequestProperties();
    }

    @Override
    public DataSource createDataSource() {
        return new KtorDataSource(this.httpClient, this.defaultRequestProperties);
    }
}
