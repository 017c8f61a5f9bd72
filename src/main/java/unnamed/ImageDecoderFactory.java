/*
 * Produces a decoder for a fetched source only when the request's bitmap config is ARGB_8888 or
 * HARDWARE and ImageSources can build an ImageDecoder source for it; in every other case it
 * returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

/** Creates decoders backed by android.graphics.ImageDecoder. */
public final class ImageDecoderFactory implements DecoderFactory {

    public final Job3 pool;

    public ImageDecoderFactory(Job3 pool) {
        this.pool = pool;
    }

    @Override
    public final FrameDecoder createDecoder(SourceFetchResult result,
                                            LoadRequest parameters) {
        Bitmap.Config config = BitmapConfigs.getBitmapConfig(parameters);
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }

        ImageDecoder.Source source = ImageSources.createSource(result.source, parameters, false);
        if (source == null) {
            return null;
        }

        // The same pool is handed to each loader this factory creates.
        return new ImageDecoderLoader(source, result.source, parameters, this.pool);
    }
}
