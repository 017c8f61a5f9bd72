package unnamed;

import androidx.navigation.NavType;

/** The built-in navigation argument types that NavValueType hands its values to. */
public enum NavTypeTag {
    LONG(NavType.LongType),
    BOOLEAN(NavType.BoolType),
    STRING(NavType.StringType);

    public final NavType<?> type;

    NavTypeTag(NavType<?> type) {
        this.type = type;
    }
}
