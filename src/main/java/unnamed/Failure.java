/*
 * A Result subtype that carries the Throwable that caused a failed outcome.
 */
package unnamed;

public final class Failure extends Result {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
