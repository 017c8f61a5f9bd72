package data;

import unnamed.NotificationSystemState;

/**
 * What the notification screens know about push delivery: whether a push token is at hand and the
 * system's notification settings. Compared by value, so a state flow drops repeated statuses.
 */
public final class NotificationStatus {
    /**
     * The status before the first real one is read: a token and every setting allowed, so no
     * issue is shown until the system says otherwise.
     */
    public static final NotificationStatus INITIAL = new NotificationStatus(true, new NotificationSystemState(false, true, true, true, true));

    public final boolean tokenValid;
    public final NotificationSystemState settings;

    public NotificationStatus(boolean tokenValid, NotificationSystemState settings) {
        this.tokenValid = tokenValid;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationStatus)) {
            return false;
        }
        NotificationStatus status = (NotificationStatus) other;
        return this.tokenValid == status.tokenValid && this.settings.equals(status.settings);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.tokenValid) * 31 + this.settings.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationStatus(tokenValid=" + this.tokenValid + ", settings=" + this.settings + ")";
    }
}
