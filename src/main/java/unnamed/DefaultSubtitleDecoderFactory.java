/*
 * Implements many unrelated interfaces in one class, with the int variant selecting behaviour in
 * copy and onEvent. The subtitle methods isSupported, getSupportLevel and getDecoderSupport share
 * the same nine MIME types and must stay aligned; the last two throw for anything else. Codec
 * queries forward to MediaCodecList and playlist methods build DefaultPlaylistNode instances.
 * Static helpers build camera output configurations, marshal Bundles to bytes and map protocol
 * strings to HttpProtocol. Several interface methods throw UnsupportedOperationException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Size;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.collections.EmptyList;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;

public final class DefaultSubtitleDecoderFactory implements TrackOutputSink, ShortBufferCopier, Coordinator, TrackSupportProvider, TimeMapper, FrameSampler, ResultCallback5, CodecCatalog, EventCallback2 {
    /**
     * Values other than 2 and 7 in copy, and other than 25 in onEvent, take the default branches.
     */
    public final int variant;

    public DefaultSubtitleDecoderFactory(int variant) {
        this.variant = variant;
    }

    public DefaultSubtitleDecoderFactory(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
        // Variant 28 matches no case in copy or onEvent, so both use their default branches.
        this.variant = 28;
    }

    // Bits of defaultMask mark arguments that were omitted and take their default value.
    public static OutputConfig createOutputConfig(int format, int defaultMask, DynamicRangeProfile dynamicRange, MirrorMode mirrorMode, StreamUseCase streamUseCase, SensorPixelMode sensorPixelMode, Size size, String cameraId, OutputType requestedType) {
        // Bit 8 forces OutputType.SURFACE; bits 0x40, 0x80 and 0x100 null out the dynamic range,
        // stream use case and sensor pixel mode, and other bits are not checked. With defaultMask
        // 0x48, for example, outputType is SURFACE and resolvedRange is null.
        OutputType surface = OutputType.SURFACE;
        OutputType outputType;
        if ((defaultMask & 8) != 0) {
            outputType = surface;
        } else {
            outputType = requestedType;
        }
        DynamicRangeProfile resolvedRange;
        if ((defaultMask & 0x40) != 0) {
            resolvedRange = null;
        } else {
            resolvedRange = dynamicRange;
        }
        StreamUseCase resolvedUseCase;
        if ((defaultMask & 0x80) != 0) {
            resolvedUseCase = null;
        } else {
            resolvedUseCase = streamUseCase;
        }
        SensorPixelMode resolvedPixelMode;
        if ((defaultMask & 0x100) != 0) {
            resolvedPixelMode = null;
        } else {
            resolvedPixelMode = sensorPixelMode;
        }
        OutputType surfaceTexture = OutputType.SURFACE_TEXTURE;
        // Both result types receive this empty list as their final argument.
        EmptyList emptyList = EmptyList.INSTANCE;
        // SURFACE_TEXTURE and SURFACE_VIEW always take the deferred branch, and MEDIA_RECORDER and
        // MEDIA_CODEC do so only on API 35 or later; SURFACE builds a SimpleOutputConfig, and
        // every other type, including MEDIA_RECORDER below API 35, reaches Checks.fail.
        if (outputType != surfaceTexture && outputType != OutputType.SURFACE_VIEW && (outputType != OutputType.MEDIA_RECORDER && outputType != OutputType.MEDIA_CODEC || Build.VERSION.SDK_INT < 35)) {
            if (outputType == surface) {
                return new SimpleOutputConfig(size, format, cameraId, mirrorMode, resolvedRange, resolvedUseCase, resolvedPixelMode, emptyList);
            }
            Checks.fail("Check failed.");
            return null;
        }
        return new DeferredOutputConfig(size, format, cameraId, outputType, mirrorMode, resolvedRange, resolvedUseCase, resolvedPixelMode, emptyList);
    }

    public static byte[] marshallBundles(ImmutableItemList items, long value) {
        // Each item becomes a Bundle through ItemConverter(1); the cast throws ClassCastException
        // if the converter returns a non-null value of another type.
        ItemConverter converter = new ItemConverter(1);
        ArrayList list = new ArrayList<>(items.size());
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            list.add((Bundle) converter.convert(item));
        }
        Bundle bundle = new Bundle();
        // The list goes under key "c" and the long under "d"; whatever reads these bytes back must
        // use the same keys.
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // marshall copies the parcel's contents into a new array before recycle returns the Parcel
        // to its pool, so the returned bytes stay valid.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static HttpProtocol parseProtocol(String protocol) {
        // Exact case-sensitive matches are tried before the h3 prefix test, so a value such as
        // "h2" never reaches it; an unmatched string goes to Failures.raise with the protocol in
        // the message.
        if (protocol.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        if (TextMatch.startsWith(protocol, "h3", false)) {
            return HttpProtocol.HTTP_3;
        }
        Failures.raise("Unexpected protocol: ".concat(protocol));
        return null;
    }

    @Override
    public final int getSupportLevel(androidx.media3.common.Format format) {
        // format.o is used as the MIME type; a null value skips the switch and reaches the same
        // unsupported-type failure as an unknown type.
        String str = format.o;
        if (str != null) {
            switch (str) {
                case "application/pgs":
                case "application/dvbsubs":
                case "application/vobsub":
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                    // Level 2 for these five types and 1 for the four below; the same nine types
                    // appear in isSupported and getDecoderSupport.
                    return 2;
                case "text/vtt":
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        ThrowHelper.throwIllegalArgument(CanvasHelpers.concat("Unsupported MIME type: ", str));
        return 0;
    }

    @Override
    public final TrackOutput acquire(int trackId, int trackType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void copy(ShortBuffer input, int inCh, ShortBuffer output, int outCh, int channelCount) {
        // Variant 2 routes by comparing inCh with outCh: a lower input value goes to
        // FALLBACK_TRANSFORM, a higher one to DEFAULT_TRANSFORM, and equal values copy input
        // straight into output.
        switch (this.variant) {
            case 2:
                if (inCh < outCh) {
                    ShortBufferCopier.FALLBACK_TRANSFORM.copy(input, inCh, output, outCh, channelCount);
                } else if (inCh > outCh) {
                    ShortBufferCopier.DEFAULT_TRANSFORM.copy(input, inCh, output, outCh, channelCount);
                } else if (inCh == outCh) {
                    // put(ShortBuffer) copies all remaining input and throws
                    // BufferOverflowException if output has less room.
                    output.put(input);
                } else {
                    ThrowHelper.throwIllegalArgument("Illegal use of PassThroughAudioResampler");
                }
                return;
            case 7:
                // Variant 7 handles only inCh at least outCh with mono or stereo frames; anything
                // else reaches ThrowHelper.throwIllegalArgument.
                if (inCh >= outCh) {
                    if (channelCount != 1 && channelCount != 2) {
                        ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(channelCount, "Illegal use of DownsampleAudioResampler. Channels:"));
                    } else {
                        // Keeps or skips whole frames so that the kept share follows the rate ratio.
                        int frames = input.remaining() / channelCount;
                        // For inCh 4, outCh 2 and 20 remaining stereo samples, frames is 10,
                        // keepCount is ceil(0.5 × 10) = 5 and dropCount is 5.
                        int keepCount = (int) Math.ceil((double) outCh / inCh * frames);
                        int dropCount = frames - keepCount;
                        float keepTotal = keepCount;
                        float keepRatio = keepTotal / keepTotal;
                        float dropTotal = dropCount;
                        float dropRatio = dropTotal / dropTotal;
                        // Both ratios start at 1.0 and a tie keeps, so the example alternates:
                        // after a keep keepRatio is 0.8 and a drop follows, after which both are
                        // 0.8 and a keep wins again. The loop ends once either count reaches zero,
                        // leaving any frames not yet visited in input.
                        while (keepCount > 0 && dropCount > 0) {
                            if (keepRatio >= dropRatio) {
                                output.put(input.get());
                                if (channelCount == 2) {
                                    output.put(input.get());
                                }
                                keepCount--;
                                keepRatio = keepCount / keepTotal;
                                continue;
                            }
                            ((Buffer) input).position(input.position() + channelCount);
                            dropCount--;
                            dropRatio = dropCount / dropTotal;
                        }
                    }
                } else {
                    ThrowHelper.throwIllegalArgument("Illegal use of DownsampleAudioResampler");
                }
                return;
            default:
                // All other variants only pass samples through, and only when inCh equals outCh.
                if (inCh == outCh) {
                    output.put(input);
                } else {
                    ThrowHelper.throwIllegalArgument("Illegal use of PassThroughAudioResampler");
                }
                return;
        }
    }

    @Override
    public final void onResult(String message) {
        // Logs at level 4 under the "webservices" tag, and only when that level is loggable.
        if (Logger.isLoggable(4, "webservices")) {
            Logger.println(4, "webservices", message, null);
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void submit(SampleStream4 s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final PlaylistNode create(FilterableMultivariantPlaylist allocator, NodeListener listener) {
        // Each call builds a new node around the given playlist and listener.
        return new DefaultPlaylistNode(allocator, listener);
    }

    @Override
    public final boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the "secure-playback" feature on "video/avc"; the capabilities argument is
        // not consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean isTunnelingSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        // Tunneling is reported unsupported for every feature.
        return false;
    }

    @Override
    public final long map(MediaSample mediaSample, long timestamp) {
        // Timestamps pass through unchanged whatever the sample.
        return timestamp;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // index must lie in 0 until getCodecCount(); both methods delegate to the platform
        // MediaCodecList.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final PlaylistNode getRoot() {
        // Each call returns a new node over FilterableMultivariantPlaylist.EMPTY with no listener.
        return new DefaultPlaylistNode(FilterableMultivariantPlaylist.EMPTY, null);
    }

    @Override
    public final SubtitleParser getDecoderSupport(androidx.media3.common.Format format) {
        // format.r is passed to the parsers whose constructors take a list; the others do not
        // receive it.
        String str = format.o;
        List list = format.r;
        if (str != null) {
            switch (str) {
                case "application/pgs":
                    return new MenuCallbackHandler(15);
                case "application/dvbsubs":
                    return new MediaFormatBuilder(list);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(list);
                case "application/x-mp4-vtt":
                    return new Mp4WebvttParser(1);
                case "application/vobsub":
                    return new VobsubParser(list);
                case "text/vtt":
                    return new WebvttParser();
                case "application/ttml+xml":
                    return new TtmlParser();
                case "text/x-ssa":
                    return new SsaParser(list);
                default:
                    break;
            }
        }
        ThrowHelper.throwIllegalArgument(CanvasHelpers.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public final boolean isSupported(androidx.media3.common.Format format) {
        String str = format.o;
        // Objects.equals lets a null MIME type return false instead of throwing, unlike
        // getSupportLevel and getDecoderSupport.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public final void onEvent(EventCallback3 response) {
        // Every variant passes the response to EventHandlers.handle.
        switch (this.variant) {
            case 25:
                EventHandlers.handle(response);
                return;
            default:
                EventHandlers.handle(response);
                return;
        }
    }

    @Override
    public final boolean supportsSeeking() {
        // Seeking is reported unsupported for every instance.
        return false;
    }
}
