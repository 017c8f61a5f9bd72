/*
 * Immutable pair of byte arrays, one clear and one encrypted, compared and hashed by array content
 * rather than by identity.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] bArr, byte[] bArr2) {
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override
    public final byte[] getClearBlob() {
        return this.clearBlob;
    }

    @Override
    public final byte[] getEncryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentBase) {
            ExperimentBase experiment = (ExperimentBase) obj;
            // Arrays.equals treats two null arrays as equal and otherwise compares the arrays
            // element by element.
            if (Arrays.equals(this.clearBlob, experiment instanceof ExperimentIds ? ((ExperimentIds) experiment).clearBlob : ((ExperimentIds) experiment).clearBlob)) {
                if (Arrays.equals(this.encryptedBlob, experiment instanceof ExperimentIds ? ((ExperimentIds) experiment).encryptedBlob : ((ExperimentIds) experiment).encryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(null) is 0, so with both blobs null the result is (0 ^ 1000003) *
        // 1000003, which overflows int to -721379959.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
