/*
 * Value object pairing a file list with an organisation id; equality and hashing use both fields,
 * and a null id equals only another null id.
 */
package unnamed;

import java.util.List;

public final class FilesPayload
extends Payload {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String orgId) {
        this.files = list;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Only another FilesPayload can be equal; any other Payload subtype
        // falls through to false.
        if (object instanceof FilesPayload) {
            FilesPayload other = (FilesPayload)object;
            if (this.files.equals(other.files) && (this.orgId == null ? other.orgId == null : this.orgId.equals(other.orgId))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.files.hashCode();
        String orgId = this.orgId;
        // Multiplication binds before XOR, so this computes ((filesHash ^ 1000003) * 1000003) ^
        // idHash, since 0xF4243 is 1000003. Overflow wraps silently, and a null id contributes 0,
        // which keeps this consistent with equals.
        return (n ^ 0xF4243) * 1000003 ^ (orgId == null ? 0 : orgId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FilesPayload{files=");
        stringBuilder.append(this.files);
        stringBuilder.append(", orgId=");
        stringBuilder.append(this.orgId);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
