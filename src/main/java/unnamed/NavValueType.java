package unnamed;

import android.os.Bundle;
import androidx.navigation.NavType;

/**
 * An argument type whose bundle and route forms are those of a built-in navigation type (the
 * tag's); subclasses read the value from a saved state handle.
 */
public abstract class NavValueType extends BundleValueType {
    public final NavType tagType;

    public NavValueType(NavTypeTag tag) {
        super(tag.type.isNullableAllowed());
        this.tagType = tag.type;
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        this.tagType.put(bundle, key, value);
    }

    @Override
    public Object get(Bundle bundle, String key) {
        return this.tagType.get(bundle, key);
    }

    @Override
    public Object parseValue(String value) {
        return this.tagType.parseValue(value);
    }

    @Override
    public String serializeAsValue(Object value) {
        return this.tagType.serializeAsValue(value);
    }

    @Override
    public String getName() {
        return this.tagType.getName();
    }
}
