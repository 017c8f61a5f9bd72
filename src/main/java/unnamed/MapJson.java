/*
 * Groups unrelated static helpers with empty or fixed implementations of several listener, reader
 * and clock interfaces. The helpers turn string maps into JSON and back, with fallbacks on
 * failure, and map TLS names and camera use cases to enum constants. They also decide whether a
 * camera error is retried, find a survey entry by key, and build crash settings from JSON. There
 * is no instance state, so DEFAULT can be shared.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.TlsVersion;

import androidx.viewbinding.ViewBinding;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.utils.UseCaseUtil;
import androidx.camera.core.streamsharing.StreamSharing;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapJson implements ScrollListener, JsonParser, SampleReader, TimeRange4, LifecycleListener {
    public static final MapJson DEFAULT = new MapJson(0);

    public MapJson() {
    }

    /**
     * Decodes a JSON object of string keys and values. Any Throwable, including malformed input,
     * is logged under "bots.manager" and yields EmptyMap.INSTANCE instead of propagating.
     */
    public static Map decodeMap(String str) {
        try {
            Json jsonPrintRequest = SerializationConfig.DEFAULT;
            StringSerializer sink = StringSerializer.INSTANCE;
            return (Map) jsonPrintRequest.decodeFromString(BuiltinSerializersKt.MapSerializer(sink, sink), str);
        } catch (Throwable th) {
            LogUtils.error("bots.manager", th);
            return EmptyMap.INSTANCE;
        }
    }

    /**
     * Inverse of decodeMap; on failure it logs and returns the literal "{}".
     */
    public static String encodeMap(Map map) {
        try {
            Json jsonPrintRequest = SerializationConfig.DEFAULT;
            StringSerializer sink = StringSerializer.INSTANCE;
            return jsonPrintRequest.encodeToString(BuiltinSerializersKt.MapSerializer(sink, sink), (Map<String, String>) map);
        } catch (Throwable th) {
            LogUtils.error("bots.manager", th);
            return "{}";
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }

    @Override
    public void stop() {
    }

    @Override
    public SampleStream4 stream() {
        // The stream's position is the minimum long value plus one (unset).
        return new UnseekableSeekMap2();
    }

    @Override
    public long read(ExtractorInput timeSource) {
        return -1L;
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void bind(ViewBinding binding) {
    }

    /**
     * Switches on hashCode and confirms with equals, so only the exact strings TLSv1, TLSv1.1,
     * TLSv1.2, TLSv1.3 and SSLv3 map to a constant. Anything else, including other letter case,
     * goes to ThrowHelper.throwIllegalArgument. A null argument fails at hashCode.
     */
    public static TlsVersion parseTlsVersion(String str) {
        switch (str.hashCode()) {
            case -503070503:
                if (str.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (str.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (str.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (str.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (str.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        ThrowHelper.throwIllegalArgument("Unexpected TLS version: ".concat(str));
        return null;
    }

    /**
     * The first matching check wins; anything else that is not StreamSharing maps to UNDEFINED.
     */
    public static UseCaseType toUseCaseType(UseCase useCase) {
        if (useCase instanceof Preview) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof ImageCapture) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (useCase instanceof ImageAnalysis) {
            return UseCaseType.IMAGE_ANALYSIS;
        }
        if (UseCaseUtil.isVideoCapture(useCase)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        return useCase instanceof StreamSharing ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED;
    }

    /**
     * True only when enabled, the API level is 29 through 32, and error is 1, 2 or 6.
     */
    public static boolean isActiveResumeMode(int error, boolean enabled) {
        return enabled && 29 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 33 && (error == 1 || error == 2 || error == 6);
    }

    public static boolean shouldRetry(int error, int attempts, long elapsed, boolean restrictRetries, boolean activeResume, DurationNs timeout) {
        long limit;
        boolean activeResumeMode = isActiveResumeMode(error, activeResume);
        if (activeResumeMode) {
            Log.d("CXCP", "shouldRetry: Active resume mode is activated");
        }
        // The default limit is 1800000000000 in active resume mode and 10000000000 otherwise. A
        // non-null timeout replaces it unless DurationNs.compare(default, timeout) returns -1.
        if (activeResumeMode) {
            limit = 1800000000000L;
            if (timeout != null) {
                long value = timeout.value;
                if (DurationNs.compare(1800000000000L, value) != -1) {
                    limit = value;
                }
            }
        } else {
            limit = 10000000000L;
            if (timeout != null) {
                long value = timeout.value;
                if (DurationNs.compare(10000000000L, value) != -1) {
                    limit = value;
                }
            }
        }
        // Past the limit the answer is false. Within it, errors 2, 4, 5, 6 and 7 retry, and 0, 8
        // and 11 retry only on the first attempt. Error 1 is held to one attempt below API 29, and
        // 3 only when restrictRetries is set. For example, error 3 with attempts 2 and
        // restrictRetries false gives true.
        if (DurationNs.compare(elapsed, limit) <= 0) {
            if (error == 0) {
                if (attempts > 1) {
                    return false;
                }
            } else if (error == 1) {
                if (Build.VERSION.SDK_INT < 29 && attempts > 1) {
                    return false;
                }
            } else if (error != 2) {
                if (error == 3) {
                    if (restrictRetries && attempts > 1) {
                        return false;
                    }
                } else if (error != 4 && error != 5 && error != 6 && error != 7) {
                    if (error == 8) {
                        if (attempts > 1) {
                            return false;
                        }
                    } else {
                        if (error == 10) {
                            return false;
                        }
                        // Codes not handled above, such as 9, are logged as unexpected and not
                        // retried; 10 is refused without logging.
                        if (error != 11) {
                            Log.e("CXCP", "Unexpected CameraError: " + error);
                            return false;
                        }
                        if (attempts > 1) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Linear scan for the first SurveyMeta whose key equals active; with no match it returns Free,
     * not null.
     */
    public static SurveyMeta fromKey(String active) {
        SurveyMeta[] values = SurveyMeta.values();
        SurveyMeta match = null;
        for (int i = 0; i < values.length; i++) {
            SurveyMeta candidate = values[i];
            if (candidate.getKey().equals(active)) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            return SurveyMeta.Free;
        }
        return match;
    }

    /**
     * Integer division truncates, so 1,500,999 ns becomes 1,500 microseconds.
     */
    @Override
    public long realtimeMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    /**
     * System.nanoTime has an arbitrary origin, so only differences between readings carry meaning.
     */
    @Override
    public long uptimeMicros() {
        return System.nanoTime() / 1000L;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Missing keys take defaults: cache_duration 3600, upload rate 10.0, backoff base 1.2, step 60
     * seconds, and 8 custom exception events when session or its key is absent.
     */
    @Override
    public CrashSettings parse(MultiRoleHelper multiRoleHelper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        TaggedLogger session = json.has("session") ? new TaggedLogger(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new TaggedLogger(new JSONObject().optInt("max_custom_exception_events", 8));
        // expires_at is used as given when present. Otherwise the expiry is now plus
        // cache_duration * 1000L milliseconds, computed in long; 3600 gives 3,600,000 ms ahead. A
        // missing features object makes getJSONObject throw JSONException. Inside it,
        // collect_reports defaults to true and the other two flags to false.
        return new CrashSettings(json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis(), session, new FeatureFlags(json.getJSONObject("features").optBoolean("collect_reports", true), json.getJSONObject("features").optBoolean("collect_anrs", false), json.getJSONObject("features").optBoolean("collect_build_ids", false)), uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }

    public MapJson(int i) {
    }
}
