/*
 * Immutable value carrying one flag, whether a rating is in progress; equality, hash and text form
 * all come from that flag alone.
 */
package unnamed;

public final class AppSettingsState {
    public final boolean ratingInProgress;

    public AppSettingsState(boolean ratingInProgress) {
        this.ratingInProgress = ratingInProgress;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppSettingsState)) {
            return false;
        }
        AppSettingsState other = (AppSettingsState) object;
        return ratingInProgress == other.ratingInProgress;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so hashing
        // agrees with the boxed flag.
        return ratingInProgress ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "AppSettingsState(ratingInProgress="+ratingInProgress+")";
    }
}
