package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;

/**
 * The index of a downloaded pack archive (its index.json, AppHelpers.loadPacks): the format
 * version, the pack's uuid and date, and its items (ApiPackItem), as ApiPackIndexSerializer
 * decodes them.
 */
@SerializableType
public final class ApiPackIndex {
    public static final Companion Companion = new Companion();
    /** The element serializers ApiPackIndexSerializer reads; slot 3 is the items' list. */
    public static final Lazy[] serializers = {null, null, null,
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiPackItemSerializer.INSTANCE))};

    public final int version;
    public final Uuid uuid;
    public final long date;
    public final ItemList items;

    /** The decoder's constructor: seen has one bit per element read, all four are required. */
    public ApiPackIndex(int seen, int version, Uuid uuid, long date, ItemList items) {
        if ((seen & 15) != 15) {
            SerializationUtils.throwMissingField(seen, 15, ApiPackIndexSerializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.uuid = uuid;
        this.date = date;
        this.items = items;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return ApiPackIndexSerializer.INSTANCE;
        }
    }
}
