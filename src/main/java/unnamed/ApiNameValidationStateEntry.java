/*
 * Provides one shared DEFAULT instance that hands the name "ApiNameValidationState" and that
 * enum's ENTRIES, with a null default value, to ApiGenderBase.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public final class ApiNameValidationStateEntry extends ApiGenderBase {
    public static final ApiNameValidationStateEntry DEFAULT;

    static {
        ApiNameValidationStateEntry entry = new ApiNameValidationStateEntry("ApiNameValidationState", ApiNameValidationState.ENTRIES, null);
        DEFAULT = entry;
    }

    public ApiNameValidationStateEntry(String name, EnumEntries entries, Enum defaultValue) {
        super(name, entries, defaultValue);
    }
}
