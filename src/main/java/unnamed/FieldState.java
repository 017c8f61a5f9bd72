package unnamed;

/**
 * Validation state of one form field, kept in the field's error state: a subclass says why the
 * value is not accepted (MissingValue while it is empty, NamedFailure with the message to show).
 */
public abstract class FieldState {
}
