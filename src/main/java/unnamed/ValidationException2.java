/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ValidationException2 extends RuntimeException {
    public ValidationException2(final String message) {
        super(message);
    }
}
