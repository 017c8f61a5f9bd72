package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class NavArgumentBuilder {
    public boolean nullable;
    public boolean defaultValuePresent;
    public Object type;
    public Object defaultValue;

    /* Without an explicit type, the type is inferred from the default value. */
    public ArgumentDefinition build() {
        // An explicit type always wins, and inference below runs only when none was set.
        ArgumentType argType = (ArgumentType) this.type;
        if (argType == null) {
            Object obj = this.defaultValue;
            if (obj instanceof Integer) {
                argType = ArgumentType.INT;
            } else if (obj instanceof int[]) {
                argType = ArgumentType.INT_ARRAY;
            } else if (obj instanceof Long) {
                argType = ArgumentType.LONG;
            } else if (obj instanceof long[]) {
                argType = ArgumentType.LONG_ARRAY;
            } else if (obj instanceof Float) {
                argType = ArgumentType.FLOAT;
            } else if (obj instanceof float[]) {
                argType = ArgumentType.FLOAT_ARRAY;
            } else if (obj instanceof Boolean) {
                argType = ArgumentType.BOOL;
            } else if (obj instanceof boolean[]) {
                argType = ArgumentType.BOOL_ARRAY;
            } else if ((obj instanceof String) || obj == null) {
                argType = ArgumentType.STRING;
            } else {
                argType = null;
            }
            if (argType == null) {
                // String[] is tested before the generic array checks. String is Serializable, so
                // it would otherwise become a Serializable array type.
                if ((obj instanceof Object[]) && (obj instanceof String[])) {
                    argType = ArgumentType.STRING_ARRAY;
                } else {
                    Objects.requireNonNull(obj);
                    // Parcelable arrays are tested before Serializable arrays. Enum is tested
                    // before Serializable because enums are Serializable.
                    if (obj.getClass().isArray() && Parcelable.class.isAssignableFrom(obj.getClass().getComponentType())) {
                        argType = new ParcelableArrayArgumentType(Objects.requireNonNull(obj.getClass().getComponentType()));
                    } else if (obj.getClass().isArray() && Serializable.class.isAssignableFrom(obj.getClass().getComponentType())) {
                        argType = new SerializableArrayArgumentType(Objects.requireNonNull(obj.getClass().getComponentType()));
                    } else if (obj instanceof Parcelable) {
                        argType = new ParcelableArgumentType(obj.getClass());
                    } else if (obj instanceof Enum) {
                        argType = new EnumTypeToken(obj.getClass());
                    } else if (obj instanceof Serializable) {
                        argType = new SerializableArgumentType(obj.getClass());
                    } else {
                        // Any other type is rejected. The null return is only reached if
                        // failWithName returns normally.
                        Assertions.failWithName(obj.getClass().getName(), " is not supported for navigation arguments.", "Object of type ");
                        return null;
                    }
                }
            }
        }
        // The nullable and defaultValuePresent flags are passed through exactly as they were set.
        return new ArgumentDefinition(argType, this.nullable, this.defaultValue, this.defaultValuePresent);
    }
}
