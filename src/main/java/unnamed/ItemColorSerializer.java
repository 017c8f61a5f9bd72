package unnamed;

import android.graphics.Color;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a colour (AssetRegistry, an ARGB int) as the hex string the app's JSON uses: "#RRGGBB"
 * when fully opaque, "#AARRGGBB" otherwise (as ColorAdapter does for Moshi), and reads either
 * form back.
 */
public final class ItemColorSerializer implements KSerializer<AssetRegistry> {
    public static final ItemColorSerializer INSTANCE = new ItemColorSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.xavatar.model.Color", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, AssetRegistry value) {
        int color = value.value;
        if ((color >>> 24) == 0xFF) {
            encoder.encodeString(String.format("#%06X", color & 0xFFFFFF));
        } else {
            encoder.encodeString(String.format("#%08X", color));
        }
    }

    @Override
    public final AssetRegistry deserialize(Decoder decoder) {
        String hex = decoder.decodeString();
        try {
            return new AssetRegistry(Color.parseColor(hex));
        } catch (IllegalArgumentException e) {
            throw new SerializationException("Invalid color: ".concat(hex), e);
        }
    }
}
