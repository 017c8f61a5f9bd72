package unnamed;

import java.util.Objects;

/**
 * An avatar as the views and composables show it (XavatarView.setXavatar, ImageContent): the
 * image source it is drawn from, the gender whose placeholder stands in while there is none, and
 * whether loading it failed. A state copied for a view is copied with error cleared.
 */
public final class ExpandedState {
    public final ImageSource source;
    public final Gender gender;
    public final boolean error;

    public ExpandedState(ImageSource source, Gender gender, boolean error) {
        this.source = source;
        this.gender = gender;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandedState)) {
            return false;
        }
        ExpandedState other = (ExpandedState) obj;
        return Objects.equals(this.source, other.source) && this.gender == other.gender && this.error == other.error;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(this.source) * 31 + Objects.hashCode(this.gender)) * 31 + Boolean.hashCode(this.error);
    }

    @Override
    public final String toString() {
        return "ExpandedState(source=" + this.source + ", gender=" + this.gender + ", error=" + this.error + ')';
    }
}
