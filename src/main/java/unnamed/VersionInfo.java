/*
 * Value holding a km6 of supported versions taken from a builder's delegate. The static block
 * builds DEFAULT from km6.s(2, 1, 5), and equality compares only that field.
 */
package unnamed;

import java.util.Objects;

public final class VersionInfo {
    public final km6 supportedVersions;
    public static final VersionInfo DEFAULT;

    public VersionInfo(VersionInfoBuilder builder) {
        // The delegate is cast to km6; a value of any other type throws ClassCastException.
        this.supportedVersions = (km6) builder.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo) other;
            if (this.supportedVersions.equals(versionInfo.supportedVersions)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every argument except the field is constant, so the hash depends only on
        // supportedVersions, matching equals.
        return Objects.hash(this.supportedVersions, null, null, true, true, true, true, true);
    }

    static {
        VersionInfoBuilder builder = new VersionInfoBuilder();
        builder.delegate = km6.s(2, 1, 5);
        DEFAULT = new VersionInfo(builder);
    }
}
