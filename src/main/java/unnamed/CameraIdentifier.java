/*
 * Identifies a camera by a non-empty list of string IDs plus an optional compat value, with
 * equality and hashing over both.
 */
package unnamed;

import java.util.ArrayList;

public final class CameraIdentifier
{
    public final ArrayList cameraIds;
    public final SentinelValue compatId;
    
    public CameraIdentifier(final ArrayList cameraIds, final SentinelValue compatId) {
        this.cameraIds = cameraIds;
        this.compatId = compatId;
        // Emptiness is checked after assignment, so getInternalId can count on a first element
        // whenever the size is one.
        Checks.checkArgument("Camera ID set cannot be empty.", !cameraIds.isEmpty());
    }
    
    public final String getInternalId() {
        // Only a list of exactly one ID passes, so the first element is also the only one.
        Checks.checkState("getInternalId() is only available for single-camera identifiers.", this.cameraIds.size() == 1);
        return (String) CollectionHelpers.first(this.cameraIds);
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o instanceof CameraIdentifier) {
            final CameraIdentifier cameraIdentifier = (CameraIdentifier)o;
            // ArrayList equality depends on order, so IDs a,b and b,a make different identifiers;
            // compatId is compared through Objects3.areEqual.
            if (this.cameraIds.equals(cameraIdentifier.cameraIds) && Objects3.areEqual(this.compatId, cameraIdentifier.compatId)) {
                return b;
            }
        }
        b = false;
        return b;
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        // A null compatId adds 0, so the hash is then just 31 times the list hash.
        if (this.compatId == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.compatId.hashCode();
        }
        return this.cameraIds.hashCode() * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CameraIdentifier{cameraIds=");
        sb.append(CollectionHelpers.joinToString(this.cameraIds, ",", null, null, null, 62));
        final SentinelValue compatId = this.compatId;
        String string;
        // The compatId text is appended only when it is non-null; otherwise the joined ID list is
        // followed directly by the closing brace.
        if (compatId != null) {
            string = ", compatId=" + compatId;
        }
        else {
            string = "";
        }
        return StringHelpers.appendAll(sb, string, '}');
    }
}
