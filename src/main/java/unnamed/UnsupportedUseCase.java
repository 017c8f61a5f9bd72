/*
 * UseCase value that wraps an UnsupportedReason. Equality and hashing both defer to that reason,
 * so two instances with equal reasons are equal, and toString shows the reason.
 */
package unnamed;

public final class UnsupportedUseCase implements UseCase {
    public final UnsupportedReason unsupportedUseCase;

    public UnsupportedUseCase(UnsupportedReason unsupportedReason) {
        this.unsupportedUseCase = unsupportedReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnsupportedUseCase) && this.unsupportedUseCase.equals(((UnsupportedUseCase) obj).unsupportedUseCase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unsupportedUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
    }
}
