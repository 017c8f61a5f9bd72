/*
 * Looks up the MediaCodecInfo for an encoder MIME type, with a shared LRU cache holding up to 10
 * types. On a miss it creates an encoder for the type only to read its info, caches that info and
 * releases the codec. Failures to create the encoder surface as InvalidConfigException.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;

public abstract class EncoderInfoCache {
    public static final LruCache encoderInfoCache = new LruCache(10);

    public static final MediaCodecInfo getEncoderInfo(String mime) throws InvalidConfigException {
        mime.getClass();
        LruCache lruCache = encoderInfoCache;
        // The lock is held only around get and put, not while an encoder is created. Two threads
        // missing on the same type may therefore each create one, and the later put stays in the
        // cache.
        synchronized (lruCache) {
            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) lruCache.get(mime);
            if (mediaCodecInfo != null) {
                return mediaCodecInfo;
            }
        }
        MediaCodec mediaCodec;
        try {
            mediaCodec = MediaCodec.createEncoderByType(mime);
            mediaCodec.getClass();
        } catch (IOException e) {
            throw new InvalidConfigException(e);
        } catch (IllegalArgumentException e2) {
            throw new InvalidConfigException(e2);
        }
        // The codec is only created to read its info; always release it
        try {
            MediaCodecInfo codecInfo = mediaCodec.getCodecInfo();
            synchronized (lruCache) {
                lruCache.put(mime, codecInfo);
            }
            return codecInfo;
        } finally {
            mediaCodec.release();
        }
    }
}
