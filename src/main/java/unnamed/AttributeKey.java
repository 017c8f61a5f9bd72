/*
 * Pairs a name with a TypeInfo to form an attribute key. Two keys are equal only when both parts
 * are equal, and the hash is 31 times the name's hash plus the type's hash, so equal keys hash
 * alike.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public final class AttributeKey {
    public final String name;
    public final TypeInfo value;

    public AttributeKey(String name, TypeInfo value) {
        this.name = name;
        this.value = value;

        // Both fields are set before this check, and a name that the isBlank check rejects ends
        // the constructor with an exception.
        if(StringSplitter.isBlank(name)) {
            ThrowHelper.throwIllegalArgument("Name can't be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof AttributeKey)) {
            return false;
        }
        AttributeKey other = (AttributeKey) o;
        if(this.name.equals(other.name) && this.value.equals(other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        return this.value.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}
