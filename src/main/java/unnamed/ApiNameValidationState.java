package unnamed;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the account's name check stands (name_notif on the wire): the user was told to change the
 * name and the form waits for the new one, or the name was changed and the form is locked.
 */
public enum ApiNameValidationState {
    @Json(name = "notified") Notified,
    @Json(name = "changed") Changed;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
