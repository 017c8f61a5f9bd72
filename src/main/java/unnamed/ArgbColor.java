/*
 * Turns a registered color key into an opaque ARGB int and supplies the serializer used for item
 * colors.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArgbColor {
    public static int toColorInt(int color) {
        if (color == 0) return 0;
        Integer realColor = AssetRegistry.lookupColor(color);
        // Alpha is forced to 0xFF over the low 24 bits, so an unregistered key gives opaque black.
        // Key 0 returned 0 earlier.
        return 0xFF000000 | (realColor != null ? realColor : 0) & 0xFFFFFF;
    }

    public final KSerializer serializer() {
        return ItemColorSerializer.INSTANCE;
    }
}
