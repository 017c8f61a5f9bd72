package unnamed;

/**
 * A field state that rejects the value; the form shows an error under the field.
 */
public abstract class BaseFailure extends FieldState {
}
