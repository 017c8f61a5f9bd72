package unnamed;

import domain.SuggestionContent;

/**
 * A suggestion content of a type this app doesn't know
 * (com.garvivel.messenger.model.messages.ApiSuggestion.Content.Unsupported, read by
 * UnsupportedContentSerializer): only its "type" is kept, so the suggestion can be recognised and
 * dropped.
 */
public final class UnsupportedContent implements SuggestionContent {
    public final String type;

    public UnsupportedContent(int seen, String type) {
        // Bit 0 marks "type" as read; it is required.
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, UnsupportedContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnsupportedContent && type.equals(((UnsupportedContent) other).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "Unsupported(type=" + type + ")";
    }
}
