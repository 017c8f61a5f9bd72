package unnamed;

import androidx.compose.runtime.State;

/**
 * What a chat list row shows under its title for a sticker (emotion) message: the sticker's image,
 * as the state the row's sticker lookup collects (ComposableHelpers.createTextContent makes it from
 * the share picker's sticker source; ProfileSummaryCard draws image.getValue()). Compared by its
 * state, as Text2 is by its text, so a row recomposes when the lookup changes.
 */
public final class Emotion extends PlayIcon {
    public final State image;

    public Emotion(State image) {
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Emotion && ObjectUtils.areEqual(this.image, ((Emotion) obj).image);
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Emotion(image=" + this.image + ')';
    }
}
