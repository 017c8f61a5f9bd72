package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * The server catalog's default avatars ("default_xavatars"): the avatar a new boy and a new girl
 * start with, each in the ApiXavatar form (ItemData) the rest of the app reads avatars in.
 */
public final class ApiCatalogXavatars {
    /** boy and girl are both ApiXavatars, read and written with ItemData's own serializer. */
    public static final StatefulValue[] CHILD_SERIALIZERS = {
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ItemData.Companion.serializer()),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ItemData.Companion.serializer())
    };

    public final ItemData boy;
    public final ItemData girl;

    /** mask has bit 0 set when boy was read and bit 1 when girl was; both are required. */
    public ApiCatalogXavatars(int mask, ItemData boy, ItemData girl) {
        if ((mask & 3) != 3) {
            SerializationUtils.throwMissingField(mask, 3, ApiCatalogXavatarsSerializer.INSTANCE.getDescriptor());
        }
        this.boy = boy;
        this.girl = girl;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ApiCatalogXavatars && this.boy.equals(((ApiCatalogXavatars) obj).boy) && this.girl.equals(((ApiCatalogXavatars) obj).girl));
    }

    @Override
    public final int hashCode() {
        return this.boy.hashCode() * 31 + this.girl.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiCatalogXavatars(boy=" + this.boy + ", girl=" + this.girl + ")";
    }
}
