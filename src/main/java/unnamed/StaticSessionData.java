/*
 * Holds the app, OS and device data of one session as a single immutable value. Equality, hashing
 * and the string form all cover the three parts in the same order, so two instances with equal
 * parts are interchangeable as keys.
 */
package unnamed;

public final class StaticSessionData extends AbstractMarker {
    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object obj) {
        StaticSessionData other;
        if (obj == this) {
            return true;
        }
        // Only a StaticSessionData passes the instanceof test, so the cast that follows
        // cannot fail; any other marker subtype is simply not equal.
        return (obj instanceof StaticSessionData) && (this.appData.equals((other = (StaticSessionData) obj).appData) && this.osData.equals(other.osData) && this.deviceData.equals(other.deviceData));
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order, XOR-ing and multiplying by 1000003 at each step.
        // The constructor accepts nulls, but this method and equals call methods on every field,
        // so all three must be non-null.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
