/*
 * An immutable row for a user picker, with value equality over all four fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UserPickerEntry {
    public final boolean enabled;
    public final String name;
    public final String secondaryText;
    public final Uuid uuid;

    public UserPickerEntry(Uuid uuid, String str, String str2, boolean z) {
        // uuid and name are required (getClass throws NullPointerException on null); secondaryText
        // may be null.
        uuid.getClass();
        str.getClass();
        this.uuid = uuid;
        this.name = str;
        this.secondaryText = str2;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserPickerEntry) {
                UserPickerEntry userPickerEntry = (UserPickerEntry) obj;
                if (Objects3.areEqual(this.uuid, userPickerEntry.uuid)
                                && Objects3.areEqual(this.name, userPickerEntry.name)
                                && Objects3.areEqual(this.secondaryText, userPickerEntry.secondaryText)
                                && this.enabled == userPickerEntry.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds uuid, name and secondaryText into the hash with the multiplier 31 via
        // ReflectionUtils.hashString, then adds 1231 or 1237 for enabled, the same values
        // Boolean.hashCode uses.
        return ReflectionUtils.hashString(ReflectionUtils.hashString(this.uuid.hashCode() * 31, 31, this.name), 31, this.secondaryText) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces text of the form UserPickerEntry(uuid=..., name=..., secondaryText=...,
        // isEnabled=...).
        return StringHelpers.builderOf("UserPickerEntry(uuid=", this.uuid, ", name=", this.name, ", secondaryText=")
                .append(this.secondaryText).append(", isEnabled=")
                .append(this.enabled).append(")").toString();
    }
}
