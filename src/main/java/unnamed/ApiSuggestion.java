/*
 * Immutable suggestion record built by kotlinx serialization: the generated constructor rejects
 * any payload that lacks a field, and the value methods treat all five fields as the identity.
 * displayName and sender may be null; equals and hashCode handle that, and both read the same
 * fields in the same order.
 */
package unnamed;

import domain.SuggestionContent;
import kotlinx.serialization.Serializable;

@Serializable
public final class ApiSuggestion {
    public static final ApiSuggestionCompanion Companion = new ApiSuggestionCompanion();

    public final long suggestionId;

    public final SuggestionContent content;

    public final String displayName;

    public final ApiUser sender;

    public final long date;

    public ApiSuggestion(int seen0, long suggestionId, SuggestionContent content, String displayName, ApiUser sender, long date) {
        // Each of the five fields owns one bit of seen0, and 31 is those five low bits set
        // (0b11111). Any missing bit, for example seen0 = 15 where bit 16 is absent, takes the
        // missing-fields error path.
        if (31 != (seen0 & 31)) {
            SerializationErrors.throwMissingFields(seen0, 31, ApiSuggestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.suggestionId = suggestionId;
        this.content = content;
        this.displayName = displayName;
        this.sender = sender;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiSuggestion)) {
            return false;
        } else {
            ApiSuggestion apiSuggestion = (ApiSuggestion) other;
            // Compares the cheap primitive id first, then the reference fields, then the date.
            if (suggestionId != apiSuggestion.suggestionId) {
                return false;
            } else if (!ErrorHandler.areEqual(content, apiSuggestion.content)) {
                return false;
            } else if (!ErrorHandler.areEqual(displayName, apiSuggestion.displayName)) {
                return false;
            } else if (!ErrorHandler.areEqual(sender, apiSuggestion.sender)) {
                return false;
            } else {
                return date == apiSuggestion.date;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. A null displayName or sender contributes 0,
        // while content is used directly.
        return (((((CatalogItems.hashLong(suggestionId) * 31 + content.hashCode()) * 31 + (displayName == null ? 0 : displayName.hashCode())) * 31 + (sender != null ? sender.hashCode() : 0)) * 31 + CatalogItems.hashLong(date)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is "id" even though the field is suggestionId.
        sb.append("ApiSuggestion(id=");
        sb.append(suggestionId).append(", content=");
        sb.append(content).append(", displayName=");
        sb.append(displayName).append(", sender=");
        sb.append(sender).append(", date=");
        sb.append(date).append(')');
        return sb.toString();
    }
}
