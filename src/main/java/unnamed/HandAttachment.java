package unnamed;

/**
 * The slug of a location of the avatar where items are worn or held (the value class
 * com.garvivel.messenger.xavatar.model.LocationSlug, e.g. "left_hand", "hat"); equal by slug.
 * value, slug and slotId are the same slug. BodySlot is the same slug under the name the catalog
 * serializers and screens use; the serializer makes BodySlots, so either cast holds.
 */
public class HandAttachment {
    public final String value;
    public final String slug;
    public final String slotId;

    public HandAttachment(String value) {
        this.value = value;
        this.slug = value;
        this.slotId = value;
    }

    /** The text reads LocationSlug rather than the class name, e.g. "LocationSlug(value=hat)". */
    public static String describe(String value) {
        return "LocationSlug(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HandAttachment && Objects3.isEqual(this.value, ((HandAttachment) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
