package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * The video page's media source factory: media3's DefaultMediaSourceFactory reading through the
 * data source factory that the given holder carries (the media cache over the app's HTTP client,
 * as the video downloader reads). DefaultMediaSourceFactory is final, so this hands each
 * MediaSource.Factory call on to it.
 */
public final class WrappedSourceFactory implements MediaSource.Factory {
    private final DefaultMediaSourceFactory factory;

    public WrappedSourceFactory(DataSourceFactoryHolder sourceSupplier) {
        this.factory = new DefaultMediaSourceFactory(sourceSupplier.getFactory());
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        factory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        factory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
