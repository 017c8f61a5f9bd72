/*
 * The internet state for a failed connection. It carries the error, compares equal by that error,
 * and prints it in its string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InternetDownState extends InternetState {
    public final Throwable error;

    public InternetDownState(Throwable error) {
        super();
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetDownState)) {
            return false;
        }
        InternetDownState other = (InternetDownState) obj;
        // Throwable does not override equals, so two separate exceptions match only when they are
        // the same object, unless a subclass defines equals.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "InternetDown(error=" + error + ")";
    }
}
