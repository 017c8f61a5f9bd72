/*
 * Holds a list of avatar items as popup content under a type tag; code-built instances always use
 * "xavatar_item", while the serializer constructor takes both fields from a presence bitmask.
 */
package unnamed;

import java.util.List;

@ComponentBinding
public final class AvatarItems2 extends PopUpContent {
    public static final AvatarItemsCompanion Companion = new AvatarItemsCompanion();
    /**
     * One slot per field: none for type, and for items a factory created lazily in publication
     * mode.
     */
    public static final StatefulValue[] serializers;
    public final String type;
    public final List items;

    static {
        ObjectFactory objectFactory = new ObjectFactory(11);
        serializers = new StatefulValue[]{null, AppUtils.createFactory(LazyMode.PUBLICATION, objectFactory)};
    }

    public AvatarItems2(int n, String string2, List list) {
        super();
        // Bits 0 and 1 mark type and items as present; for example n = 1 gives 1 & 3 = 1, not 3,
        // so the missing fields are reported.
        if (3 != (n & 3)) {
            SerialUtils.throwMissingFields(n, 3, AvatarItemsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = string2;
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }

    public AvatarItems2(List list) {
        this.type = "xavatar_item";
        this.items = list;
    }
}
