package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How a parent is related to a child. The key is the text stored in the databases and sent to the
 * server; the ordinal order (mother, father, other) is relied on by the role labels.
 */
public enum ParentRelation {
    Mother("mother"),
    Father("father"),
    Other("other");

    public static final ParentRelationCompanion Companion = new ParentRelationCompanion();

    /** The serializer is built once, on first use, with the keys as serial names. */
    public static final Lazy serializerCache = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        ParentRelation[] values = values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].key;
        }
        return EnumsKt.createAnnotatedEnumSerializer("com.garvivel.messenger.parent.model.ParentRelation", values, names, new java.lang.annotation.Annotation[values.length][], null);
    });

    public final String key;
    public final String wireName;

    ParentRelation(String key) {
        this.key = key;
        this.wireName = key;
    }

    /** The text a relation is stored under; a missing relation is stored as "undefined". */
    public static String encode(ParentRelation parentRelation) {
        return parentRelation != null ? parentRelation.key : "undefined";
    }
}
