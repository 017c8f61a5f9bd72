/*
 * Serializes the Rarity enum as a nullable integer: Common, Rare and Legendary map to 0, 1 and 2
 * in both directions, and null goes through the null mark.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ItemRarityAdapter implements KSerializer {
    public static final ItemRarityAdapter INSTANCE = new ItemRarityAdapter();
    /**
     * A primitive INT descriptor, so formats treat this type as a plain integer.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.primitive("com.garvivel.messenger.ItemRarity", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Rarity rarity;
        // An integer outside 0 to 2 is logged under the packs.catalog tag at level 5 when AppLog
        // allows it, then decodes to null instead of failing; for example, 7 yields null.
        if (decoder.decodeNotNullMark()) {
            int p = decoder.decodeInt();
            Rarity rarity2 = null;
            if (p == 0) {
                rarity = Rarity.Common;
            } else if (p == 1) {
                rarity = Rarity.Rare;
            } else if (p != 2) {
                if (AppLog.isLoggable(5, "packs.catalog")) {
                    AppLog.println(5, "packs.catalog", "unsupported item rarity: " + p, null);
                }
                return rarity2;
            } else {
                rarity = Rarity.Legendary;
            }
            rarity2 = rarity;
            return rarity2;
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i;
        Rarity rarity = (Rarity) obj;
        if (rarity != null) {
            // Ordinals 0, 1 and 2 write the same numbers deserialize reads back. Any other ordinal
            // goes to unreachable and writes nothing.
            int ordinal = rarity.ordinal();
            if (ordinal == 0) {
                i = 0;
            } else if (ordinal == 1) {
                i = 1;
            } else if (ordinal != 2) {
                IllegalStateHelper.unreachable();
                return;
            } else {
                i = 2;
            }
            encoder.encodeInt(i);
            return;
        }
        encoder.encodeNull();
    }
}
