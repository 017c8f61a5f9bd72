/*
 * Immutable Enableable whose enabled flag is the retrying value fixed at construction, printed as
 * State.Retry(true) or State.Retry(false).
 */
package unnamed;

public final class RetryingState implements Enableable {
    public final boolean retrying;

    public RetryingState(boolean retrying) {
        this.retrying = retrying;
    }

    @Override
    public final boolean isEnabled() {
        return this.retrying;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("State.Retry(");
        stringBuilder.append(this.retrying);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
