package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (emptyList()) under the names the files read it by. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List list = INSTANCE;
    public static final List emptyItemList = INSTANCE;

    private EmptyLists() {
    }
}
