package unnamed;

import java.util.Objects;

/**
 * A request made for one phone number: the account's new number (TypingFragment) or the number
 * being verified (PhoneVerificationFragment). A state holding Loading(request) compares by the
 * number, so two requests for the same number are equal.
 */
public final class PhoneRequest {
    public final String phoneNumber;

    public PhoneRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PhoneRequest && Objects.equals(this.phoneNumber, ((PhoneRequest) other).phoneNumber));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.phoneNumber);
    }

    @Override
    public final String toString() {
        return "PhoneRequest(phoneNumber=" + this.phoneNumber + ")";
    }
}
