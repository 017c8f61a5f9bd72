/*
 * Holds a four-part version number (major, minor, bugfix, build) as an immutable value. It offers
 * a packed numeric code, a short display string, ordering and value equality. compareTo orders the
 * parts from most to least significant. equals and hashCode both use all four fields, so two equal
 * instances also compare as zero.
 */
package unnamed;

public final class AppVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int bugfix;
    public final int build;

    public AppVersion(int major, int minor, int bugfix, int build) {
        this.major = major;
        this.minor = minor;
        this.bugfix = bugfix;
        this.build = build;
    }

    /**
     * Packs the parts into decimal places: 1.2.3 build 4 gives 1000000 + 20000 + 300 + 4 =
     * 1020304. Distinct versions give distinct codes only while minor, bugfix and build each stay
     * in 0..99.
     */
    public final long toVersionCode() {
        return this.major * 1000000L + this.minor * 10000 + this.bugfix * 100 + this.build;
    }

    public final String toDisplayString() {
        int minor = this.minor;
        int bugfix = this.bugfix;
        int major = this.major;
        // A bugfix of 99 is shown as the next minor with bugfix 0, so 2.4.99 displays as "2.5.0".
        // The build part is never shown.
        if (bugfix == 99) {
            return major + "." + (minor + 1) + ".0";
        }
        return major + "." + minor + "." + bugfix;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for anything but an AppVersion. Each part goes
        // through Objects3.compare, and the first nonzero result decides the order.
        AppVersion appVersion2 = (AppVersion) obj;
        int i2 = Objects3.compare(this.major, appVersion2.major);
        if (i2 != 0) {
            return i2;
        }
        int i3 = Objects3.compare(this.minor, appVersion2.minor);
        if (i3 != 0) {
            return i3;
        }
        int i4 = Objects3.compare(this.bugfix, appVersion2.bugfix);
        if (i4 != 0) {
            return i4;
        }
        return Objects3.compare(this.build, appVersion2.build);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) obj;
        if (this.major != appVersion.major) {
            return false;
        }
        if (this.minor != appVersion.minor) {
            return false;
        }
        if (this.bugfix != appVersion.bugfix) {
            return false;
        }
        return this.build == appVersion.build;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in order with the usual 31 multiplier, matching the fields that
        // equals compares.
        return ((((Integer.hashCode(this.major) * 31) + Integer.hashCode(this.minor)) * 31) + Integer.hashCode(this.bugfix)) * 31 + Integer.hashCode(this.build);
    }

    @Override
    public final String toString() {
        return StringHelpers.buildWithInt(this.major, "Version(major=", ", minor=").append(this.minor).append(", bugfix=").append(this.bugfix).append(", build=").append(this.build)
                .append(")").toString();
    }
}
