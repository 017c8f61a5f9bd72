package unnamed;

import androidx.navigation.NavType;

/**
 * The navigation argument type of this app's screens: androidx.navigation's NavType over plain
 * objects, so that the argument types can be handed to the navigation library.
 */
public abstract class ValueTypeBase extends NavType<Object> {
    public ValueTypeBase(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
