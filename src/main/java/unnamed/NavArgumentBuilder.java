/*
 * Collects a navigation argument's type, nullability and optional default in public fields, and
 * build turns them into a NavArgument. When no type is set, build infers one from the runtime
 * class of the default value, then passes type, nullability and, if flagged present, the default
 * to NavArgument.Builder.
 */
package unnamed;

import android.os.Parcelable;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

import java.io.Serializable;
import java.util.Objects;

public final class NavArgumentBuilder {
    public boolean nullable;
    /**
     * Kept apart from defaultValue so that a null default can be told apart from no default at
     * all.
     */
    public boolean defaultValuePresent;
    /**
     * Held as Object but cast to NavType in build, so anything else set here fails there with a
     * ClassCastException.
     */
    public Object type;
    public Object defaultValue;

    /* Without an explicit type, the type is inferred from the default value. */
    public NavArgument build() {
        NavType argType = (NavType) this.type;
        if (argType == null) {
            Object obj = this.defaultValue;
            if (obj instanceof Integer) {
                argType = NavType.IntType;
            } else if (obj instanceof int[]) {
                argType = NavType.IntArrayType;
            } else if (obj instanceof Long) {
                argType = NavType.LongType;
            } else if (obj instanceof long[]) {
                argType = NavType.LongArrayType;
            } else if (obj instanceof Float) {
                argType = NavType.FloatType;
            } else if (obj instanceof float[]) {
                argType = NavType.FloatArrayType;
            } else if (obj instanceof Boolean) {
                argType = NavType.BoolType;
            } else if (obj instanceof boolean[]) {
                argType = NavType.BoolArrayType;
            } else if ((obj instanceof String) || obj == null) {
                argType = NavType.StringType;
            } else {
                argType = null;
            }
            if (argType == null) {
                // String arrays are matched before the general array checks; an Integer[] default,
                // for example, falls through to SerializableArrayType.
                if ((obj instanceof Object[]) && (obj instanceof String[])) {
                    argType = NavType.StringArrayType;
                } else {
                    // obj cannot be null at this point, since a null default already chose
                    // StringType above.
                    Objects.requireNonNull(obj);
                    // Parcelable array components are tested before Serializable ones, so a
                    // component type implementing both yields ParcelableArrayType.
                    if (obj.getClass().isArray() && Parcelable.class.isAssignableFrom(obj.getClass().getComponentType())) {
                        argType = new NavType.ParcelableArrayType(Objects.requireNonNull(obj.getClass().getComponentType()));
                    } else if (obj.getClass().isArray() && Serializable.class.isAssignableFrom(obj.getClass().getComponentType())) {
                        argType = new NavType.SerializableArrayType(Objects.requireNonNull(obj.getClass().getComponentType()));
                    } else if (obj instanceof Parcelable) {
                        argType = new NavType.ParcelableType(obj.getClass());
                    } else if (obj instanceof Enum) {
                        argType = new NavType.EnumType(obj.getClass());
                    } else if (obj instanceof Serializable) {
                        argType = new NavType.SerializableType(obj.getClass());
                    } else {
                        Assertions.failWithName(obj.getClass().getName(), " is not supported for navigation arguments.", "Object of type ");
                        return null;
                    }
                }
            }
        }
        NavArgument.Builder argument = new NavArgument.Builder().setType(argType).setIsNullable(this.nullable);
        if (this.defaultValuePresent) {
            argument.setDefaultValue(this.defaultValue);
        }
        return argument.build();
    }
}
