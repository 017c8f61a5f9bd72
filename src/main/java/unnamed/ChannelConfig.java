package unnamed;

import java.util.Objects;

/**
 * The account's preferences (ApiAccountPreferences on the wire): whether the app may collect
 * usage data, show the last name, and notify about xavatar changes and new items. A null choice
 * is one the user never made; the server's default applies to it.
 */
public final class ChannelConfig {
    public final Boolean collectData;
    public final Boolean lastName;
    public final Boolean notifyXavatar;
    public final Boolean notifyItem;

    public ChannelConfig(Boolean collectData, Boolean lastName, Boolean notifyXavatar, Boolean notifyItem) {
        this.collectData = collectData;
        this.lastName = lastName;
        this.notifyXavatar = notifyXavatar;
        this.notifyItem = notifyItem;
    }

    /** No choice made yet. */
    public ChannelConfig() {
        this(null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelConfig)) {
            return false;
        }
        ChannelConfig other = (ChannelConfig) obj;
        return Objects.equals(collectData, other.collectData) && Objects.equals(lastName, other.lastName)
                && Objects.equals(notifyXavatar, other.notifyXavatar) && Objects.equals(notifyItem, other.notifyItem);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(collectData, lastName, notifyXavatar, notifyItem);
    }

    @Override
    public final String toString() {
        return "ApiAccountPreferences(collectData=" + collectData + ", lastName=" + lastName + ", notifyXavatar="
                + notifyXavatar + ", notifyItem=" + notifyItem + ")";
    }
}
