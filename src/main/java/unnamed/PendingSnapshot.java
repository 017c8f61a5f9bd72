/*
 * Value holder for a pending snapshot request: JPEG quality, rotation in degrees and the
 * ResultObserver to complete.
 */
package unnamed;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final ResultObserver completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, ResultObserver completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PendingSnapshot) {
            PendingSnapshot other = (PendingSnapshot) obj;
            // completer is compared by identity, not equals, so two requests with the same numbers
            // but different observers are unequal.
            if (this.jpegQuality == other.jpegQuality && this.rotationDegrees == other.rotationDegrees && this.completer == other.completer) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes jpegQuality, then rotationDegrees, then completer's hash using 1000003; completer
        // must be non-null, and identity-equal completers hash alike, so this agrees with equals.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
