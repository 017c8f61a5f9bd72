package unnamed;

/** A load refused because the account has terms to accept first (the message the server gave). */
public final class TermsFailure extends FailureReason {
    public final String message;

    public TermsFailure(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "TermsFailure(message=" + this.message + ")";
    }
}
