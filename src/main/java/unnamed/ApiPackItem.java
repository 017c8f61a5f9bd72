/*
 * Immutable serializable record of a pack item built from decoded fields plus a presence bitmask,
 * with value-based equals, hashCode and toString. The bitmask constructor checks that the required
 * fields arrived and gives absent optional ones defaults: 0 for the color and null for the three
 * optional strings and lists. The static serializer table lines up with the eight fields in
 * declaration order. equals and hashCode use the same eight fields, so equal items hash alike.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class ApiPackItem {
    public static final ApiPackItemCompanion Companion = new ApiPackItemCompanion();
    /**
     * One entry per field in declaration order. Only the four ItemList positions (2, 4, 5, 7) get
     * a lazily built serializer; the rest are null. PUBLICATION mode lets several threads race to
     * build a factory value and keeps the first one published.
     */
    public static final StatefulValue[] childSerializers = new StatefulValue[]{
            null, null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(2)),
            null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(3)),
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(4)),
            null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(5))
    };

    public final String slug;
    public final String preview;
    public final ItemList elements;
    public final int defaultColor;
    public final ItemList locations;
    public final ItemList overrides;
    public final String mirrorLocation;
    public final ItemList variantTriggers;

    /**
     * Bit n of mask0 says field n was present, counting slug as bit 0. Example: mask0 23 (binary
     * 10111) passes, leaving color 0 and the last three fields null. mask0 27 (binary 11011) gives
     * 27 & 23 = 19, which fails because bit 2, elements, is absent.
     */
    public ApiPackItem(
            int mask0,
            String slug,
            String preview,
            ItemList elements,
            AssetRegistry defaultColor,
            ItemList locations,
            ItemList overrides,
            String mirrorLocation,
            ItemList variantTriggers
    ) {
        // Bits 0, 1, 2 and 4 mark the required fields
        if (23 != (mask0 & 23)) {
            // Reports which required bits are absent, using the serializer descriptor. The throw
            // that follows ends this branch, so no final field is left unassigned on this path.
            SerializationUtils.throwMissingFieldException(mask0, 23, ApiPackItemSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.slug = slug;
            this.preview = preview;
            this.elements = elements;
            int color;
            // Bit 3 covers defaultColor. When it is present the wrapper's int value is unpacked
            // into the field; when it is absent the field falls back to 0.
            if ((mask0 & 8) == 0) {
                AssetRegistry.Companion.getClass();
                color = 0;
            } else {
                color = defaultColor.value;
            }
            this.defaultColor = color;
            this.locations = locations;
            if ((mask0 & 32) == 0) {
                this.overrides = null;
            } else {
                this.overrides = overrides;
            }

            if ((mask0 & 64) == 0) {
                this.mirrorLocation = null;
            } else {
                this.mirrorLocation = mirrorLocation;
            }

            if ((mask0 & 128) == 0) {
                this.variantTriggers = null;
            } else {
                this.variantTriggers = variantTriggers;
            }

        }
    }


    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. Each null optional
        // field adds 0 before the next multiply.
        int hash = ModifierPadding.combineHash((ModifierPadding.combineHash(LogUtils.combine(this.slug.hashCode() * 31, 31, this.preview), 31, this.elements) + this.defaultColor) * 31, 31, this.locations);
        int withOverrides = (hash + (this.overrides == null ? 0 : this.overrides.hashCode())) * 31;
        int withMirror = (withOverrides + (this.mirrorLocation == null ? 0 : this.mirrorLocation.hashCode())) * 31;
        return withMirror + (this.variantTriggers != null ? this.variantTriggers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String which = "ApiPackItem(slug=" + ItemKey2.toKey(this.slug) + ", preview=" + this.preview + ", elements=" + this.elements + ", defaultColor=";
        which = which + AssetRegistry.nameOf(this.defaultColor);
        which = which + ", locations=" + this.locations + ", overrides=" + this.overrides + ", mirrorLocation=";
        which = which + (this.mirrorLocation == null ? "null" : HandAttachment.describe(this.mirrorLocation));
        return which + ", variantTriggers=" + this.variantTriggers + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ApiPackItem)) {
            return false;
        } else {
            ApiPackItem arg = (ApiPackItem)o;
            if (!ErrorHandler.isEqual(this.slug, arg.slug)) {
                return false;
            } else if (!ErrorHandler.isEqual(this.preview, arg.preview)) {
                return false;
            } else if (!ErrorHandler.isEqual(this.elements, arg.elements)) {
                return false;
            } else if (this.defaultColor != arg.defaultColor) {
                return false;
            } else if (!ErrorHandler.isEqual(this.locations, arg.locations)) {
                return false;
            } else if (!ErrorHandler.isEqual(this.overrides, arg.overrides)) {
                return false;
            } else {
                boolean equalResult;
                if (this.mirrorLocation == null) {
                    equalResult = arg.mirrorLocation == null;
                } else if (arg.mirrorLocation == null) {
                    equalResult = false;
                } else {
                    equalResult = this.mirrorLocation.equals(arg.mirrorLocation);
                }

                if (!equalResult) {
                    return false;
                } else if (!ErrorHandler.isEqual(this.variantTriggers, arg.variantTriggers)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
