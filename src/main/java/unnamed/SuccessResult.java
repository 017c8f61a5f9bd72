/*
 * Immutable pair of an ActiveCamera and a Token, with value-style equals, hashCode and toString.
 */
package unnamed;

import androidx.camera.camera2.pipe.core.Token;

public final class SuccessResult implements PlaceholderMarker2 {
    public final ActiveCamera activeCamera;
    public final Token token;

    public SuccessResult(ActiveCamera activeCamera, Token token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) o;
        // Both fields are compared by reference. This stays consistent with hashCode, since
        // identical objects share hash codes.
        if (this.activeCamera != other.activeCamera) {
            return false;
        }
        return this.token == other.token;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either field is null.
        return (this.activeCamera.hashCode() * 31) + this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
