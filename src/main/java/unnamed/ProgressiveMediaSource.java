/*
 * Media source that plays one media item's URI as a single-period timeline and creates a
 * ProgressiveMediaPeriod on each request. prepareSourceInternal binds the DRM manager to the
 * calling looper and publishes a first timeline. updateSourceInfo takes a new duration and stream
 * state and republishes only when something changed. createPeriod and releasePeriod bracket each
 * period, and releaseSourceInternal frees the DRM manager.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;

public final class ProgressiveMediaSource extends Dao {
    public final DrmManager drmManager;
    public final DrmProvider drmProvider;
    public final ExtractorFactory extractorsFactory;
    public final LoadErrorHandler loadErrorHandler;
    public final androidx.media3.common.Format mediaMetadata;
    public MediaItem mediaItem;
    public long pendingTimeUs;
    public boolean live;
    public boolean placeholder;
    public boolean pendingUpdate;
    public TransferListener sourceListener;
    public boolean timelineInitialized;

    public ProgressiveMediaSource(MediaItem mediaItem, DrmProvider drmProvider, ExtractorFactory extractorsFactory, DrmManager drmManager, LoadErrorHandler loadErrorHandler, androidx.media3.common.Format mediaMetadata) {
        this.mediaItem = mediaItem;
        this.drmProvider = drmProvider;
        this.extractorsFactory = extractorsFactory;
        this.drmManager = drmManager;
        this.loadErrorHandler = loadErrorHandler;
        this.mediaMetadata = mediaMetadata;
        this.timelineInitialized = true;
        // pendingTimeUs starts at Long.MIN_VALUE + 1, the value updateSourceInfo treats as no new
        // time; timelineInitialized starts true so that the first refresh wraps its timeline.
        this.pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener listener) {
        this.sourceListener = listener;
        // Must run on a thread that has a Looper, and only after playerId is set; if either is
        // missing, getClass throws NullPointerException.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerId playerId = this.playerId;
        playerId.getClass();

        DrmManager drmManager = this.drmManager;
        // The manager is bound to this looper and player before it is prepared, and the first
        // timeline is published after both steps.
        drmManager.setPlayer(looper, playerId);
        drmManager.prepare();
        this.refreshSourceInfo();
    }

    @Override
    public final MediaPeriodApi createPeriod(MediaPeriodId periodId, FactoryLambda allocator, long startPositionUs) {
        // Each period gets its own data source; the transfer listener is attached only after
        // prepare has stored one.
        DataSource dataSource = this.drmProvider.createDataSource();
        TransferListener listener = this.sourceListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }

        // The current item must have a local configuration; its URI, its custom cache key and its
        // image duration, converted from ms to us, feed the period.
        LocalConfiguration localItemConfig = this.getMediaItem().localConfiguration;
        localItemConfig.getClass();
        Object periodUid = ProgressiveMediaPeriod.TAG;
        Uri uri = localItemConfig.uri;
        this.playerId.getClass();

        ExtractorsProvider extractors = (ExtractorsProvider) this.extractorsFactory.factory;
        FactoryLambda extractorSupplier = new FactoryLambda(7, extractors);
        CopyOnWriteArrayList listeners = this.sourceEvents.listeners;
        EventDispatcher eventDispatcher = new EventDispatcher(listeners, 0, periodId);
        EventDispatcher eventListener = this.createEventDispatcher(periodId);
        String cacheKey = localItemConfig.customCacheKey;
        long timeUs = TimeUtils.msToUs(localItemConfig.imageDurationMs);
        DrmManager drmManager = this.drmManager;
        LoadErrorHandler loadErrorHandler = this.loadErrorHandler;
        androidx.media3.common.Format metadata = this.mediaMetadata;
        return new ProgressiveMediaPeriod(uri, dataSource, extractorSupplier, drmManager, eventDispatcher, loadErrorHandler, eventListener, this, allocator, cacheKey, metadata, timeUs, null);
    }

    @Override
    public final void releasePeriod(MediaPeriodApi mediaPeriod) {
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample holders are reset and their sessions dropped only if the period was prepared; the
        // loader, handler messages and callback are cleared in every case.
        if (period.prepared) {
            for (SampleHolder holder : period.holders) {
                holder.reset();

                TypedHolder session = holder.session;
                if (session != null) {
                    // Hands the holder's events to the session, then clears both session and
                    // format on the holder.
                    session.ignoreSecond(holder.events);
                    holder.session = null;
                    holder.format = null;
                }
            }
        }

        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.drmManager.release();
    }

    public final void refreshSourceInfo() {
        Object uid = SinglePeriodTimeline.UID;
        long durationUs = this.pendingTimeUs;
        boolean isLive = this.live;
        boolean isPlaceholder = this.placeholder;
        MediaItem item = this.getMediaItem();
        // The live configuration is passed only when placeholder is set; pendingTimeUs serves as
        // both durations.
        LiveConfiguration liveConfiguration = isPlaceholder ? item.liveConfiguration : null;
        Timeline timeline = new SinglePeriodTimeline(-9223372036854775807L, -9223372036854775807L, durationUs, durationUs, 0L, 0L, isLive, false, false, null, item, liveConfiguration);

        // Only the timeline built before any accepted update is wrapped in a ForwardingTimeline.
        this.setTimeline(this.timelineInitialized ? new ForwardingTimeline(timeline) : timeline);
    }

    public final void updateSourceInfo(long startPositionUs, SampleStream4 stream, boolean isPlaceholder) {
        // Once an unready stream has set pendingUpdate, calls with a ready stream are skipped
        // until an unready one arrives again; e.g. with not ready and then ready, the first call
        // republishes and the second returns at once.
        if (!this.pendingUpdate || !stream.isReady()) {
            this.pendingUpdate = !stream.isReady();
            // The sentinel start time keeps the previously stored duration.
            if (startPositionUs == -9223372036854775807L) {
                startPositionUs = this.pendingTimeUs;
            }

            boolean isEnded = stream.isEnded();
            // Republishes on the first accepted call or when the duration, ended state or
            // placeholder flag differs; identical repeats do nothing.
            if (this.timelineInitialized || this.pendingTimeUs != startPositionUs || this.live != isEnded || this.placeholder != isPlaceholder) {
                this.pendingTimeUs = startPositionUs;
                this.live = isEnded;
                this.placeholder = isPlaceholder;
                this.timelineInitialized = false;
                this.refreshSourceInfo();
            }
        }
    }

    @Override
    public final synchronized void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
