package unnamed;

import java.util.Objects;

/**
 * One drawn part of an avatar (an element of Xavatar.elements, in layer order): its SVG, the
 * item colour it is drawn in (0 for the SVG's own colours), whether it takes the avatar's skin
 * (usesBaseColor) or hair colour, whether it is drawn mirrored (outlined), and its frame animation
 * if it has one.
 */
public final class ResponseInfo {
    public final Frame resource;
    public final int type;
    public final boolean usesBaseColor;
    public final boolean usesHairColor;
    public final boolean outlined;
    public final RandomRange animation;

    public ResponseInfo(Frame resource, int type, boolean usesBaseColor, boolean usesHairColor, boolean outlined, RandomRange animation) {
        resource.getClass();
        this.resource = resource;
        this.type = type;
        this.usesBaseColor = usesBaseColor;
        this.usesHairColor = usesHairColor;
        this.outlined = outlined;
        this.animation = animation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseInfo)) {
            return false;
        }
        ResponseInfo that = (ResponseInfo) other;
        return this.resource.equals(that.resource) && this.type == that.type
                && this.usesBaseColor == that.usesBaseColor && this.usesHairColor == that.usesHairColor
                && this.outlined == that.outlined && Objects.equals(this.animation, that.animation);
    }

    @Override
    public final int hashCode() {
        int result = this.resource.hashCode() * 31 + Integer.hashCode(this.type);
        result = result * 31 + Boolean.hashCode(this.usesBaseColor);
        result = result * 31 + Boolean.hashCode(this.usesHairColor);
        result = result * 31 + Boolean.hashCode(this.outlined);
        return result * 31 + Objects.hashCode(this.animation);
    }

    @Override
    public final String toString() {
        return "ResponseInfo(resource=" + this.resource + ", type=" + this.type + ", usesBaseColor=" + this.usesBaseColor
                + ", usesHairColor=" + this.usesHairColor + ", outlined=" + this.outlined + ", animation=" + this.animation + ")";
    }
}
