/*
 * Value wrapper around a SnackbarHostState. Equality, hash and text all come from that host state,
 * which must be non-null for hashCode.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

public final class SnackbarState {
    public final SnackbarHostState hostState;

    public SnackbarState(SnackbarHostState hostState) {
        this.hostState = hostState;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a SnackbarState, including null, is unequal.
        return (obj instanceof SnackbarState) && ObjectUtils.equal(this.hostState, ((SnackbarState) obj).hostState);
    }

    @Override
    public final int hashCode() {
        return this.hostState.hashCode();
    }

    @Override
    public final String toString() {
        return "SnackbarState(hostState=" + this.hostState + ")";
    }
}
