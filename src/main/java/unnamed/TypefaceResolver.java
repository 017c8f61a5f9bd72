/*
 * Resolves an Android Typeface from weight and style, optionally within a named font family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolveFont(ChannelOptions fontWeight, int fontStyle);

    Typeface resolveFontFamily(NamedLabel fontFamily, ChannelOptions fontWeight, int fontStyle);
}
