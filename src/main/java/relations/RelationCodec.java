package relations;

import unnamed.ParentRelation;

/** A parent relation's wire text, the one the server stores ("mother", "father", "other"). */
public final class RelationCodec {
    private RelationCodec() {
    }

    public static String encode(ParentRelation relation) {
        return relation.wireName;
    }
}
