/*
 * Bundles many small default implementations in one class, with the int set at construction
 * choosing how stretch behaves. Static helpers build a numbered pipeline transformer and decide
 * fallback and retry timing for failed loads. Most interface methods do nothing or return fixed
 * placeholders, and getInstance lazily creates a shared singleton under a lock.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.camera.video.internal.encoder.EncodeException;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class LoaderHolder implements FallbackHandler, AudioStretcher, DrmSessionProvider, SessionListener, TrackOutputSink, IdentityMapper, AsyncStarter, BuilderFactory, PlaybackHook, EncoderCallback, ReadinessCheck {
    public final int value;

    public LoaderHolder() {
        // 19 matches neither case in stretch, so this form passes audio through.
        this.value = 19;
        // reads both defaults so their holders are initialised
        ColumnIterator columnIterator = ColumnFactory.EMPTY_ITERATOR;
        ColumnSource columnSource = ColumnSource.DEFAULT;
    }

    public LoaderHolder(int i) {
        this.value = i;
    }

    public static PipelineContentTransformer buildActionMode(String name, String suffix, Function0 callback2) {
        // Each step becomes an entry labelled with its 1-based position, the total and its name;
        // for example, the second of three steps named scale gets 2/3 'scale'. The transformer is
        // named name + "Pipeline" + suffix, and a null suffix counts as empty.
        PipelineImpl pipelineImpl = (PipelineImpl) callback2.getValue();
        List list = pipelineImpl.steps;
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The counter goes negative only on int overflow, which is reported through the
            // helper.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            PipelineStage pipelineStage = (PipelineStage) next;
            arrayList.add(new PipelineEntry(Objects.requireNonNull(pipelineStage), i2 + "/" + list.size() + " '" + pipelineStage.name + "'"));
            i = i2;
        }
        if (suffix == null) {
            suffix = "";
        }
        return new PipelineContentTransformer(ItemFactory.concatStrings(name, "Pipeline", suffix), arrayList);
    }

    public static FallbackSelection fallbackFor(FallbackOptions fallbackOptions, FailedLoad failedLoad) {
        boolean fallbackEligible = false;
        IOException iOException = (IOException) failedLoad.exception;
        if (iOException instanceof InvalidResponseCodeException) {
            int responseCode = ((InvalidResponseCodeException) iOException).responseCode;
            // Only these HTTP status codes make a failed load eligible; any other exception type
            // or code returns null.
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                fallbackEligible = true;
            }
        }
        if (!fallbackEligible) {
            return null;
        }
        // Option 1 is preferred and gets 300000 ms; option 2 gets 60000 ms. If neither is
        // available, the result is null.
        boolean isAvailable = fallbackOptions.isAvailable(1);
        if (isAvailable) {
            return new FallbackSelection(1, 300000L);
        }
        if (fallbackOptions.isAvailable(2)) {
            return new FallbackSelection(2, 60000L);
        }
        return null;
    }

    public static long retryDelayMs(FailedLoad failedLoad) {
        IOException iOException = (IOException) failedLoad.exception;
        // The whole cause chain is checked. Parse errors, missing files, blocked cleartext,
        // unexpected loader errors or a data-source reason of 2008 at any depth return the media3
        // time-unset value instead of a delay.
        for (Throwable th = iOException; th != null; th = th.getCause()) {
            if ((th instanceof ParserException) || (th instanceof FileNotFoundException) || (th instanceof CleartextNotPermittedException) || (th instanceof UnexpectedLoaderException)) {
                return -9223372036854775807L;
            }
            if ((th instanceof DataSourceException) && ((DataSourceException) th).reason == 2008) {
                return -9223372036854775807L;
            }
        }
        // Otherwise the delay grows by 1000 ms per earlier error, up to 5000: errorCount 1 gives
        // 0, 3 gives 2000 and 7 or more gives 5000.
        return Math.min((failedLoad.errorCount - 1) * 1000, 5000);
    }

    @Override
    public final SessionReference createRenderer(EventDispatcher3 eventDispatcher3, androidx.media3.common.Format format) {
        return SessionReference.EMPTY;
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final TypedHolder createDrmSessionManager(EventDispatcher3 eventDispatcher3, androidx.media3.common.Format format) {
        // Formats without DRM data get null. Formats with DRM data get a holder wrapping a DRM
        // session error with code 6001 whose cause is an unsupported-DRM exception.
        if (format.drmInitData == null) {
            return null;
        }
        return new TypedHolder(23, new DrmSessionException(6001, new UnsupportedDrmException()));
    }

    @Override
    public final ProcessInfo getInfo() {
        return ProcessInfo.create();
    }

    @Override
    public final StreamSpecBuilder createBuilder() {
        return new DefaultStreamSpecBuilder();
    }

    @Override
    public final Task start(Object obj) {
        Void ignored = (Void) obj;
        // Completes at once with TRUE; the argument is only cast to Void.
        return LayoutUtils3.completed(Boolean.TRUE);
    }

    @Override
    public final int getTrackType(androidx.media3.common.Format format) {
        // Track type depends only on whether DRM data is present: 1 with it, 0 without.
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void reset2() {
    }

    @Override
    public final void stretch(ShortBuffer shortBuffer, ShortBuffer shortBuffer2, int i) {
        switch (this.value) {
            case 1:
                // Case 1 cuts: the input must hold at least as many samples as the output has room
                // for. The limit is lowered so exactly that many are copied, then restored, and
                // the position is moved to it so the excess is consumed. For example, with 10 in
                // and room for 6, the limit drops by 4, 6 are copied and 4 are skipped.
                if (shortBuffer.remaining() >= shortBuffer2.remaining()) {
                    int remaining = shortBuffer.remaining() - shortBuffer2.remaining();
                    ((Buffer) shortBuffer).limit(shortBuffer.limit() - remaining);
                    shortBuffer2.put(shortBuffer);
                    ((Buffer) shortBuffer).limit(shortBuffer.limit() + remaining);
                    ((Buffer) shortBuffer).position(shortBuffer.limit());
                    return;
                }
                ThrowHelper.throwIllegalArgument("Illegal use of CutAudioStretcher");
                return;
            case 2:
                // Case 2 sends shorter input to the default stretcher, cuts longer input as case 1
                // does, and copies input of equal length whole.
                if (shortBuffer.remaining() >= shortBuffer2.remaining()) {
                    if (shortBuffer.remaining() > shortBuffer2.remaining()) {
                        if (shortBuffer.remaining() >= shortBuffer2.remaining()) {
                            int remaining2 = shortBuffer.remaining() - shortBuffer2.remaining();
                            ((Buffer) shortBuffer).limit(shortBuffer.limit() - remaining2);
                            shortBuffer2.put(shortBuffer);
                            ((Buffer) shortBuffer).limit(shortBuffer.limit() + remaining2);
                            ((Buffer) shortBuffer).position(shortBuffer.limit());
                            return;
                        }
                        ThrowHelper.throwIllegalArgument("Illegal use of CutAudioStretcher");
                        return;
                    }
                    if (shortBuffer.remaining() <= shortBuffer2.remaining()) {
                        shortBuffer2.put(shortBuffer);
                        return;
                    }
                    ThrowHelper.throwIllegalArgument("Illegal use of PassThroughAudioStretcher");
                    return;
                }
                AudioStretcher.DEFAULT.stretch(shortBuffer, shortBuffer2, i);
                return;
            default:
                // Default passes through: the input must fit in the output and is copied whole;
                // otherwise an illegal-argument error is raised.
                if (shortBuffer.remaining() <= shortBuffer2.remaining()) {
                    shortBuffer2.put(shortBuffer);
                    return;
                }
                ThrowHelper.throwIllegalArgument("Illegal use of PassThroughAudioStretcher");
                return;
        }
    }

    @Override
    public final void onConfigured(TaskDispatcher3 taskDispatcher3) {
    }

    @Override
    public final void onSample(MediaSample2 mediaSample2) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void setPlayerId(Looper looper, LogSessionWrapper logSessionWrapper) {
    }

    @Override
    public final TrackOutput track(int i, int i2) {
        // Every requested track gets its own new discarding output, whatever the id and type.
        return new DiscardingExtractorOutput();
    }

    @Override
    public final boolean canHandle(HandleRequest request) {
        return false;
    }

    public final CachedSingleton getInstance(Context context) {
        // The read outside the lock skips locking once the instance exists. The second read inside
        // the lock stops two threads from both creating one.
        CachedSingleton cachedSingleton = CachedSingleton.instance;
        if (cachedSingleton == null) {
            synchronized (this) {
                cachedSingleton = CachedSingleton.instance;
                if (cachedSingleton == null) {
                    cachedSingleton = new CachedSingleton(Objects.requireNonNull(AppContextProvider.get(context)));
                    CachedSingleton.instance = cachedSingleton;
                }
            }
        }
        return cachedSingleton;
    }

    public final int mapLevel(int i) {
        // Level 7 maps to 6; every other level maps to 3.
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public final void onItem(ItemSource ds) {
        // Only checks that the item is not null; nothing else is done with it.
        CameraHelpers.requireNotNull(ds);
    }

    @Override
    public final boolean isEmptyStream() {
        ReadinessState readinessState = ReadinessState.INSTANCE;
        return readinessState.equals(readinessState);
    }

    @Override
    public final void onError(EncodeException encodeException) {
    }

    @Override
    public final void onConfigured(SeekTable seekTable) {
    }
}
