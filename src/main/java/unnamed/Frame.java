package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;

/**
 * An avatar image (an SVG): a raw resource of the app (RawAsset) or a file of a downloaded pack
 * (FileCacheKey). Its cache key, the image's name, tells images apart in the caches; its display
 * name is what the logs show of it.
 */
public abstract class Frame {
    public abstract String getCacheKey();

    public String displayName() {
        return getCacheKey();
    }

    /** Opens the image's bytes. */
    public abstract InputStream open(Context context) throws IOException;

    /** Hands the opened image to parse and closes it afterwards; returns what parse made of it. */
    public final Object decode(Context context, Function1<? super InputStream, ?> parse) throws IOException {
        InputStream stream = open(context);
        try {
            return parse.invoke(stream);
        } finally {
            stream.close();
        }
    }
}
