/*
 * Value wrapper around a section-id string whose equality, hash and text form all go by the
 * string. isEqual compares raw strings directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around a section id string.
 */
public final class SectionId {

    public final String value;

    public SectionId(String value) {
        this.value = value;
    }
    public final String getValue() {
        return value;
    }
    public static final SectionId of(String id) {
        return new SectionId(id);
    }
    public static final boolean isEqual(String first, String second) {
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal.
        return Intrinsics.areEqual(first, second);
    }
    @Override
    public final boolean equals(Object other) {
        if (other instanceof SectionId) {
            // value must be non-null here and in hashCode, since both call methods on it.
            return this.value.equals(((SectionId) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        return Strings.surround(this.value, "SectionId(value=", ")");
    }
}
