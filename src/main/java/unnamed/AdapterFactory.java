package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/**
 * Media3's factory of MediaCodec adapters under the name the files use: makes the adapter a
 * renderer decodes through, for the codec configuration it is given.
 */
public interface AdapterFactory extends MediaCodecAdapter.Factory {
}
