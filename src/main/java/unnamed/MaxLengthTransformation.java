package unnamed;

import kotlin.reflect.KProperty;

/**
 * Caps text at 96 characters; all instances are equal, so hashCode is a constant.
 */
public final class MaxLengthTransformation implements ViewCallbacks {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof MaxLengthTransformation;
        }
    }

    @Override
    public int hashCode() {
        return 96;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InputTransformation.maxLength(");
        sb.append(96);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void setState(MutableData state) {
        KProperty[] properties = DataUtils.properties;
        KProperty property = properties[29];
        // The same limit is published as an attribute so the state and setConfig agree.
        state.set(AttributeKeys.MAX_TEXT_LENGTH, 96);
    }

    @Override
    public void setConfig(TextBuffer config) {
        // An edit that pushes past 96 characters is rejected as a whole rather than truncated.
        if (config.text.length() > 96) {
            config.revertAllChanges();
        }
    }

    @Override
    public InputOptions getStream() {
        return null;
    }
}
