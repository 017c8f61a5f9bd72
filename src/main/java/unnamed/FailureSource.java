package unnamed;

import java.util.Objects;

/**
 * A list whose load is done: outcome is a {@link Success} with the items or an
 * {@link IndexErrorSource} with the error.
 */
public final class FailureSource extends Resource {
    public final ErrorInfo2 outcome;

    public FailureSource(ErrorInfo2 outcome) {
        this.outcome = outcome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FailureSource && Objects.equals(outcome, ((FailureSource) other).outcome);
    }

    @Override
    public int hashCode() {
        return outcome == null ? 0 : outcome.hashCode();
    }

    @Override
    public String toString() {
        return "FailureSource(outcome=" + outcome + ")";
    }
}
